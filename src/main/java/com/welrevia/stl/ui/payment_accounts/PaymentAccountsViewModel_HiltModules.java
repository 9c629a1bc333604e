/*
 * Registers PaymentAccountsViewModel with Hilt's view model lookup through two Dagger modules,
 * both keyed by the same fully qualified class name string.
 */
package com.welrevia.stl.ui.payment_accounts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentAccountsViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key equals the string that KeyModule adds to the set, so the map entry and the set
     * entry refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.welrevia.stl.ui.payment_accounts.PaymentAccountsViewModel")
    public abstract ViewModel binds(PaymentAccountsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welrevia.stl.ui.payment_accounts.PaymentAccountsViewModel".
          intern();
    }
  }

  private PaymentAccountsViewModel_HiltModules() {
  }
}
