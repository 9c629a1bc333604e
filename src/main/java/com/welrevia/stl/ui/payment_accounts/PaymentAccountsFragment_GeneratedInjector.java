/*
 * Declares the injection entry point through which a PaymentAccountsFragment receives its
 * dependencies.
 */
package com.welrevia.stl.ui.payment_accounts;

public interface PaymentAccountsFragment_GeneratedInjector {
  void injectPaymentAccountsFragment(PaymentAccountsFragment paymentAccountsFragment);
}
