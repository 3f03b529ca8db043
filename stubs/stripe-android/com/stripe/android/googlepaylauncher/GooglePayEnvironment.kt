// Stand-in for Stripe's Android SDK (billing, not served here): only the members this app calls.
package com.stripe.android.googlepaylauncher

enum class GooglePayEnvironment {
    Production
}
