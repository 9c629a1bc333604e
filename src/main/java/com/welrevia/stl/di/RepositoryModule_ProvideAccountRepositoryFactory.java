/*
 * Supplies an AccountRepository to the Dagger graph. get pulls an AuthenticatedService from the
 * injected provider and passes it to the static provideAccountRepository, which delegates to the
 * RepositoryModule INSTANCE.
 */
package com.welrevia.stl.di;

import com.welrevia.stl.data.remote.AuthenticatedService;
import com.welrevia.stl.data.repositories.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  private final Provider<AuthenticatedService> authenticatedServiceProvider;

  public RepositoryModule_ProvideAccountRepositoryFactory(
      Provider<AuthenticatedService> authenticatedServiceProvider) {
    this.authenticatedServiceProvider = authenticatedServiceProvider;
  }

  @Override
  public AccountRepository get() {
    // The service is requested from the provider on each call, so whether repositories share one
    // service depends on that provider's scope.
    return provideAccountRepository(authenticatedServiceProvider.get());
  }

  public static RepositoryModule_ProvideAccountRepositoryFactory create(
      Provider<AuthenticatedService> authenticatedServiceProvider) {
    return new RepositoryModule_ProvideAccountRepositoryFactory(authenticatedServiceProvider);
  }

  public static AccountRepository provideAccountRepository(AuthenticatedService authenticatedService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository is never handed out.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAccountRepository(authenticatedService));
  }
}
