/*
 * Fetches the signed-in user's details for the account screen and exposes them as
 * availableCredits. Failures are reported through the shared toast and session-expired events.
 */
package com.welrevia.stl.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welrevia.stl.common.BaseViewModel
import com.welrevia.stl.data.remote.response.UserDetailsResponse
import com.welrevia.stl.data.repositories.AuthenticationRepository
import com.welrevia.stl.services.models.NetworkResult
import javax.inject.Inject

class AccountViewModel @Inject constructor(
    private val authenticationRepository: AuthenticationRepository
) : BaseViewModel() {
    private val _availableCredits = MutableLiveData<UserDetailsResponse?>()
    val availableCredits: LiveData<UserDetailsResponse?> get() = _availableCredits

    fun clearData() {
        // value is set synchronously, so this must run on the main thread; observers then see null
        // until getData posts new details.
        _availableCredits.value = null
    }

    fun getData() {
        showLoader()
        authenticationRepository.getUserDetails { result ->
            when (result) {
                is NetworkResult.Success -> _availableCredits.postValue(result.data)
                is NetworkResult.Error -> result.message.message?.let { showToast(it) }
                is NetworkResult.Exception -> result.e.localizedMessage?.let { showToast(it) }
                is NetworkResult.SessionExpired -> userSessionExpired()
            }
            // Runs for every outcome, so the loader always closes.
            hideLoader()
        }
    }
}
