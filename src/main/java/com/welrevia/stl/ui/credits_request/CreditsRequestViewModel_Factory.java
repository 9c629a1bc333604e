/*
 * Builds CreditsRequestViewModel instances for Dagger. get reads a CreditsRepository and an
 * AccountRepository from their providers and passes them, in that order, to newInstance, which
 * calls the view model constructor. create builds the factory from the same two providers.
 */
package com.welrevia.stl.ui.credits_request;

import com.welrevia.stl.data.repositories.AccountRepository;
import com.welrevia.stl.data.repositories.CreditsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditsRequestViewModel_Factory implements Factory<CreditsRequestViewModel> {
  private final Provider<CreditsRepository> creditsRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public CreditsRequestViewModel_Factory(Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.creditsRepositoryProvider = creditsRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public CreditsRequestViewModel get() {
    // Each get constructs a new view model; whether the repositories it receives are shared
    // depends on how their own bindings are scoped.
    return newInstance(creditsRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static CreditsRequestViewModel_Factory create(
      Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new CreditsRequestViewModel_Factory(creditsRepositoryProvider, accountRepositoryProvider);
  }

  public static CreditsRequestViewModel newInstance(CreditsRepository creditsRepository,
      AccountRepository accountRepository) {
    return new CreditsRequestViewModel(creditsRepository, accountRepository);
  }
}
