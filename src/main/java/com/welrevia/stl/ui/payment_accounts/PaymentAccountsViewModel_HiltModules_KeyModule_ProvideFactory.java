/*
 * Exposes KeyModule's class-name string to Dagger as a Factory<String>. create returns one shared
 * instance held in InstanceHolder. get and provide both delegate to KeyModule.provide with a null
 * check.
 */
package com.welrevia.stl.ui.payment_accounts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentAccountsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentAccountsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentAccountsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on first use of create, which gives lazy, thread-safe creation of
   * the single instance.
   */
  private static final class InstanceHolder {
    private static final PaymentAccountsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentAccountsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
