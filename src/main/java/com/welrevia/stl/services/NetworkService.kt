package com.welrevia.stl.services

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class NetworkService(
    okHttpClient: OkHttpClient,
    gsonConverterFactory: GsonConverterFactory
) {
    companion object {
        /**
         * Retrofit requires the base URL to end with "/"; relative endpoint paths resolve against
         * it.
         */
        private const val BASE_URL = "https://service.example/api/"
    }

    /**
     * Retrofit asks converter factories in the order added. Gson claims every type, so the scalars
     * converter (String and primitives) comes first.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(gsonConverterFactory)
        .client(okHttpClient)
        // The stl.base_url system property, when set, points the client at another server.
        .baseUrl(System.getProperty("stl.base_url", BASE_URL))
        .build()


    /**
     * Every service interface created here shares one OkHttp client and its interceptors.
     */
    fun <T> createService(service: Class<T>): T = retrofit.create(service)
}
