/*
 * Shows one credits history entry. The builder inflates the transaction layout, and bindData
 * writes the model's strings into it, formatting both money values through format_peso and joining
 * the date and time.
 */
package com.welrevia.stl.ui.credits.viewholders

import android.view.View
import android.widget.TextView
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.ui.credits.models.CreditsDetailModel
import com.welrevia.stl.utils.extensions.convertToDisplayDate
import com.welrevia.stl.utils.extensions.convertToDisplayTime

class CreditsEntryViewHolder(view: View) : BaseViewHolder(view) {

    fun bindData(data: CreditsDetailModel) {
        val context = itemView.context
        itemView.findViewById<TextView>(R.id.transaction_title).text = data.operation
        itemView.findViewById<TextView>(R.id.remarks).text = data.remarks
        itemView.findViewById<TextView>(R.id.transaction_amount).text = context.getString(R.string.format_peso, data.amount)
        itemView.findViewById<TextView>(R.id.balance).text = context.getString(R.string.format_peso, data.newBalance)
        // Date and time are derived separately from the one updatedDate text and joined with a
        // space.
        itemView.findViewById<TextView>(R.id.transaction_date).text =
            "${data.updatedDate.convertToDisplayDate()} ${data.updatedDate.convertToDisplayTime()}"
    }

    class Builder : BaseViewHolderBuilder() {
        /**
         * parent is passed to inflate only for its layout params; false leaves attaching to the
         * RecyclerView.
         */
        override fun build(): BaseViewHolder =
            CreditsEntryViewHolder(layoutInflater().inflate(R.layout.layout_transaction_detail, parent, false))
    }
}
