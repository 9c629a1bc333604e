/*
 * Turns a list of ViewHolderModel entries in `views` into credits rows. getItemViewType reads each
 * entry's type. onCreateViewHolder builds a holder for types 1 and 6 and hands any other type to
 * the base class. onBindViewHolder casts the entry's data and the holder before binding. The three
 * click callbacks live on the adapter and are copied into the header holder on each bind, so
 * assign them before rows are bound.
 */
package com.welrevia.stl.ui.credits.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrevia.stl.common.BaseRecyclerViewAdapter
import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.common.ViewHolderModel
import com.welrevia.stl.ui.credits.models.CreditsDetailModel
import com.welrevia.stl.ui.credits.models.CreditsHeaderModel
import com.welrevia.stl.ui.credits.viewholders.CreditsEntryViewHolder
import com.welrevia.stl.ui.credits.viewholders.CreditsHeaderViewHolder

class TransactionAdapter : BaseRecyclerViewAdapter() {

    /**
     * Forwarded to the header holder; a null callback makes the matching tap do nothing.
     */
    var onClickCashIn : (()->Unit)? = null
    var onClickCashOut : (()->Unit)? = null
    var onClickHistory : (()->Unit)? = null
    override fun onBindViewHolder(
        holder: BaseViewHolder,
        holderModel: ViewHolderModel,
        position: Int
    ) {
        // View type 1 is the credits header, 6 is a credits entry
        when(holder.itemViewType){
            1->{
                (views[position] as ViewHolderModel).data.let {
                    val transactionData = it as? CreditsHeaderModel
                    transactionData?.let {
                        val headerViewHolder = (holder as? CreditsHeaderViewHolder)
                        headerViewHolder?.let {
                            // Copied at bind time, so a later change to the adapter's callbacks
                            // only reaches header holders bound after it.
                            it.onClickCashIn = onClickCashIn
                            it.onClickCashOut = onClickCashOut
                            it.onClickHistory = onClickHistory
                            it.bindData(transactionData)
                        }
                    }

                }
            }

            6->{
                (views[position] as ViewHolderModel).data.let {
                    val transactionData = it as? CreditsDetailModel
                    transactionData?.let {
                        val entryViewHolder = (holder as? CreditsEntryViewHolder)
                        entryViewHolder?.bindData(transactionData)
                    }

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            1->{
                CreditsHeaderViewHolder.Builder().parent(parent).build()
            }
            6->{
                CreditsEntryViewHolder.Builder().parent(parent).build()
            }
            else -> {
                // Types other than 1 and 6 get whatever holder the base adapter creates.
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }
    override fun getItemViewType(position: Int): Int {
        // Every entry must be a ViewHolderModel, or this cast throws ClassCastException.
        return (views[position] as ViewHolderModel).type
    }
}
