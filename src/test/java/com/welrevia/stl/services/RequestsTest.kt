/*
 * Checks the app's HTTP layer against the server AppHost runs: which headers each OkHttp client
 * adds, that a String reply reaches the caller as raw text, and that each request body's toMap
 * agrees with its Gson form. The first two tests start an AppHost and close it through use; the
 * third needs no host.
 */
package com.welrevia.stl.services

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.welrevia.stl.data.remote.models.AccountModel
import com.welrevia.stl.data.remote.models.CreditRequest
import com.welrevia.stl.data.remote.models.RequestBody
import com.welrevia.stl.data.remote.models.SignUp
import com.welrevia.stl.host.AppHost
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

/**
 * A one-call Retrofit interface whose String result shows how the converter chain treats a reply
 * that is JSON.
 */
interface PlainTextService {
    @GET("users/me")
    fun userDetailsText(): Call<String>
}

@RunWith(RobolectricTestRunner::class)
class RequestsTest {
    /**
     * Executes a GET to users/me and returns the status code together with the request the
     * response carries, which holds the headers the client's interceptors added.
     */
    private fun sent(client: OkHttpClient, url: String) =
        client.newCall(Request.Builder().url(url + "users/me").build()).execute().use { it.code to it.request }

    @Test
    fun clientsSendTheAppHeadersAndOnlyTheAuthenticatedOneTheToken() = AppHost().use { host ->
        val (signedIn, withToken) = sent(host.component.authenticatedClient, host.server.baseUrl())
        // The public client gets 401 from the same path, which shows the server needs the token
        // the authenticated client adds.
        val (refused, public) = sent(host.component.publicClient, host.server.baseUrl())
        assertEquals(200, signedIn)
        assertEquals("Bearer stand-in-token-maria", withToken.header("Authorization"))
        assertEquals(401, refused)
        assertNull(public.header("Authorization"))
        // Accept and User-Agent must be the same on both clients, with and without a token.
        for (request in listOf(withToken, public)) {
            assertEquals("application/json", request.header("Accept"))
            assertEquals("BetDNumber/1.0.26", request.header("User-Agent"))
        }
    }

    @Test
    fun aStringReplyIsReadAsPlainText() = AppHost().use { host ->
        val text = NetworkService(host.component.authenticatedClient, GsonConverterFactory.create())
            .createService(PlainTextService::class.java).userDetailsText().execute().body()!!
        // The body arrives as unparsed JSON text, so the test parses it itself.
        assertEquals("Maria", JsonParser.parseString(text).asJsonObject["first_name"].asString)
    }

    @Test
    fun bodiesUseTheirSerializedNamesAndToMapFillsEveryKey() {
        val models: List<RequestBody> = listOf(
            AccountModel("Maria", "09171234567"),
            CreditRequest(100, "cash_out", "Maria", "09171234567"),
            SignUp("0917", "Maria", "Santos", "1990-01-01", "REF", "secret", "secret", "device")
        )
        for (model in models) {
            val json = Gson().toJsonTree(model).asJsonObject
            // Comparing keys and then values as strings means toMap must use each field's
            // serialized name and hold the same value, whatever its type.
            assertEquals(json.keySet(), model.toMap().keys)
            assertEquals(json.keySet().associateWith { json[it].asString }, model.toMap().mapValues { "${it.value}" })
        }
        // Default-constructed bodies fill every key with 0 or an empty string rather than leaving
        // keys out or setting null.
        assertEquals(mapOf("amount" to 0, "operation" to "", "account_name" to "", "account_no" to ""), CreditRequest().toMap())
        assertEquals(setOf(""), SignUp().toMap().values.toSet())
    }
}
