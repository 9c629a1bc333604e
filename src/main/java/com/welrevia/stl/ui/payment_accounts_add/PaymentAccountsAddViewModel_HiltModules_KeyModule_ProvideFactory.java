/*
 * Serves the view model key string from KeyModule as a Dagger Factory. create returns a single
 * shared instance, and both get and provide delegate to KeyModule.provide through a null check.
 */
package com.welrevia.stl.ui.payment_accounts_add;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentAccountsAddViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentAccountsAddViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(PaymentAccountsAddViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class-loading rules make the holder create INSTANCE on first use without explicit locking.
   */
  private static final class InstanceHolder {
    private static final PaymentAccountsAddViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentAccountsAddViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
