/*
 * Creates CreditsViewModel instances for Dagger from four providers: user authentication storage,
 * credits repository, authentication repository and Android Resources. get asks each provider for
 * a value in that order and passes the values to newInstance, which calls the constructor. create
 * is a static shortcut for building the factory itself. The providers are held unchanged and
 * reused by every get call.
 */
package com.welrevia.stl.ui.credits;

import android.content.res.Resources;

import com.welrevia.stl.data.repositories.AuthenticationRepository;
import com.welrevia.stl.data.repositories.CreditsRepository;
import com.welrevia.stl.storage.UserAuthenticationStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditsViewModel_Factory implements Factory<CreditsViewModel> {
  /**
   * Each field holds a provider rather than a value, so the dependency is resolved at each get
   * rather than when the factory is built.
   */
  private final Provider<UserAuthenticationStorage> userAuthenticationStorageProvider;

  private final Provider<CreditsRepository> creditsRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<Resources> resourcesProvider;

  public CreditsViewModel_Factory(
      Provider<UserAuthenticationStorage> userAuthenticationStorageProvider,
      Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    this.userAuthenticationStorageProvider = userAuthenticationStorageProvider;
    this.creditsRepositoryProvider = creditsRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CreditsViewModel get() {
    // Argument order must match the CreditsViewModel constructor: storage, credits repository,
    // authentication repository, then resources.
    return newInstance(userAuthenticationStorageProvider.get(), creditsRepositoryProvider.get(), authenticationRepositoryProvider.get(), resourcesProvider.get());
  }

  public static CreditsViewModel_Factory create(
      Provider<UserAuthenticationStorage> userAuthenticationStorageProvider,
      Provider<CreditsRepository> creditsRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Resources> resourcesProvider) {
    return new CreditsViewModel_Factory(userAuthenticationStorageProvider, creditsRepositoryProvider, authenticationRepositoryProvider, resourcesProvider);
  }

  public static CreditsViewModel newInstance(UserAuthenticationStorage userAuthenticationStorage,
      CreditsRepository creditsRepository, AuthenticationRepository authenticationRepository,
      Resources resources) {
    return new CreditsViewModel(userAuthenticationStorage, creditsRepository, authenticationRepository, resources);
  }
}
