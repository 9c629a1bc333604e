/*
 * Provides the one navigation action from the payment accounts screen, which opens the
 * add-payment-account dialog as an argument-free ActionOnlyNavDirections.
 */
package com.welrevia.stl.ui.payment_accounts;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welrevia.stl.R;

public class PaymentAccountsFragmentDirections {
  private PaymentAccountsFragmentDirections() {
  }

  public static NavDirections actionNavigationPaymentAccountsToDialogAddPaymentAccount() {
    return new ActionOnlyNavDirections(R.id.action_navigation_payment_accounts_to_dialog_add_payment_account);
  }
}
