/*
 * Base class whose onAttach hands the fragment to the application component through its injector
 * interface; subclasses declare viewModel as an abstract property override.
 */
package com.welrevia.stl.ui.payment_accounts_add

import android.content.Context
import com.welrevia.stl.MainApplication
import com.welrevia.stl.common.BaseViewModel
import com.welrevia.stl.ui.credits_request.QuickSheetDialogFragment

/**
 * Injects PaymentAccountsAddFragment once, when it first attaches. Kotlin, not Java, because the
 * fragment overrides viewModel as a property.
 */
abstract class Hilt_PaymentAccountsAddFragment<VM : BaseViewModel> : QuickSheetDialogFragment<VM>() {
    abstract val viewModel: VM
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Guarded like the Java base, so reattaching does not inject twice; the cast fails for any
        // subclass other than PaymentAccountsAddFragment.
        if (!injected) {
            injected = true
            ((context.applicationContext as MainApplication).component as PaymentAccountsAddFragment_GeneratedInjector)
                .injectPaymentAccountsAddFragment(this as PaymentAccountsAddFragment)
        }
    }
}
