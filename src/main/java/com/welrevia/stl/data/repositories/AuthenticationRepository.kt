/*
 * Session calls: fetches the signed-in user through the authenticated service and caches the
 * answer in UserAuthenticationStorage, where other code can read it without a request. The error
 * parsing reuses the repository's Gson.
 */
package com.welrevia.stl.data.repositories

import com.google.gson.Gson
import com.welrevia.stl.data.remote.AuthenticatedService
import com.welrevia.stl.data.remote.PublicService
import com.welrevia.stl.data.remote.response.UserDetailsResponse
import com.welrevia.stl.services.models.NetworkResult
import com.welrevia.stl.services.models.enqueueResult
import com.welrevia.stl.storage.UserAuthenticationStorage

class AuthenticationRepository(
    private val gson: Gson,
    private val publicService: PublicService,
    private val authenticatedService: AuthenticatedService,
    private val userAuthenticationStorage: UserAuthenticationStorage
) {
    /**
     * Fetches the signed-in user and keeps the details in storage before the callback runs.
     */
    fun getUserDetails(callback: (NetworkResult<UserDetailsResponse>) -> Unit) =
        authenticatedService.authenticate().enqueueResult(gson) { result ->
            if (result is NetworkResult.Success) userAuthenticationStorage.setUserDetails(result.data)
            // The callback runs after the save, so a caller reading storage from it sees the new
            // details; any other outcome leaves the stored details as they were.
            callback(result)
        }
}
