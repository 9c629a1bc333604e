/*
 * Adds a payment account through the repository and reports progress to the view through two Event
 * LiveData streams, one for the loader and one for navigating back. addAccount shows the loader,
 * calls the repository with the name and number, and handles each NetworkResult case with a toast,
 * session-expiry handling, or a success toast plus the navigate-back event. The loader is hidden
 * again after every outcome.
 */
package com.welrevia.stl.ui.payment_accounts_add

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseViewModel
import com.welrevia.stl.common.Event
import com.welrevia.stl.data.repositories.AccountRepository
import com.welrevia.stl.services.models.NetworkResult
import com.welrevia.stl.ui.payment_accounts.enums.PaymentAccountType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentAccountsAddViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val resources: Resources
) : BaseViewModel() {
    private val _dialogLoader = MutableLiveData<Event<Boolean>>()
    val dialogLoader: LiveData<Event<Boolean>> = _dialogLoader

    private val _navigateBack = MutableLiveData<Event<Boolean>>()
    val navigateBack: LiveData<Event<Boolean>> = _navigateBack

    fun addAccount(type: PaymentAccountType, accountName: String, accountNumber: String) {
        // postValue is used so the loader flag can be set whatever thread calls this.
        _dialogLoader.postValue(Event(true))
        viewModelScope.launch {
            accountRepository.addAccount(
                accountName = accountName,
                accountNumber = accountNumber
            ) { networkResult ->
                when (networkResult) {
                    is NetworkResult.Error -> {
                        // A null message means the failure shows no toast.
                        networkResult.message.message?.let { showToast(it) }

                    }

                    is NetworkResult.Exception -> {
                        networkResult.e.localizedMessage?.let { showToast(it) }
                    }

                    is NetworkResult.SessionExpired -> {
                        userSessionExpired()
                    }

                    is NetworkResult.Success -> {
                        // If data is null the success toast is skipped, but navigation back still
                        // happens.
                        networkResult.data?.let {
                            showToast(
                                resources.getString(
                                    R.string.text_account_successfully_added,
                                    it.displayAccount()
                                )
                            )
                        }
                        _navigateBack.postValue(Event(true))

                    }
                }
                // This runs after every branch, so the loader hides on both success and failure.
                viewModelScope.launch(Dispatchers.Main) {
                    _dialogLoader.postValue(Event(false))
                }
            }
        }
    }
}
