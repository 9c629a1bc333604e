/*
 * Supplies a PaymentAccountsAdapter from the PaymentAccountsModule instance the factory holds. get
 * and the static providePaymentAccountsAdapter both end in the module's own provider method.
 */
package com.welrevia.stl.ui.payment_accounts;

import com.welrevia.stl.ui.payment_accounts.adapters.PaymentAccountsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentAccountsModule_ProvidePaymentAccountsAdapterFactory implements Factory<PaymentAccountsAdapter> {
  private final PaymentAccountsModule module;

  public PaymentAccountsModule_ProvidePaymentAccountsAdapterFactory(PaymentAccountsModule module) {
    this.module = module;
  }

  @Override
  public PaymentAccountsAdapter get() {
    return providePaymentAccountsAdapter(module);
  }

  public static PaymentAccountsModule_ProvidePaymentAccountsAdapterFactory create(
      PaymentAccountsModule module) {
    return new PaymentAccountsModule_ProvidePaymentAccountsAdapterFactory(module);
  }

  public static PaymentAccountsAdapter providePaymentAccountsAdapter(
      PaymentAccountsModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentAccountsAdapter());
  }
}
