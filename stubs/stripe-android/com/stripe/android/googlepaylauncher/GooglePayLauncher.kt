// Stand-in for Stripe's Android SDK (billing, not served here): only the members this app calls.
// It answers unpaid: it reports that Google Pay is not ready, and a payment presented anyway fails.
package com.stripe.android.googlepaylauncher

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity

class GooglePayLauncher(
    activity: ComponentActivity,
    config: Config,
    readyCallback: (Boolean) -> Unit,
    private val resultCallback: (Result) -> Unit,
) {
    class Config(
        val environment: GooglePayEnvironment,
        val merchantCountryCode: String,
        val merchantName: String,
    )

    sealed class Result {
        object Completed : Result()
        object Canceled : Result()
        class Failed(val error: Throwable) : Result()
    }

    init {
        readyCallback(false)
    }

    /** Like the real sheet, the result comes back later on the main thread. */
    fun presentForPaymentIntent(clientSecret: String) {
        Handler(Looper.getMainLooper()).post {
            resultCallback(Result.Failed(IllegalStateException("Google Pay is not available")))
        }
    }
}
