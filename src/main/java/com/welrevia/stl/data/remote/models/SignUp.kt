/*
 * Collects registration fields in mutable properties that can be set one at a time. They are then
 * supplied either as a Gson body keyed by SerializedName or as a string map from toMap.
 */
package com.welrevia.stl.data.remote.models

import com.google.gson.annotations.SerializedName

data class SignUp(
    @SerializedName("phone") var phone: String? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("birthday") var birthday: String? = null,
    @SerializedName("referral_code") var referralCode: String? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("password_confirmation") var passwordConfirmation: String? = null,
    @SerializedName("device_id") var deviceId: String? = null
) : RequestBody {


    /**
     * These keys repeat the SerializedName values, so renaming a JSON field means changing both
     * places or the two request forms will diverge.
     */
    companion object {
        private const val PHONE = "phone"
        private const val FIRST_NAME = "first_name"
        private const val LAST_NAME = "last_name"
        private const val BIRTHDAY = "birthday"
        private const val REFERRAL_CODE = "referral_code"
        private const val PASSWORD = "password"
        private const val PASSWORD_CONFIRMATION = "password_confirmation"
        private const val DEVICE_ID = "device_id"
    }

    /**
     * The override narrows the values to String, since every field is a String. Each null becomes
     * an empty string, so a SignUp with only phone set yields eight entries, seven of them empty.
     */
    override fun toMap(): Map<String, String> {
        return mapOf(
            PHONE to (phone ?: ""),
            FIRST_NAME to (firstName ?: ""),
            LAST_NAME to (lastName ?: ""),
            BIRTHDAY to (birthday ?: ""),
            REFERRAL_CODE to (referralCode ?: ""),
            PASSWORD to (password ?: ""),
            PASSWORD_CONFIRMATION to (passwordConfirmation ?: ""),
            DEVICE_ID to (deviceId ?: "")
        )
    }

}
