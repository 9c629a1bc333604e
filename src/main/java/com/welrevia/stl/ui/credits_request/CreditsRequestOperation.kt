/*
 * The two request kinds that CreditsFragment's cash-in and cash-out clicks open.
 */
package com.welrevia.stl.ui.credits_request

/**
 * The key is the operation that POST credits/request sends.
 */
enum class CreditsRequestOperation(val key: String) {
    CASH_IN("cash_in"),
    CASH_OUT("cash_out")
}
