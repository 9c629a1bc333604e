/*
 * Persists the session token and the signed-in user's details as strings in one private
 * preferences file, with the details passing through Gson to and from JSON. Every write uses
 * apply, so it returns at once and reaches disk in the background.
 */
package com.welrevia.stl.storage

import android.content.Context
import com.google.gson.Gson
import com.welrevia.stl.data.remote.response.UserDetailsResponse

/**
 * The signed-in session, kept in shared preferences so it outlives a restart.
 */
class UserAuthenticationStorage(context: Context, private val gson: Gson) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun getAuthenticatedToken(): String? = preferences.getString(TOKEN, null)

    fun setAuthenticatedToken(token: String) = preferences.edit().putString(TOKEN, token).apply()

    fun getUserDetails(): UserDetailsResponse? =
        preferences.getString(USER_DETAILS, null)?.let { gson.fromJson(it, UserDetailsResponse::class.java) }

    /**
     * A null value is stored as the JSON text null, which getUserDetails reads back as null.
     */
    fun setUserDetails(userDetails: UserDetailsResponse?) =
        preferences.edit().putString(USER_DETAILS, gson.toJson(userDetails)).apply()

    fun clear() = preferences.edit().clear().apply()

    companion object {
        private const val PREFERENCES = "user_authentication"
        private const val TOKEN = "token"
        private const val USER_DETAILS = "user_details"
    }
}
