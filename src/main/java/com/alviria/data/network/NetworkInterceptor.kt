/*
 * Wraps every OkHttp call: it adds a package-name header and the stored header tokens, sends the
 * request, then stores any x-token and x-refresh-token pair from the response. Preferences are
 * loaded again on each call, so tokens saved from one response go out with the next request. When
 * the call fails with an IOException, it sends a local INTERNET_RECEIVER broadcast with
 * IS_HAS_THE_INTERNET set to false and throws a new IOException instead.
 */
package com.alviria.data.network

import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alrovik.data.local.my_preferences.MyPreferences
import com.alrovik.di.AppModule
import com.alrovik.ui.base.Application
import java.io.IOException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class NetworkInterceptor : Interceptor {
    lateinit var myPreferences: MyPreferences

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val request = original.newBuilder()

        try {
            // Application.context must be set; if it is null, the !! throws NullPointerException,
            // which neither catch handles.
            myPreferences = AppModule.providePreferences(Application.context!!)

            request.addHeader("package-name", Application.instance!!.packageName)
            for ((key, value) in myPreferences.headerTokens.entries) {
                // header replaces any earlier value with the same name, while addHeader above
                // appends, so a stored token overrides a header of the same name on the request.
                request.header(key, value)
            }

            val response = chain.proceed(request.build())

            val token = response.header("x-token", null)
            val refreshToken = response.header("x-refresh-token", null)

            Log.e("x-token-value", if (token == null) "null" else "received")
            Log.e("x-refresh-token-value", if (refreshToken == null) "null" else "received")

            // Saves only when both headers are present; a response carrying x-token alone leaves
            // the stored pair as it was.
            if (!(token == null || refreshToken == null)) {
                myPreferences.saveHeaderTokens(token, refreshToken)
            }

            return response
        } catch (e: UnknownHostException) {
            e.printStackTrace()

            val localIntent = Intent("INTERNET_RECEIVER")
            localIntent.putExtra("IS_HAS_THE_INTERNET", false)
            LocalBroadcastManager.getInstance(Application.context!!).sendBroadcast(localIntent)

            // The new exception does not carry the original as its cause, so callers see only this
            // message.
            throw IOException("No internet connection")
        } catch (e: IOException) {
            e.printStackTrace()

            val localIntent = Intent("INTERNET_RECEIVER")
            localIntent.putExtra("IS_HAS_THE_INTERNET", false)
            LocalBroadcastManager.getInstance(Application.context!!).sendBroadcast(localIntent)

            throw IOException("No internet connection")
        }
    }
}
