/*
 * Shows the bet credits and withdrawable amount from a CreditsHeaderModel and routes taps on
 * cash-in, cash-out and history to nullable callbacks. The Builder inflates the header layout
 * against the parent without attaching it.
 */
package com.welrevia.stl.ui.credits.viewholders

import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.databinding.LayoutTransactionHeaderBinding
import com.welrevia.stl.ui.credits.models.CreditsHeaderModel

class CreditsHeaderViewHolder(val binding: LayoutTransactionHeaderBinding) :
    BaseViewHolder(binding.root) {

    var onClickCashIn : (()->Unit)? = null
    var onClickCashOut : (()->Unit)? = null
    var onClickHistory : (()->Unit)? = null
    fun bindData(data: CreditsHeaderModel) {
        binding.betCredits.text = data.betCredits
        binding.withdrawableAmount.text = data.withdrawableAmount
        // Listeners read the callback fields at tap time, so a callback assigned after bindData
        // still takes effect.
        binding.cashIn.setOnClickListener {
            onClickCashIn?.invoke()
        }
        binding.cashOut.setOnClickListener { onClickCashOut?.invoke() }
        binding.history.setOnClickListener { onClickHistory?.invoke() }
    }

    class Builder : BaseViewHolderBuilder() {
        override fun build(): BaseViewHolder {
            val binding =
                LayoutTransactionHeaderBinding.inflate(layoutInflater(), parent, false)
            return CreditsHeaderViewHolder(binding)
        }
    }
}
