/*
 * Registers PaymentAccountsAddViewModel with Hilt through two Dagger modules that share one fully
 * qualified class-name string. BindsModule puts the view model into a map of ViewModel under that
 * key, and KeyModule adds the same key to a set of strings.
 */
package com.welrevia.stl.ui.payment_accounts_add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentAccountsAddViewModel_HiltModules {
  private PaymentAccountsAddViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key is the same string that KeyModule contributes to the set, which pairs the map entry
     * with its key.
     */
    @Binds
    @IntoMap
    @StringKey("com.welrevia.stl.ui.payment_accounts_add.PaymentAccountsAddViewModel")
    public abstract ViewModel binds(PaymentAccountsAddViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.welrevia.stl.ui.payment_accounts_add.PaymentAccountsAddViewModel";
    }
  }
}
