/*
 * Turns a list of payment account models into spinner-style rows that show each account's type
 * icon and its display text. The closed view and the drop-down rows are built identically from one
 * layout, and getItem reads straight from the list passed to the constructor.
 */
package com.welrevia.stl.ui.credits_request.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import com.google.android.material.textview.MaterialTextView
import com.welrevia.stl.R
import com.welrevia.stl.ui.payment_accounts.models.PaymentAccountModel

/**
 * The layout must hold an ImageView with id icon and a MaterialTextView with id account_type.
 */
class CreditRequestPaymentAccountAdapter(
        context: Context,
        private val resource: Int = R.layout.layout_payment_account_type,
        private val values: List<PaymentAccountModel>) :
        ArrayAdapter<PaymentAccountModel>(context, resource, values) {
    override fun getItem(position: Int): PaymentAccountModel {
        // A position outside the list's range throws IndexOutOfBoundsException.
        return values[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A new row is inflated on every call and convertView is not reused.
        val rowView: View = LayoutInflater.from(parent.context).inflate(this.resource, parent, false)
        val typeIcon: ImageView = rowView.findViewById(R.id.icon)
        val typeTitle : MaterialTextView = rowView.findViewById(R.id.account_type)

        // set items
        typeIcon.setImageResource(getItem(position).type.icon)
        typeTitle.text = getItem(position).displayAccountDetails()

        return rowView
    }

    /**
     * Matches getView so the open list looks like the selected item.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rowView: View = LayoutInflater.from(parent.context).inflate(this.resource, parent, false)
        val typeIcon: ImageView = rowView.findViewById(R.id.icon)
        val typeTitle : MaterialTextView = rowView.findViewById(R.id.account_type)

        // set items
        typeIcon.setImageResource(getItem(position).type.icon)
        typeTitle.text = getItem(position).displayAccountDetails()

        return rowView
    }
}
