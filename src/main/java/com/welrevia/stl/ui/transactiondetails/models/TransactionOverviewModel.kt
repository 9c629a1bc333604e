package com.welrevia.stl.ui.transactiondetails.models

import com.welrevia.stl.common.ViewHolderData

/**
 * A bet transaction: its game type, draw schedule, code, time and combinations.
 */
data class TransactionOverviewModel(
    val code: String? = null,
    val type: String? = null,
    val schedule: String? = null,
    val createdAt: String? = null,
    val records: List<TransactionRecordModel>? = null
)

/**
 * One combination of a transaction. A record with errors was not accepted.
 */
data class TransactionRecordModel(
    val combinations: String? = null,
    val type: String? = null,
    val amount: Double = 0.0,
    val possibleWinning: Double? = null,
    val possibleCommission: Double? = null,
    val ratioBet: Double = 0.0,
    val ratioWin: Double = 0.0,
    val commission: Double = 0.0,
    val errors: List<String>? = null
) : ViewHolderData()
