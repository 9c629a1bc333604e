/*
 * Provides the payment accounts adapter as one shared instance, so every injection receives the
 * same object.
 */
package com.welrevia.stl.ui.payment_accounts

import com.welrevia.stl.ui.payment_accounts.adapters.PaymentAccountsAdapter
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PaymentAccountsModule {
    @Provides
    @Singleton
    fun providePaymentAccountsAdapter(): PaymentAccountsAdapter {
        return PaymentAccountsAdapter()
    }
}
