/*
 * Keeps the signed-in user, the push token and the session header tokens in one private
 * SharedPreferences file. The user is stored as Gson JSON, and each write to it, logout included,
 * calls Application.notifyProfileChanged so the registered listener can refresh. headerTokens
 * returns only keys that hold a value, so it is empty before saveHeaderTokens runs.
 */
package com.alrovik.data.local.my_preferences

import android.content.Context
import com.alrovik.data.model.UserDetails
import com.alrovik.ui.base.Application
import com.google.gson.Gson

class MyPreferences(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** The signed-in user, stored as JSON; null when nobody is signed in. */
    var loggedInUserDetails: UserDetails?
        get() = preferences.getString(KEY_USER, null)?.let { Gson().fromJson(it, UserDetails::class.java) }
        set(value) {
            // putString with null removes the key, so assigning null makes the getter return null
            // again.
            preferences.edit().putString(KEY_USER, value?.let { Gson().toJson(it) }).apply()
            Application.notifyProfileChanged()
        }

    var userFCMToken: String?
        get() = preferences.getString(KEY_FCM_TOKEN, null)
        set(value) = preferences.edit().putString(KEY_FCM_TOKEN, value).apply()

    /** The saved header tokens, by header name. */
    val headerTokens: Map<String, String>
        get() = listOf(X_TOKEN, X_REFRESH_TOKEN)
            .mapNotNull { name -> preferences.getString(name, null)?.let { name to it } }
            .toMap()

    fun saveHeaderTokens(token: String, refreshToken: String) {
        // Both tokens go in one edit and so change together; after saveHeaderTokens("a", "b")
        // headerTokens is {x-token=a, x-refresh-token=b}.
        preferences.edit().putString(X_TOKEN, token).putString(X_REFRESH_TOKEN, refreshToken).apply()
    }

    /** Forgets the user and the session tokens; the device's FCM token stays. */
    fun logout() {
        preferences.edit().remove(X_TOKEN).remove(X_REFRESH_TOKEN).apply()
        loggedInUserDetails = null
    }

    companion object {
        private const val PREFERENCES_NAME = "alrovik_preferences"
        private const val KEY_USER = "logged_in_user"
        private const val KEY_FCM_TOKEN = "fcm_token"
        const val X_TOKEN = "x-token"
        const val X_REFRESH_TOKEN = "x-refresh-token"
    }
}
