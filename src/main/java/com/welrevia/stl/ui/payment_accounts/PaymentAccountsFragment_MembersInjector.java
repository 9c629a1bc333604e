/*
 * Fills the injectable field of a PaymentAccountsFragment. injectMembers takes an adapter from the
 * provider and hands it to injectAdapter, which writes it straight into the fragment's adapter
 * field.
 */
package com.welrevia.stl.ui.payment_accounts;

import com.welrevia.stl.ui.payment_accounts.adapters.PaymentAccountsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentAccountsFragment_MembersInjector implements MembersInjector<PaymentAccountsFragment> {
  private final Provider<PaymentAccountsAdapter> adapterProvider;

  public PaymentAccountsFragment_MembersInjector(
      Provider<PaymentAccountsAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<PaymentAccountsFragment> create(
      Provider<PaymentAccountsAdapter> adapterProvider) {
    return new PaymentAccountsFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(PaymentAccountsFragment instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(PaymentAccountsFragment instance,
      PaymentAccountsAdapter adapter) {
    // This is a direct field assignment, so the fragment's adapter field must be visible within
    // this package rather than private.
    instance.adapter = adapter;
  }
}
