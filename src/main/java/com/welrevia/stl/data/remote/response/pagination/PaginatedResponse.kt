/*
 * Page envelope around any list: data holds the items and meta holds the current and last page
 * numbers. For example, current 2 with last 5 means more pages follow.
 */
package com.welrevia.stl.data.remote.response.pagination

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaginatedResponse<T>(
    @Expose
    @SerializedName("data")
    var data: List<T>? = null,

    @Expose
    @SerializedName("meta")
    var meta: Meta? = null
) {
    data class Meta(
        @Expose
        @SerializedName("current_page")
        var currentPage: Int? = null,

        @Expose
        @SerializedName("last_page")
        var lastPage: Int? = null
    )
}
