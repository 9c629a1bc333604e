/*
 * Backs a credits screen by pairing a five-minute cache flag that limits how often user details
 * are refreshed with a paged credit history built into one shared itemsModel list. getData reuses
 * that list when it already holds rows, otherwise getItems rebuilds it from stored balances plus
 * the first requested page. Each later page is loaded with removeListLoader set, which drops the
 * trailing loader row left by the previous page and appends the new rows. The next page number is
 * published through nextPage, and the whole list through items on the main thread.
 */
package com.welrevia.stl.ui.credits

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseViewModel
import com.welrevia.stl.common.Event
import com.welrevia.stl.common.ViewHolderModel
import com.welrevia.stl.data.repositories.AuthenticationRepository
import com.welrevia.stl.data.repositories.CreditsRepository
import com.welrevia.stl.services.models.NetworkResult
import com.welrevia.stl.storage.UserAuthenticationStorage
import com.welrevia.stl.ui.credits.models.CreditsDetailModel
import com.welrevia.stl.ui.credits.models.CreditsHeaderModel
import com.welrevia.stl.utils.extensions.toCurrencyFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.collections4.map.PassiveExpiringMap

class CreditsViewModel @Inject constructor(
    private val userAuthenticationStorage: UserAuthenticationStorage,
    internal val creditsRepository: CreditsRepository,
    private val authenticationRepository: AuthenticationRepository,
    internal val resources: Resources
) : BaseViewModel() {

    companion object {
        private val CACHE_KEY = "cache_${CreditsViewModel::class.simpleName}"
    }

    /**
     * Entries expire five minutes after being put, so user details are fetched again at most once
     * per window unless clearData empties the map first.
     */
    private val cache = PassiveExpiringMap<String, Boolean>(5, TimeUnit.MINUTES)
    internal val itemsModel: MutableList<ViewHolderModel> = mutableListOf()
    internal val _items = MutableLiveData<List<ViewHolderModel>>()
    val items: LiveData<List<ViewHolderModel>> get() = _items
    internal val _nextPage = MutableLiveData<Event<Int>>()
    val nextPage: LiveData<Event<Int>> get() = _nextPage

    fun refreshCredits(listener: (() -> Unit)? = null) {
        // A missing or expired key reads as null, which falls through to a fresh fetch.
        val isValid: Boolean? = cache[CACHE_KEY]
        if (isValid != null && isValid) {
            listener?.invoke()
            return
        }
        authenticationRepository.getUserDetails {
            // The flag is set only inside the callback, so the listener runs after getUserDetails
            // reports back.
            cache[CACHE_KEY] = true
            listener?.invoke()
        }
    }

    fun clearData() {
        cache.clear()
        itemsModel.clear()
    }

    fun getData(page: Int, removeListLoader: Boolean = false) {
        // A non-empty list is posted as is, so no page is requested until clearData empties it.
        if (itemsModel.isNotEmpty()) {
            hideLoader()
            _items.postValue(itemsModel)
        } else {
            getItems(page, removeListLoader)
        }
    }

    /**
     * Get credits history items
     */
    fun getItems(page: Int, removeListLoader: Boolean = false) {
        // Stored details are read for the header; missing details or fields show as 0.0 formatted
        // as currency.
        val creditAmount: Double = userAuthenticationStorage.getUserDetails()?.betCredits ?: 0.0
        val withdrawableAmount: Double = userAuthenticationStorage.getUserDetails()?.cashableCredits ?: 0.0
        // With removeListLoader, the last item must be the viewType 10 loader row added by the
        // previous page; otherwise the list is restarted from empty.
        if (removeListLoader) itemsModel.removeAt(itemsModel.size - 1) else {
            showLoader()
            itemsModel.clear()
        }
        viewModelScope.launch {
            if (removeListLoader.not())
                // The viewType 1 header row is added only for the first page.
                itemsModel.add(
                    ViewHolderModel(
                        viewType = 1,
                        data = CreditsHeaderModel(
                            betCredits = creditAmount.toCurrencyFormat(),
                            withdrawableAmount = withdrawableAmount.toCurrencyFormat()
                        )
                    )
                )

            creditsRepository.creditsHistory(page) {
                var hasNextPage = false
                when (it) {
                    is NetworkResult.Error -> {
                        it.message.message?.let { message -> showToast(message) }
                    }
                    is NetworkResult.Exception -> {
                        it.e.localizedMessage?.let { message -> showToast(message) }
                    }
                    is NetworkResult.SessionExpired -> {
                        userSessionExpired()
                    }
                    is NetworkResult.Success -> {
                        it.data?.meta?.let { value ->
                            val currentPage = value.currentPage ?: 0
                            val lastPage = value.lastPage ?: 0
                            // For example, currentPage 2 and lastPage 3 give true and post page 3;
                            // missing fields default to 0 and give false.
                            hasNextPage = currentPage < lastPage
                            if (hasNextPage)
                                _nextPage.postValue(Event(currentPage + 1))
                        }

                        it.data?.data?.forEach { value ->
                            var operation = value.operation ?: ""
                            // Only the displayed label changes; the original operation value is
                            // still checked below.
                            if (operation.lowercase() == "commission")
                                operation = resources.getString(R.string.text_web_admin_fee)
                            val item = CreditsDetailModel(
                                operation = operation,
                                remarks = value.remarks ?: "",
                                newBalance = value.newBalance?.toString() ?: "",
                                amount = value.amount?.toString() ?: "",
                                updatedDate = value.updatedAt ?: ""
                            )

                            val viewHolderModel = ViewHolderModel(
                                viewType = 6,
                                data = item
                            )
                            // Commission rows are kept only when the amount is above zero, so
                            // null, zero or negative amounts are dropped; all other operations are
                            // kept.
                            if (value.operation?.lowercase() == "commission"){
                                if ((value.amount ?: 0.0) > 0.0)
                                   itemsModel.add(viewHolderModel)
                            } else itemsModel.add(viewHolderModel)
                        }
                        // The loader row signals that scrolling to the end should request the page
                        // posted through nextPage.
                        if (hasNextPage) {
                            if (!removeListLoader) hideLoader()
                            itemsModel.add(
                                ViewHolderModel(
                                    viewType = 10
                                )
                            )
                        }
                    }
                }
                // This runs for every result, errors included, so the header still reaches the UI;
                // assigning value needs the main thread, hence Dispatchers.Main.
                viewModelScope.launch(Dispatchers.Main) {
                    if (!removeListLoader) hideLoader()
                    _items.value = itemsModel
                }
            }
        }
    }
}
