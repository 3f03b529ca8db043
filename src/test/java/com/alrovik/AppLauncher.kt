package com.alrovik

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alrovik.data.model.UserDetails
import com.alrovik.di.AppModule
import com.alrovik.ui.main.MainActivity
import com.alrovik.ui.main.MainActivityViewModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start on this machine. Robolectric does Android's part: it creates the app's
 * Application and launches MainActivity with the launching intent's extras taken from the command
 * line, then this prints what the screen shows. Not part of the plain test run:
 *
 *   mvn -q test -Dtest=AppLauncher -Ddestination=trackOrder -Dorder_id=42
 *
 * -Duser_id=7 -Dfirst_name=Ann -Dfcm_token=abc first saves a signed-in user and a push token, as a
 * device that logged in earlier has them.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val userId = System.getProperty("user_id")
        if (userId != null) {
            val preferences = AppModule.providePreferences(app)
            preferences.userFCMToken = System.getProperty("fcm_token")
            preferences.loggedInUserDetails = UserDetails().apply {
                id = userId.toInt()
                first_name = System.getProperty("first_name")
            }
        }
        val extras = listOf("destination", "order_id", "restaurant_id", "booking_id")
            .mapNotNull { key -> System.getProperty(key)?.let { key to it } }
        val activity = launchMain(*extras.toTypedArray())
        val tokenResult = ViewModelProvider(activity).get(MainActivityViewModel::class.java).lvUpdateFCMToken
        // Give the cart count and, for a signed-in user, the token registration time to come back.
        for (i in 0 until 50) {
            Thread.sleep(100)
            idleMain()
            if (i >= 5 && (userId == null || tokenResult.value != null)) break
        }

        fun shown(id: Int) = if (activity.findViewById<View>(id).visibility == View.VISIBLE) "shown" else "hidden"
        fun badge(view: TextView?) = (if (view!!.visibility == View.VISIBLE) "shown" else "hidden") + " (${view.text})"
        val destination = MainActivity.navController.currentDestination!!.id
        println("destination:       ${activity.resources.getResourceEntryName(destination)}")
        println("toolbar:           ${shown(R.id.rlToolbar)}, title \"${activity.findViewById<TextView>(R.id.tvScreenTitle).text}\"")
        println("greeting:          ${activity.findViewById<TextView>(R.id.tvUserName).text}")
        println("bottom navigation: ${shown(R.id.bottomNavigationView)}")
        val tabs = activity.findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(0) as ViewGroup
        println("notification badge: ${badge(tabs.getChildAt(3).findViewById(R.id.tvNotification_Badge))}")
        println("cart badge:        ${badge(MainActivity.tvCartItemsCountBadge)}")
        if (userId != null) println("push token sent:   ${tokenResult.value ?: "no answer yet"}")
    }

}
