/*
 * Credits calls to the authenticated service: one page of balance history, and sending a credit
 * request. Each is queued at once and answered through a NetworkResult callback.
 */
package com.welrevia.stl.data.repositories

import com.welrevia.stl.data.remote.AuthenticatedService
import com.welrevia.stl.data.remote.models.CreditRequest
import com.welrevia.stl.data.remote.response.CreditsHistoryResponse
import com.welrevia.stl.data.remote.response.CreditsRequestHistoryResponse
import com.welrevia.stl.data.remote.response.pagination.PaginatedResponse
import com.welrevia.stl.services.models.NetworkResult
import com.welrevia.stl.services.models.enqueueResult

class CreditsRepository(private val authenticatedService: AuthenticatedService) {

    /**
     * page is sent as given, with no check; CreditsFragment asks for page 1 first and later pages
     * as the list scrolls.
     */
    fun creditsHistory(page: Int, callback: (NetworkResult<PaginatedResponse<CreditsHistoryResponse>>) -> Unit) =
        authenticatedService.getCreditsHistory(page).enqueueResult(callback = callback)

    fun creditsRequest(request: CreditRequest, callback: (NetworkResult<CreditsRequestHistoryResponse>) -> Unit) =
        authenticatedService.creditRequest(request).enqueueResult(callback = callback)
}
