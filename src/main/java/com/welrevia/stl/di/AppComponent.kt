/*
 * Builds every long-lived object once, in field order, when the application first asks for the
 * component: one Gson, the session storage, two OkHttp clients that differ only in their
 * interceptor, a Retrofit service over each client, the repositories and the payment-accounts
 * adapter. View models are built on demand through a factory map keyed by class name. Fragments
 * get their fields either through the two injector interfaces, called from their bases' onAttach,
 * or through inject, which MainActivity calls before each fragment attaches.
 */
package com.welrevia.stl.di

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.welrevia.stl.BuildConfig
import com.welrevia.stl.data.remote.AuthenticatedService
import com.welrevia.stl.data.remote.PublicService
import com.welrevia.stl.services.AuthenticatedInterceptor
import com.welrevia.stl.services.NetworkService
import com.welrevia.stl.services.PublicInterceptor
import com.welrevia.stl.storage.UserAuthenticationStorage
import com.welrevia.stl.ui.account.AccountViewModel
import com.welrevia.stl.ui.credits.CreditsViewModel
import com.welrevia.stl.ui.credits.CreditsViewModel_Factory
import com.welrevia.stl.ui.credits_request.CreditsRequestFragment
import com.welrevia.stl.ui.credits_request.CreditsRequestViewModel
import com.welrevia.stl.ui.credits_request.CreditsRequestViewModel_Factory
import com.welrevia.stl.ui.payment_accounts.PaymentAccountsFragment
import com.welrevia.stl.ui.payment_accounts.PaymentAccountsFragment_GeneratedInjector
import com.welrevia.stl.ui.payment_accounts.PaymentAccountsFragment_MembersInjector
import com.welrevia.stl.ui.payment_accounts.PaymentAccountsModule
import com.welrevia.stl.ui.payment_accounts.PaymentAccountsModule_ProvidePaymentAccountsAdapterFactory
import com.welrevia.stl.ui.payment_accounts.PaymentAccountsViewModel_Factory
import com.welrevia.stl.ui.payment_accounts.PaymentAccountsViewModel_HiltModules_KeyModule_ProvideFactory
import com.welrevia.stl.ui.payment_accounts_add.PaymentAccountsAddFragment
import com.welrevia.stl.ui.payment_accounts_add.PaymentAccountsAddFragment_GeneratedInjector
import com.welrevia.stl.ui.payment_accounts_add.PaymentAccountsAddViewModel_Factory
import com.welrevia.stl.ui.payment_accounts_add.PaymentAccountsAddViewModel_HiltModules_KeyModule_ProvideFactory
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The application's object graph, written out as Hilt would generate it: one of each singleton,
 * and a view model factory keyed by view model class name.
 */
class AppComponent(application: Application) : PaymentAccountsFragment_GeneratedInjector,
    PaymentAccountsAddFragment_GeneratedInjector {

    /**
     * The one Gson shared by the storage, both converters and the authentication repository, so
     * JSON is read and written the same way everywhere.
     */
    private val gson = Gson()
    private val resources = application.resources
    /**
     * Declared before the clients because the authenticated interceptor is given this storage.
     */
    val userAuthenticationStorage = UserAuthenticationStorage(application, gson)
    val publicClient = httpClient(PublicInterceptor())
    val authenticatedClient = httpClient(AuthenticatedInterceptor(userAuthenticationStorage))
    private val publicService = NetworkService(publicClient, GsonConverterFactory.create(gson))
        .createService(PublicService::class.java)
    private val authenticatedService = NetworkService(authenticatedClient, GsonConverterFactory.create(gson))
        .createService(AuthenticatedService::class.java)
    /**
     * Repositories are singletons: every view model factory below closes over these same
     * instances.
     */
    private val authenticationRepository = RepositoryModule.provideAuthenticationRepository(
        gson, publicService, authenticatedService, userAuthenticationStorage
    )
    private val creditsRepository = RepositoryModule.provideCreditsRepository(authenticatedService)
    /**
     * get is called once and its result kept, so all view models share one AccountRepository.
     */
    private val accountRepository =
        RepositoryModule_ProvideAccountRepositoryFactory.create { authenticatedService }.get()
    /**
     * One adapter for the component's lifetime; every PaymentAccountsFragment receives this same
     * object.
     */
    private val paymentAccountsAdapter =
        PaymentAccountsModule_ProvidePaymentAccountsAdapterFactory.create(PaymentAccountsModule()).get()

    /**
     * Keys must equal modelClass.name, the key create looks up. Two come from key providers and
     * the rest are written as class names. Each lambda only hands over a singleton above.
     */
    private val viewModels: Map<String, Provider<out ViewModel>> = mapOf(
        PaymentAccountsViewModel_HiltModules_KeyModule_ProvideFactory.provide() to
            PaymentAccountsViewModel_Factory.create({ accountRepository }, { resources }),
        PaymentAccountsAddViewModel_HiltModules_KeyModule_ProvideFactory.provide() to
            PaymentAccountsAddViewModel_Factory.create({ accountRepository }, { resources }),
        CreditsViewModel::class.java.name to CreditsViewModel_Factory.create(
            { userAuthenticationStorage }, { creditsRepository }, { authenticationRepository }, { resources }
        ),
        CreditsRequestViewModel::class.java.name to
            CreditsRequestViewModel_Factory.create({ creditsRepository }, { accountRepository }),
        AccountViewModel::class.java.name to Provider { AccountViewModel(authenticationRepository) }
    )

    /**
     * What viewModels() and activityViewModels() build with.
     */
    val viewModelFactory = object : ViewModelProvider.Factory {
        // getValue throws NoSuchElementException for a class missing from the map, and cast throws
        // ClassCastException if a provider returns another type.
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            modelClass.cast(viewModels.getValue(modelClass.name).get())!!
    }

    /**
     * Called from Hilt_PaymentAccountsFragment.onAttach; passes the shared adapter through the
     * members injector.
     */
    override fun injectPaymentAccountsFragment(paymentAccountsFragment: PaymentAccountsFragment) =
        PaymentAccountsFragment_MembersInjector.create { paymentAccountsAdapter }
            .injectMembers(paymentAccountsFragment)

    /**
     * The dialog has no injected field; Hilt calls its injector all the same.
     */
    override fun injectPaymentAccountsAddFragment(paymentAccountsAddFragment: PaymentAccountsAddFragment) = Unit

    /**
     * Fills the @Inject fields of the entry points that extend their bases directly.
     */
    fun inject(fragment: Fragment) {
        // Only CreditsRequestFragment takes a field this way; other fragments pass through
        // untouched. MainActivity calls this before onAttach, so the storage is there from the
        // start.
        if (fragment is CreditsRequestFragment) fragment.userAuthenticationStorage = userAuthenticationStorage
    }

    /**
     * Connect and read timeouts come from BuildConfig, in seconds; the interceptor is the only
     * difference between the two clients.
     */
    private fun httpClient(interceptor: Interceptor) = OkHttpClient.Builder()
        .addInterceptor(interceptor)
        .connectTimeout(BuildConfig.CONNECTION_TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(BuildConfig.READ_TIMEOUT, TimeUnit.SECONDS)
        .build()
}
