package com.alrovik

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alrovik.data.local.my_preferences.MyPreferences
import com.alrovik.data.model.UserDetails
import com.alrovik.di.AppModule
import com.alrovik.ui.main.MainActivity
import com.alrovik.ui.main.MainActivityViewModel
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.Callable
import java.util.concurrent.Executors

val launched = ArrayList<ActivityController<MainActivity>>()

/** Starts MainActivity as Android does, with the given launching extras. */
fun launchMain(vararg extras: Pair<String, String>): MainActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
    extras.forEach { (key, value) -> intent.putExtra(key, value) }
    val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    launched.add(controller)
    return controller.get().also { idleMain() }
}

/**
 * LocalBroadcastManager is a process-wide singleton that outlives a test: stopping the activities
 * unregisters their receivers, so the next test's broadcasts reach only its own activity.
 */
fun stopLaunched() {
    launched.forEach { it.pause().stop().destroy() }
    launched.clear()
}

fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until work from other threads has made the condition true. */
fun waitUntil(condition: () -> Boolean) {
    for (i in 0 until 100) {
        idleMain()
        if (condition()) return
        Thread.sleep(50)
    }
    assertTrue("condition not met in time", condition())
}

fun sendLocal(intent: Intent) {
    LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(intent)
    idleMain()
}

/** Room refuses blocking queries on the main thread, as on a device. */
fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

/** With a signed-in user MainActivity sends the push token at start; waits for its outcome. */
fun awaitTokenResult(activity: MainActivity): Boolean? {
    val result = ViewModelProvider(activity).get(MainActivityViewModel::class.java).lvUpdateFCMToken
    waitUntil { result.value != null }
    return result.value
}

fun signIn(firstName: String, token: String = "device-token"): MyPreferences =
    AppModule.providePreferences(RuntimeEnvironment.getApplication()).apply {
        userFCMToken = token
        loggedInUserDetails = UserDetails().apply { id = 7; first_name = firstName }
    }
