/*
 * Lets a payment-account list show view type 6 rows with PaymentAccountViewHolder, while every
 * other view type falls back to the base adapter. getItemViewType reads the type from each entry
 * of views, onCreateViewHolder builds the matching holder, and onBindViewHolder fills it and hands
 * it the adapter's onDelete callback.
 */
package com.welrevia.stl.ui.payment_accounts.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrevia.stl.common.BaseRecyclerViewAdapter
import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.common.ViewHolderModel
import com.welrevia.stl.ui.payment_accounts.models.PaymentAccountModel
import com.welrevia.stl.ui.payment_accounts.viewholders.PaymentAccountViewHolder

class PaymentAccountsAdapter: BaseRecyclerViewAdapter() {
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        holderModel: ViewHolderModel,
        position: Int
    ) {
        if (holder.itemViewType == 6) {
            (views[position] as ViewHolderModel).data.let {
                if (it is PaymentAccountModel) {
                    if (holder is PaymentAccountViewHolder) {
                        holder.bindData(it)
                        // Copied at bind time, so a callback assigned to the adapter later reaches
                        // a row only after that row is rebound.
                        holder.onDelete = onDelete
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
        6 -> PaymentAccountViewHolder.Builder().parent(parent).build()
        else -> super.onCreateViewHolder(parent, viewType)
    } }

    override fun getItemViewType(position: Int): Int {
        return (views[position] as ViewHolderModel).type
    }

    var onDelete: ((PaymentAccountModel) -> Unit)? = null
}
