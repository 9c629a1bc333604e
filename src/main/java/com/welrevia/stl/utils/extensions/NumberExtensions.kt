/*
 * Formats amounts as US-style currency text; the Int form widens to Double first.
 */
package com.welrevia.stl.utils.extensions

import java.util.Locale

/**
 * Two decimals with thousands separators: 1234.5 gives "1,234.50".
 */
fun Double.toCurrencyFormat(): String = String.format(Locale.US, "%,.2f", this)

fun Int.toCurrencyFormat(): String = toDouble().toCurrencyFormat()
