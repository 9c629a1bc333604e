/*
 * An OkHttp interceptor that copies each outgoing request, sets Accept, User-Agent and a Bearer
 * Authorization header, and then passes it down the chain.
 */
package com.welrevia.stl.services

import com.welrevia.stl.BuildConfig
import com.welrevia.stl.storage.UserAuthenticationStorage
import com.welrevia.stl.utils.extensions.removeSpaces
import okhttp3.Interceptor
import okhttp3.Response

class AuthenticatedInterceptor(private val userAuthenticationStorage: UserAuthenticationStorage) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        return chain.proceed(
            builder
                .header("Accept", "application/json")
                .header("User-Agent", String.format("%s/%s", BuildConfig.APP_NAME.removeSpaces(), BuildConfig.VERSION_NAME))
                .header("Authorization", "Bearer ${userAuthenticationStorage.getAuthenticatedToken()}")
                .build()
        )
    }
}
