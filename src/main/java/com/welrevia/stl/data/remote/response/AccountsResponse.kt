/*
 * Holds one account record that Gson parses from JSON, with every field nullable and null by
 * default, and builds a one-line label from the record.
 */
package com.welrevia.stl.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AccountsResponse(
    @Expose
    @SerializedName("id")
    var id: Int? = null,

    @Expose
    @SerializedName("channel")
    var channel: String? = null,

    @Expose
    @SerializedName("account_name")
    var accountName: String? = null,

    @Expose
    @SerializedName("account_no")
    var accountNumber: String? = null
) {
    fun displayAccount(): String {
        // Kotlin's joinToString writes a null entry as the text "null", so number 123 with no name
        // gives "123 - null".
        return listOf(this.accountNumber, this.accountName).joinToString(" - ")
    }
}
