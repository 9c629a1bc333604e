/*
 * Declares the method through which the Dagger component injects dependencies into a
 * PaymentAccountsAddFragment.
 */
package com.welrevia.stl.ui.payment_accounts_add;

public interface PaymentAccountsAddFragment_GeneratedInjector {
  void injectPaymentAccountsAddFragment(
      PaymentAccountsAddFragment paymentAccountsAddFragment);
}
