/*
 * Holds the name and number of an account to add, sent either as a Gson body under the
 * SerializedName keys or as a flat map from toMap.
 */
package com.welrevia.stl.data.remote.models

import com.google.gson.annotations.SerializedName

data class AccountModel(
    @SerializedName("account_name") val accountName: String? = null,
    @SerializedName("account_no") val accountNumber: String? = null
): RequestBody {
    companion object {
        private const val ACCOUNT_NAME = "account_name"
        private const val ACCOUNT_NO = "account_no"
    }

    /**
     * A null field becomes an empty string, so both keys are always present.
     */
    override fun toMap(): Map<String, Any> {
        return mutableMapOf<String, Any>(
            ACCOUNT_NAME to (accountName ?: ""),
            ACCOUNT_NO to (accountNumber ?: "")
        )
    }

}
