package com.alrovik.ui.base

import android.content.Context
import androidx.room.Room
import com.alrovik.data.local.AppDatabase

/**
 * The app's Application: it sets the shared context before any activity starts and builds the
 * cart database once.
 */
class Application : android.app.Application() {

    companion object {
        var context: Context? = null
        var instance: Application? = null
        var appDatabase: AppDatabase? = null
        private var profileChangeListener: (() -> Unit)? = null

        /** The listener runs each time the signed-in user's details change. */
        fun setProfileChangeListener(listener: () -> Unit) {
            profileChangeListener = listener
        }

        fun notifyProfileChanged() {
            profileChangeListener?.invoke()
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        context = applicationContext
        appDatabase = Room.databaseBuilder(this, AppDatabase::class.java, "alrovik_cart.db").build()
    }
}
