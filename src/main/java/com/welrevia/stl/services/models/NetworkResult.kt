/*
 * Turns a Retrofit call into one of four outcomes for a single callback. Any 2xx is Success with
 * its body, which may be null; 401 is SessionExpired; any other status is Error; and a failure to
 * get any response is Exception. Callers branch on the sealed type with an exhaustive when.
 */
package com.welrevia.stl.services.models

import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * What a repository call answers: the body, the server's refusal with its message, a failure to
 * reach the server, or a session the server no longer accepts (401).
 */
sealed class NetworkResult<out T> {
    class Success<out T>(val data: T?) : NetworkResult<T>()
    class Error(val message: Throwable) : NetworkResult<Nothing>()
    class Exception(val e: Throwable) : NetworkResult<Nothing>()
    object SessionExpired : NetworkResult<Nothing>()
}

/**
 * Sends the call and answers on OkHttp's thread. A refusal's message is the JSON "message" of
 * its body, else the HTTP status text.
 */
fun <T> Call<T>.enqueueResult(gson: Gson = Gson(), callback: (NetworkResult<T>) -> Unit) =
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) = callback(
            when {
                response.isSuccessful -> NetworkResult.Success(response.body())
                response.code() == 401 -> NetworkResult.SessionExpired
                else -> NetworkResult.Error(Throwable(errorMessage(gson, response)))
            }
        )

        override fun onFailure(call: Call<T>, t: Throwable) = callback(NetworkResult.Exception(t))
    })

/**
 * For example, a body {"message":"Invalid amount"} gives "Invalid amount". An empty, non-JSON or
 * message-less body, or a non-text message, falls back to response.message(). Reading errorBody
 * consumes it.
 */
private fun errorMessage(gson: Gson, response: Response<*>): String = runCatching {
    gson.fromJson(response.errorBody()?.string(), JsonObject::class.java)?.get("message")?.asString
}.getOrNull() ?: response.message()
