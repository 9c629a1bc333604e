/*
 * Builds navigation actions out of the account screen. Each static method wraps one action id in
 * an ActionOnlyNavDirections, which carries no arguments.
 */
package com.welrevia.stl.ui.account;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.welrevia.stl.R;

public class AccountFragmentDirections {
  /**
   * Private so outside code cannot create instances; callers use the static methods.
   */
  private AccountFragmentDirections() {
  }

  public static NavDirections actionNavigationAccountToNavigationTransaction() {
    return new ActionOnlyNavDirections(R.id.action_navigation_account_to_navigation_transaction);
  }

  public static NavDirections actionNavigationAccountToPaymentAccountsFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_account_to_paymentAccountsFragment);
  }
}
