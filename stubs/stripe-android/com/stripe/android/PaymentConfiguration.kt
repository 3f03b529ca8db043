// Stand-in for Stripe's Android SDK, a billing service that no registry here serves: only the
// members this app calls. It answers unpaid: see GooglePayLauncher.
package com.stripe.android

import android.content.Context

object PaymentConfiguration {
    /** The stand-in talks to no payment service, so the key is not kept. */
    fun init(context: Context, publishableKey: String) {}
}
