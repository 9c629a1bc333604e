/*
 * Drives a credit request screen by sending cash-in or cash-out requests through the credits
 * repository and loading payment accounts to pick from. Each public call posts a true loader event
 * before launching a coroutine, and posts a false one inside the repository callback. Error and
 * exception messages become toasts, an expired session calls userSessionExpired, and success posts
 * a one-shot event. itemsModel is shared across getPaymentAccounts calls and is cleared at the
 * start of each one.
 */
package com.welrevia.stl.ui.credits_request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welrevia.stl.common.BaseViewModel
import com.welrevia.stl.common.Event
import com.welrevia.stl.data.remote.models.CreditRequest
import com.welrevia.stl.data.repositories.AccountRepository
import com.welrevia.stl.data.repositories.CreditsRepository
import com.welrevia.stl.services.models.NetworkResult
import com.welrevia.stl.ui.payment_accounts.enums.PaymentAccountType
import com.welrevia.stl.ui.payment_accounts.models.PaymentAccountModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreditsRequestViewModel @Inject constructor(val creditsRepository: CreditsRepository, private val accountRepository: AccountRepository) :
    BaseViewModel() {

    /**
     * Wrapped in Event so a loader state is handled once, with true posted when a request starts
     * and false when its callback runs.
     */
    private val _dialogLoader = MutableLiveData<Event<Boolean>>()
    val dialogLoader: LiveData<Event<Boolean>>
        get() = _dialogLoader

    /**
     * Only ever posted as true, and only on a successful credit request.
     */
    private val _isSuccess = MutableLiveData<Event<Boolean>>()
    val isSuccess: LiveData<Event<Boolean>>
        get() = _isSuccess

    /**
     * Filled in place by getPaymentAccounts, while observers of items receive a snapshot copy.
     */
    val itemsModel = mutableListOf<PaymentAccountModel>()

    private val _items = MutableLiveData<List<PaymentAccountModel>>()
    val items: LiveData<List<PaymentAccountModel>>
        get() = _items

    /**
     * Only CASH_OUT uses account, so a null account sends a cash-out request with a null name and
     * number.
     */
    fun requestCredit(
        operation: CreditsRequestOperation,
        amount: Int,
        account: PaymentAccountModel? = null
    ) {
        _dialogLoader.postValue(Event(true))

        viewModelScope.launch {

            val requestCredit = when (operation) {
                CreditsRequestOperation.CASH_IN -> {
                    // Cash-in carries only the amount and the operation key.
                    CreditRequest(amount, CreditsRequestOperation.CASH_IN.key)
                }

                CreditsRequestOperation.CASH_OUT -> {
                    CreditRequest(
                        amount,
                        CreditsRequestOperation.CASH_OUT.key,
                        account?.accountName,
                        account?.accountNumber
                    )
                }

            }

            creditsRepository.creditsRequest(requestCredit) { response ->
                when (response) {
                    is NetworkResult.Error -> {
                        // An error whose message is null shows no toast.
                        response.message.message?.let { showToast(it) }
                    }
                    is NetworkResult.Exception -> {
                        response.e.localizedMessage?.let { showToast(it) }
                    }
                    is NetworkResult.SessionExpired -> {
                        userSessionExpired()
                    }
                    is NetworkResult.Success -> {
                        _isSuccess.postValue(Event(true))
                    }
                }
                // Hides the loader whatever the outcome.
                _dialogLoader.postValue(Event(false))
            }
        }
    }

    fun getPaymentAccounts() {
        _dialogLoader.postValue(Event(true))

        // Cleared before the coroutine starts, so a failed fetch leaves the list empty.
        itemsModel.clear()

        viewModelScope.launch {
            accountRepository.getAccounts { response ->
                when (response) {
                    is NetworkResult.Error -> {
                        response.message.message?.let { showToast(it) }
                    }
                    is NetworkResult.Exception -> {
                        response.e.localizedMessage?.let { showToast(it) }
                    }
                    is NetworkResult.SessionExpired -> {
                        userSessionExpired()
                    }
                    is NetworkResult.Success -> {
                        val result = response.data
                        if (result != null) {

                            // A null data list adds nothing, and an empty list is still posted.
                            result.data?.forEach {
                                // Missing fields get defaults here: a null id becomes 0, and a
                                // channel that getKey maps to null falls back to GCASH.
                                itemsModel.add(
                                    PaymentAccountModel(
                                        id = it.id ?: 0,
                                        accountName = it.accountName.orEmpty(),
                                        accountNumber = it.accountNumber.orEmpty(),
                                        type = PaymentAccountType.getKey(it.channel.orEmpty())
                                            ?: PaymentAccountType.GCASH
                                    )
                                )
                            }

                        }
                    }
                }
                // Runs on every outcome, so after an error, exception or expired session, items is
                // set to an empty list.
                viewModelScope.launch(Dispatchers.Main) {
                    _dialogLoader.postValue(Event(false))
                    // A copy is posted, so the next getPaymentAccounts call does not clear the
                    // list that the account field's adapter holds.
                    _items.postValue(itemsModel.toList())
                }
            }
        }
    }


}
