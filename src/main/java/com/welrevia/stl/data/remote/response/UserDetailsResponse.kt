/*
 * Holds a user's profile and two credit balances that Gson parses from JSON, and derives a bet
 * credit figure from those balances.
 */
package com.welrevia.stl.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserDetailsResponse(
    @Expose
    @SerializedName("username")
    var username: String? = null,

    @Expose
    @SerializedName("phone")
    var phone: String? = null,

    @Expose
    @SerializedName("first_name")
    var firstName: String? = null,

    @Expose
    @SerializedName("last_name")
    var lastName: String? = null,

    @Expose
    @SerializedName("birthday")
    var birthday: String? = null,

    @Expose
    @SerializedName("sign_up_code")
    var signUpCode: String? = null,

    @Expose
    @SerializedName("referral_code")
    var referralCode: String? = null,

    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("id")
    var id: Int? = null,

    @Expose
    @SerializedName("credits")
    var credits: Double? = 0.0,

    @Expose
    @SerializedName("cashable_credits")
    var cashableCredits: Double? = 0.0,
) {
    /**
     * The value is computed on each read and has no backing field, so Gson neither reads nor
     * writes it.
     */
    val betCredits: Double get() {
        // A null balance counts as 0.0, so credits 50.0 with cashable 20.0 gives 30.0.
        val betCredits = (credits ?: 0.0) - (cashableCredits ?: 0.0)

        // The result is clamped at zero, so credits 10.0 with cashable 15.0 gives 0.0, not -5.0.
        return if (betCredits < 0.0) {0.0} else {betCredits}
    }
}
