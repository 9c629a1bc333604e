/*
 * Supplies a spinner-style list of payment account types. Each row shows the type's icon and
 * label, both in the closed field and in the open drop-down, and both use the same layout. Items
 * come straight from the values list passed in, so a position indexes that list.
 */
package com.welrevia.stl.ui.payment_accounts_add.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import com.google.android.material.textview.MaterialTextView
import com.welrevia.stl.R
import com.welrevia.stl.ui.payment_accounts.enums.PaymentAccountType

class PaymentAccountsTypeAdapter(
    context: Context,
    private val resource: Int = R.layout.layout_payment_account_type,
    private val values: List<PaymentAccountType>
) : ArrayAdapter<PaymentAccountType>(context, resource, values) {

    /**
     * Reads from values rather than the base adapter's storage, so a position outside values
     * throws instead of returning null, which matches the non-null return type.
     */
    override fun getItem(position: Int): PaymentAccountType {
        return values[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(resource, parent, false)

        view.findViewById<ImageView>(R.id.icon).setImageResource(getItem(position).icon)
        view.findViewById<MaterialTextView>(R.id.account_type).text = getItem(position).label

        return view
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // Uses the same layout and binding as getView, so each entry in the open list looks
        // identical to the selected row.
        val view = LayoutInflater.from(parent.context).inflate(resource, parent, false)

        view.findViewById<ImageView>(R.id.icon).setImageResource(getItem(position).icon)
        view.findViewById<MaterialTextView>(R.id.account_type).text = getItem(position).label

        return view
    }
}
