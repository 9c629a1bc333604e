/*
 * Shows one payment account row and reports delete taps through onDelete, which the adapter sets
 * after bindData. The Builder inflates the row layout against the given parent without attaching
 * it.
 */
package com.welrevia.stl.ui.payment_accounts.viewholders

import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.databinding.LayoutPaymentAccountDetailBinding
import com.welrevia.stl.ui.payment_accounts.models.PaymentAccountModel

class PaymentAccountViewHolder(private val binding: LayoutPaymentAccountDetailBinding): BaseViewHolder(binding.root) {

    var onDelete: ((PaymentAccountModel) -> Unit)? = null

    fun bindData(data: PaymentAccountModel) {
        binding.accountName.setText(data.accountName)
        binding.accountNumber.setText(data.accountNumber)
        binding.icon.setImageResource(data.type.icon)

        binding.buttonDelete.setOnClickListener {
            // Rows with an id of zero or below ignore delete taps. The listener reads onDelete at
            // tap time, so a callback assigned after bindData still applies.
            if (data.id > 0) {
                onDelete?.invoke(data)
            }
        }
    }

    class Builder: BaseViewHolderBuilder() {
        override fun build(): BaseViewHolder {
            return PaymentAccountViewHolder(LayoutPaymentAccountDetailBinding.inflate(layoutInflater(), parent, false))
        }
    }
}
