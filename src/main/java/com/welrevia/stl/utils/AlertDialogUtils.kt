/*
 * Builds a Material alert with a message and two labelled buttons from one model, shows it at once
 * and returns the visible AlertDialog; all behaviour comes from the handlers in the model.
 */
package com.welrevia.stl.utils

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class AlertDialogUtils {
    companion object {
        /**
         * The handlers match DialogInterface.OnClickListener.onClick, so each receives the dialog
         * and the id of the pressed button (BUTTON_POSITIVE or BUTTON_NEGATIVE).
         */
        data class AlertDialogModel(
            val message: String,
            val positiveText: String,
            val negativeText: String,
            val positiveOnClick: (DialogInterface, Int) -> Unit,
            val negativeOnClick: (DialogInterface, Int) -> Unit
        )

        /**
         * Shows a message with two buttons; each button's action decides whether to dismiss.
         */
        fun createDialog(context: Context, model: AlertDialogModel): AlertDialog =
            MaterialAlertDialogBuilder(context)
                .setMessage(model.message)
                .setPositiveButton(model.positiveText) { dialog, which -> model.positiveOnClick(dialog, which) }
                .setNegativeButton(model.negativeText) { dialog, which -> model.negativeOnClick(dialog, which) }
                .show()
    }
}
