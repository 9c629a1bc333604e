/*
 * Loads the user's payment accounts from AccountRepository, turns each one into a list row and
 * publishes the rows through items; it can also delete an account and then reload. Both flows show
 * the loader, launch in viewModelScope and handle each NetworkResult case with a toast or a
 * session-expiry call before switching to the main dispatcher. itemsModel is shared state: getData
 * empties it before each fetch, and the same list instance is posted once the callback finishes.
 * deleteAccount never hides the loader itself; the getData call it makes afterwards does.
 */
package com.welrevia.stl.ui.payment_accounts

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseViewModel
import com.welrevia.stl.common.ViewHolderModel
import com.welrevia.stl.data.repositories.AccountRepository
import com.welrevia.stl.services.models.NetworkResult
import com.welrevia.stl.ui.payment_accounts.enums.PaymentAccountType
import com.welrevia.stl.ui.payment_accounts.models.PaymentAccountModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentAccountsViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val resources: Resources
) : BaseViewModel() {
    /**
     * Collects the rows of a single fetch; LiveData observers receive this same list instance
     * rather than a copy.
     */
    private val itemsModel = mutableListOf<ViewHolderModel>()
    private val _items = MutableLiveData<List<ViewHolderModel>>()
    val items: LiveData<List<ViewHolderModel>> = _items

    fun getData() {
        showLoader()
        // Emptying the list before the request keeps a reload from appending the same accounts a
        // second time.
        clearData()

        viewModelScope.launch {
            accountRepository.getAccounts { apiRsp ->
                when (apiRsp) {
                    is NetworkResult.Error -> {
                        // Do something when repository returns an error
                        apiRsp.message.message?.let { showToast(it) }
                    }
                    is NetworkResult.Exception -> {
                        // Do something when repository returns an exception
                        apiRsp.e.localizedMessage?.let { showToast(it) }
                    }
                    is NetworkResult.SessionExpired -> {
                        // Do something when repository returns an expired session
                        userSessionExpired()
                    }
                    is NetworkResult.Success -> {
                        // Build the list of payment account items from a success response
                        apiRsp.data?.data?.let { itemList ->
                            for (account in itemList) {
                                account.apply {
                                    // Missing fields fall back to defaults: the id becomes 0 and
                                    // the text fields become empty strings.
                                    val id = account.id ?: 0
                                    val accountName = accountName ?: ""
                                    val accountNumber = accountNumber ?: ""
                                    val channel = channel ?: ""
                                    // Any channel that getKey does not match, including the empty
                                    // fallback, is shown as GCASH.
                                    val type = PaymentAccountType.getKey(channel) ?: PaymentAccountType.GCASH

                                    itemsModel.add(
                                        ViewHolderModel(
                                            6,
                                            PaymentAccountModel(
                                                id,
                                                accountName,
                                                accountNumber,
                                                type
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                // This block runs after every result kind, so the loader is hidden after errors
                // too. In that case the posted list is still empty from clearData.
                viewModelScope.launch(Dispatchers.Main) {
                    hideLoader()
                    _items.postValue(itemsModel)
                }
            }
        }
    }

    fun clearData() {
        itemsModel.clear()
    }

    fun deleteAccount(model: PaymentAccountModel) {
        showLoader()

        viewModelScope.launch {
            // The id comes from the row built in getData, so it is 0 when the server sent no id.
            accountRepository.deleteAccount(model.id) { apiRsp ->
                when (apiRsp) {
                    is NetworkResult.Error -> {
                        // Do something when repository returns an error
                        apiRsp.message.message?.let { showToast(it) }
                    }
                    is NetworkResult.Exception -> {
                        // Do something when repository returns an exception
                        apiRsp.e.localizedMessage?.let { showToast(it) }
                    }
                    is NetworkResult.SessionExpired -> {
                        // Do something when repository returns an expired session
                        userSessionExpired()
                    }
                    is NetworkResult.Success -> {
                        // The success message is formatted with the account's display details
                        // taken from the model.
                        showToast(resources.getString(R.string.text_account_successfully_deleted, model.displayAccountDetails()))
                    }
                }

                // The reload runs after every outcome, including failures. getData shows the
                // loader again, rebuilds the list and hides the loader when it finishes.
                viewModelScope.launch(Dispatchers.Main) {
                    // Refresh the get accounts request
                    getData()
                }
            }
        }
    }
}
