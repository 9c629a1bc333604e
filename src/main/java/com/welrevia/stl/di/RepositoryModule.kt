/*
 * Registers four repositories as app-wide singletons in Hilt's SingletonComponent, so every
 * injection point gets the same instance. Each one is built from network services picked by the
 * PublicQualifier or AuthenticatedQualifier annotation on the parameter. AuthenticationRepository
 * is the only one that also gets Gson and UserAuthenticationStorage.
 */
package com.welrevia.stl.di

import com.google.gson.Gson
import com.welrevia.stl.data.remote.AuthenticatedService
import com.welrevia.stl.data.remote.PublicService
import com.welrevia.stl.data.repositories.AccountRepository
import com.welrevia.stl.data.repositories.AuthenticationRepository
import com.welrevia.stl.data.repositories.BettingGamesRepository
import com.welrevia.stl.data.repositories.CreditsRepository
import com.welrevia.stl.di.qualifier.AuthenticatedQualifier
import com.welrevia.stl.di.qualifier.PublicQualifier
import com.welrevia.stl.storage.UserAuthenticationStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object RepositoryModule {
    @Singleton
    @Provides
    fun provideAuthenticationRepository(
        gson: Gson,
        @PublicQualifier publicService: PublicService,
        @AuthenticatedQualifier authenticatedService: AuthenticatedService,
        userAuthenticationStorage: UserAuthenticationStorage
    ): AuthenticationRepository {
        return AuthenticationRepository(
            gson,
            publicService,
            authenticatedService,
            userAuthenticationStorage
        )
    }

    /**
     * This repository gets both qualified services, with the authenticated one passed first as the
     * constructor expects.
     */
    @Singleton
    @Provides
    fun provideBettingGamesRepository(
        @AuthenticatedQualifier authenticatedService: AuthenticatedService,
        @PublicQualifier publicService: PublicService,
    ): BettingGamesRepository {
        return BettingGamesRepository(
            authenticatedService,
            publicService
        )
    }

    /**
     * This repository gets only the AuthenticatedQualifier service, so it has no public client to
     * call.
     */
    @Singleton
    @Provides
    fun provideCreditsRepository(
        @AuthenticatedQualifier authenticatedService: AuthenticatedService,
    ): CreditsRepository {
        return CreditsRepository(
            authenticatedService
        )
    }

    /**
     * Like the credits repository, this depends only on the AuthenticatedQualifier service
     * binding.
     */
    @Singleton
    @Provides
    fun provideAccountRepository(
        @AuthenticatedQualifier authenticatedService: AuthenticatedService,
    ): AccountRepository {
        return AccountRepository(
            authenticatedService
        )
    }
}
