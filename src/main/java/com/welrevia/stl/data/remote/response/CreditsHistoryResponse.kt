/*
 * Gson model of one credits history entry. Every field is nullable and defaults to null, so a key
 * absent from the JSON simply stays null.
 */
package com.welrevia.stl.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreditsHistoryResponse(
    @Expose
    @SerializedName("operation")
    var operation: String? = null,

    @Expose
    @SerializedName("remarks")
    var remarks: String? = null,

    @Expose
    @SerializedName("amount")
    var amount: Double? = null,

    @Expose
    @SerializedName("new_balance")
    var newBalance: Double? = null,

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null
)
