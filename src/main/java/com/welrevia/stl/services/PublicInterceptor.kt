/*
 * An OkHttp interceptor that sets the same Accept and User-Agent headers as the authenticated one
 * but adds no Authorization header.
 */
package com.welrevia.stl.services

import com.welrevia.stl.BuildConfig
import com.welrevia.stl.utils.extensions.removeSpaces
import okhttp3.Interceptor
import okhttp3.Response

class PublicInterceptor : Interceptor {
    /**
     * header() replaces any value the request already has under that name.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        return chain.proceed(
            builder
                .header("Accept", "application/json")
                .header("User-Agent", String.format("%s/%s", BuildConfig.APP_NAME.removeSpaces(), BuildConfig.VERSION_NAME))
                .build()
        )
    }

}
