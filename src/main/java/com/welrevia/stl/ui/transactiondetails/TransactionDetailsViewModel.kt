/*
 * Holds one transaction for the details screen and turns it into a list of row models, published
 * through items, and a plain-text receipt string. The caller sets betTransaction before calling
 * either method. While it is null, the list comes out empty and the receipt has blank fields and
 * zero totals. displayCombinations fills the shared itemModels buffer between showLoader and
 * hideLoader, then hands it to the LiveData.
 */
package com.welrevia.stl.ui.transactiondetails

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseViewModel
import com.welrevia.stl.common.ViewHolderModel
import com.welrevia.stl.enums.Draws
import com.welrevia.stl.ui.transactiondetails.models.TransactionOverviewModel
import com.welrevia.stl.utils.BetWinningsUtils
import com.welrevia.stl.utils.extensions.convertToDisplayDate
import com.welrevia.stl.utils.extensions.convertToDisplayTime
import com.welrevia.stl.utils.extensions.toCurrencyFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TransactionDetailsViewModel
    @Inject constructor(
        private val resources: Resources,
    ) : BaseViewModel() {

        // Both methods read this at call time, so changing it does not update items until
        // displayCombinations is called again.
        var betTransaction: TransactionOverviewModel? = null

        private val itemModels =
            mutableListOf<ViewHolderModel>()

        private val _items = MutableLiveData<List<ViewHolderModel>>()
        val items: LiveData<List<ViewHolderModel>> = _items

        fun displayCombinations() {
            showLoader()
            viewModelScope.launch {
                // Cleared first so repeated calls replace the rows rather than append to them.
                itemModels.clear()
                betTransaction?.records?.let { records ->
                    for (record in records) {
                        itemModels.add(
                            ViewHolderModel(
                                6,
                                record
                            )
                        )
                    }
                }

                // The value is assigned and the loader hidden on the main dispatcher, so
                // hideLoader runs only after the rows are published.
                viewModelScope.launch(Dispatchers.Main) {
                    _items.value = itemModels
                    hideLoader()
                }
            }
        }

        fun generateReceipt(): String {
            var betAmountTotal = 0.0
            var betWinPossibleTotal = ""
            val stringBuilder = StringBuilder()

            // When createdAt is null, the current time is formatted with the pattern below and
            // sent through the same two display converters, so the Date line is never empty.
            val now = betTransaction?.createdAt?.let {
                it.convertToDisplayDate() + " " + it.convertToDisplayTime()
            } ?: kotlin.run {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                val formattedNow = dateFormat.format(Calendar.getInstance().time)
                formattedNow.convertToDisplayDate() + " " + formattedNow.convertToDisplayTime()
            }

            betTransaction?.records?.let { betTransactionItems ->
                for (model in betTransactionItems) {
                    // Records with any errors are left out of the combination lines, the bet total
                    // and the ratio line.
                    if (model.errors.isNullOrEmpty()) {
                        // Convert amount to string
                        val formattedAmount = resources.getString(
                            R.string.format_peso,
                            model.amount.toCurrencyFormat()
                        )

                        // Get the combinations
                        var combinations = model.combinations
                        // For every game other than 2D the dashes are stripped, so "1-2-3" prints
                        // as "123". A null combinations value stays null and prints as "null".
                        if (betTransaction?.type != Draws.DRAW_2D.key) {
                            combinations = model.combinations?.replace("-", "")
                        }

                        // Calculate the net for the combination
                        val net = (model.possibleWinning ?: 0.0) - (model.possibleCommission ?: 0.0)

                        // Add the formatted data to the string builder
                        stringBuilder.append(combinations + " " + model.type + "  " + formattedAmount)

                        // Fee
                        if ((model.possibleCommission ?: 0.0) > 0.0) {
                            // Only reached when the commission is above zero, so lines whose
                            // commission is zero or null carry no fee part.
                            val fee =
                                model.possibleCommission?.toCurrencyFormat() ?: ""
                            val feeFormatted =
                                resources.getString(R.string.format_peso, fee)
                            stringBuilder.append("  Web-Admin Fee: $feeFormatted")
                        }

                        // Net
                        val netFormatted = net.toCurrencyFormat()
                        val netFormattedStringResource =
                            resources.getString(R.string.format_peso, netFormatted)
                        // The net here is possibleWinning minus possibleCommission, with nulls
                        // counted as zero. For example, 4500.0 and 450.0 give 4050.0.
                        stringBuilder.append(", Net: $netFormattedStringResource\n")

                        // Only the stake is summed; fees and nets are not totalled.
                        betAmountTotal += model.amount

                        // Ratio figures are computed for each error-free record, but
                        // betWinPossibleTotal is overwritten each time, so the receipt shows only
                        // the last such record's ratio.
                        val ratioCommission =
                            BetWinningsUtils.calculateCommission(
                                betValue = model.ratioBet,
                                commission = model.commission,
                                ratio = model.ratioBet
                            )
                        val totalNet = model.ratioWin - ratioCommission

                        // The Comm part is omitted when the ratio commission is zero or negative.
                        val ratioCommissionText = if (ratioCommission > 0) {
                            val comm =
                                resources.getString(
                                    R.string.format_peso,
                                    ratioCommission.toCurrencyFormat()
                                )
                            "  Comm: $comm"
                        } else ""

                        val ratioBet = resources.getString(R.string.format_peso, model.ratioBet.toCurrencyFormat())
                        val ratioNet = resources.getString(
                            R.string.format_peso, totalNet.toCurrencyFormat()
                        )
                        betWinPossibleTotal =
                            "$ratioBet$ratioCommissionText, Net: $ratioNet"
                    }
                }
            }
            val bettingAmountTotal = "Bet Total: " +
                resources.getString(
                    R.string.format_peso,
                    betAmountTotal.toCurrencyFormat()
                )
            val betCombinations = stringBuilder.toString()
            // The prefix is added even when no record qualified, which leaves the label with
            // nothing after it.
            betWinPossibleTotal = "Bet-Win Ratio: $betWinPossibleTotal"
            // Null type, schedule or code print as blank rather than "null".
            return "${resources.getString(R.string.APP_NAME)}\n" +
                "Date: $now\n" +
                "Game: ${betTransaction?.type ?: ""}\n" +
                "Time: ${betTransaction?.schedule ?: ""}\n" +
                "Transaction Code: ${betTransaction?.code ?: ""}\n" +
                "\n" +
                "Combinations:\n" +
                "$betCombinations\n" +
                "$bettingAmountTotal\n" +
                "\n" +
                betWinPossibleTotal
        }
    }
