package com.alrovik.di

import android.content.Context
import com.alrovik.data.local.my_preferences.MyPreferences
import com.alviria.data.network.NetworkInterceptor
import okhttp3.OkHttpClient

/** Creates the app's shared objects; no Hilt processor runs, so callers ask here directly. */
object AppModule {
    fun providePreferences(context: Context): MyPreferences = MyPreferences(context)

    fun provideOkHttpClient(): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(NetworkInterceptor()).build()
}
