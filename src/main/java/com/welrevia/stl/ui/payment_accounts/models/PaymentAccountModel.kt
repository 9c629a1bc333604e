/*
 * Holds one payment account as row data for the list.
 */
package com.welrevia.stl.ui.payment_accounts.models

import com.welrevia.stl.common.ViewHolderData
import com.welrevia.stl.ui.payment_accounts.enums.PaymentAccountType

data class PaymentAccountModel(val id: Int, val accountName: String, val accountNumber: String, val type: PaymentAccountType): ViewHolderData() {

    fun displayAccountDetails(): String {
        // Puts the number before the name, e.g. "123" and "Main" give "123 - Main".
        return listOf(accountNumber, accountName).joinToString(separator = " - ")
    }

}
