/*
 * Carries an amount, an operation and an account for a credit request, serialized under the
 * SerializedName keys or flattened by toMap.
 */
package com.welrevia.stl.data.remote.models

import com.google.gson.annotations.SerializedName

data class CreditRequest(
    @SerializedName("amount") val amount: Int? = null,
    @SerializedName("operation") val operation: String? = null,
    @SerializedName("account_name") val accountName: String? = null,
    @SerializedName("account_no") val accountNumber: String? = null
):RequestBody{
    companion object {
        private const val AMOUNT = "amount"
        private const val OPERATION = "operation"
        private const val ACCOUNT_NAME = "account_name"
        private const val ACCOUNT_NUMBER = "account_no"
    }

    /**
     * Nulls are replaced by defaults so all four keys are present. For example,
     * CreditRequest(amount = null, operation = "x") maps to amount 0, operation "x" and empty
     * account fields.
     */
    override fun toMap(): Map<String, Any> {
        return mapOf(
            AMOUNT to (amount ?: 0),
            OPERATION to (operation ?: ""),
            ACCOUNT_NAME to (accountName ?: ""),
            ACCOUNT_NUMBER to (accountNumber ?: "")
        )
    }
}
