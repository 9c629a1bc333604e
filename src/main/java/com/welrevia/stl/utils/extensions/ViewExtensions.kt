/*
 * Small view helpers for fragments: setting or clearing a text field's error, and closing the soft
 * keyboard.
 */
package com.welrevia.stl.utils.extensions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout

/**
 * Shows the message under the field; null clears it and turns the error off, so isErrorEnabled
 * tells whether the field is in error.
 */
fun TextInputLayout.displayFieldError(message: String?) {
    error = message
    isErrorEnabled = message != null
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view, before onCreateView or after onDestroyView; the
    // window token comes from that view.
    val view = view ?: return
    (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}
