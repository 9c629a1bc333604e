/*
 * Creates PaymentAccountsViewModel instances for Dagger. On each get it reads an AccountRepository
 * and Android Resources from their providers and passes them to newInstance, which calls the
 * constructor. create wraps the two providers in a new factory.
 */
package com.welrevia.stl.ui.payment_accounts;

import android.content.res.Resources;

import com.welrevia.stl.data.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentAccountsViewModel_Factory implements Factory<PaymentAccountsViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  public PaymentAccountsViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PaymentAccountsViewModel get() {
    // The repository goes first and the resources second, matching the constructor's parameter
    // order; each call returns a new view model.
    return newInstance(accountRepositoryProvider.get(), resourcesProvider.get());
  }

  public static PaymentAccountsViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider, Provider<Resources> resourcesProvider) {
    return new PaymentAccountsViewModel_Factory(accountRepositoryProvider, resourcesProvider);
  }

  public static PaymentAccountsViewModel newInstance(AccountRepository accountRepository,
      Resources resources) {
    return new PaymentAccountsViewModel(accountRepository, resources);
  }
}
