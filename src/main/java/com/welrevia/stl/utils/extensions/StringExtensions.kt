/*
 * Turns server timestamps into display date and time text, and strips spaces; both date helpers
 * share one parser that falls back to the input on any failure.
 */
package com.welrevia.stl.utils.extensions

import java.text.SimpleDateFormat
import java.util.Locale

private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

/**
 * Removes only the space character, not tabs or line breaks.
 */
fun String.removeSpaces(): String = replace(" ", "")

/**
 * "2026-12-01T09:30:00" (anything after the seconds is ignored) gives "Dec 01, 2026"; text in
 * another form is returned as it is.
 */
fun String.convertToDisplayDate(): String = reformatServerDate("MMM dd, yyyy")

/**
 * "2026-12-01T21:30:00" gives "09:30 PM"; text in another form is returned as it is.
 */
fun String.convertToDisplayTime(): String = reformatServerDate("hh:mm a")

private fun String.reformatServerDate(pattern: String): String = runCatching {
    // Both formats use the device locale, so month names and AM/PM markers follow it; the examples
    // above hold for English.
    SimpleDateFormat(pattern, Locale.getDefault())
        .format(SimpleDateFormat(SERVER_DATE_FORMAT, Locale.getDefault()).parse(this)!!)
}.getOrDefault(this)
