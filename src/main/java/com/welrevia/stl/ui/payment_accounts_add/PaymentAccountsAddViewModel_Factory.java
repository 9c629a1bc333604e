/*
 * Builds PaymentAccountsAddViewModel instances for Dagger. The factory keeps two providers, and
 * each get call pulls an AccountRepository and a Resources from them and passes both to the view
 * model constructor through newInstance.
 */
package com.welrevia.stl.ui.payment_accounts_add;

import android.content.res.Resources;

import com.welrevia.stl.data.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentAccountsAddViewModel_Factory implements Factory<PaymentAccountsAddViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  public PaymentAccountsAddViewModel_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PaymentAccountsAddViewModel get() {
    // The providers are queried on every call, not once at construction, so each view model gets
    // whatever the providers return at that moment.
    return newInstance(accountRepositoryProvider.get(), resourcesProvider.get());
  }

  public static PaymentAccountsAddViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    return new PaymentAccountsAddViewModel_Factory(accountRepositoryProvider, resourcesProvider);
  }

  /**
   * Lets callers build the view model directly from dependencies they already hold, with no
   * providers involved.
   */
  public static PaymentAccountsAddViewModel newInstance(AccountRepository accountRepository,
      Resources resources) {
    return new PaymentAccountsAddViewModel(accountRepository, resources);
  }
}
