/*
 * Payment-account calls to the authenticated service: list, add and delete. Each is queued
 * straight away and answered as a NetworkResult through the caller's callback, with
 * enqueueResult's default Gson parsing any error message.
 */
package com.welrevia.stl.data.repositories

import com.welrevia.stl.data.remote.AuthenticatedService
import com.welrevia.stl.data.remote.models.AccountModel
import com.welrevia.stl.data.remote.response.AccountsResponse
import com.welrevia.stl.data.remote.response.pagination.PaginatedResponse
import com.welrevia.stl.services.models.NetworkResult
import com.welrevia.stl.services.models.enqueueResult

class AccountRepository(private val authenticatedService: AuthenticatedService) {

    fun getAccounts(callback: (NetworkResult<PaginatedResponse<AccountsResponse>>) -> Unit) =
        authenticatedService.getAccounts().enqueueResult(callback = callback)

    fun addAccount(accountName: String, accountNumber: String, callback: (NetworkResult<AccountsResponse>) -> Unit) =
        authenticatedService.addAccount(AccountModel(accountName, accountNumber)).enqueueResult(callback = callback)

    /**
     * The body type is Void, so a Success here always carries a null body.
     */
    fun deleteAccount(id: Int, callback: (NetworkResult<Void>) -> Unit) =
        authenticatedService.deleteAccount(id).enqueueResult(callback = callback)
}
