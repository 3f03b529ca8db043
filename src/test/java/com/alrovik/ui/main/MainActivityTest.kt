/*
 * Drives MainActivity under Robolectric through the nav controller that it exposes statically, and
 * checks the start destination, each destination's title, the toolbar and bottom bar visibility,
 * and routing by the launch intent's destination extra. Local broadcasts then exercise each
 * receiver: the chat badge count, a timed message banner, offline handling held to one no-internet
 * screen per three seconds, session logout, and Google Pay requests and results. The nav, current
 * and args getters read MainActivity.navController afresh at each use, which the tests need when
 * they launch several activities in one test. tearDown stops the launched activities after each
 * test.
 */
package com.alrovik.ui.main

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alrovik.R
import com.alrovik.awaitTokenResult
import com.alrovik.common.Constants
import com.alrovik.idleMain
import com.alrovik.launchMain
import com.alrovik.launched
import com.alrovik.sendLocal
import com.alrovik.signIn
import com.alrovik.stopLaunched
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val nav get() = MainActivity.navController
    private val current get() = nav.currentDestination!!.id
    private val args get() = nav.currentBackStackEntry!!.arguments!!

    @After
    fun tearDown() = stopLaunched()

    private fun Activity.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * The first child of a BottomNavigationView is its menu view, whose children are the tab item
     * views in order, so index 3 is the fourth tab.
     */
    private fun Activity.tab(index: Int) =
        (findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(0) as ViewGroup).getChildAt(index) as ViewGroup

    @Test
    fun startOpensTheGraphAtSplashWithBothBadgesHidden() {
        val activity = launchMain()
        assertEquals(R.id.navigation, nav.graph.id)
        assertEquals(R.id.splash, current)
        assertFalse(activity.visible(R.id.rlToolbar))
        assertFalse(activity.visible(R.id.bottomNavigationView))
        // This is the badge that chat count broadcasts update, inside the tab at index 3; before
        // any count arrives it is GONE.
        val notificationBadge = activity.tab(3).findViewById<View>(R.id.tvNotification_Badge)
        assertEquals(View.GONE, notificationBadge.visibility)
        // The cart badge is held in a static on MainActivity, and assertSame checks that it was
        // actually added to the tab at index 4, not only created.
        assertSame(activity.tab(4), MainActivity.tvCartItemsCountBadge!!.parent)
        assertEquals(View.GONE, MainActivity.tvCartItemsCountBadge!!.visibility)
    }

    @Test
    fun eachDestinationGetsItsTitleAndChrome() {
        val activity = launchMain()
        val titles = mapOf(
            R.id.about to "About", R.id.credit to "Credit", R.id.feedback to "Feedback", R.id.main_help to "Help",
            R.id.profile_edit to "My Details", R.id.restaurant_chat to "Chat", R.id.rewards to "Rewards",
            R.id.rewards_history to "Referral History", R.id.wallet to "Wallet", R.id.payment to "Payment",
        )
        // Nothing idles the looper between navigate and the read, so the title must be set without
        // posting work to the main thread.
        for ((id, title) in titles) {
            nav.navigate(id)
            assertEquals(title, activity.text(R.id.tvScreenTitle))
        }
        val toolbarOnly = listOf(R.id.about_web_view, R.id.addcard, R.id.payment)
        val bottomOnly = listOf(
            R.id.address_book, R.id.dine_in_orderview, R.id.freeitem, R.id.home, R.id.info, R.id.notification,
            R.id.order_history, R.id.order_receipt, R.id.profile, R.id.push_notification, R.id.reservation,
            R.id.reservation_history, R.id.settings, R.id.track_order, R.id.voucherlist,
        )
        val neither = listOf(
            R.id.address_dialog, R.id.cart_checkout, R.id.dine_in_cart, R.id.dine_in_home, R.id.dine_in_scan,
            R.id.login, R.id.menu_addon_ingredients, R.id.menuitem, R.id.no_internet, R.id.phone_email_verify,
            R.id.postcode, R.id.resclose, R.id.signup, R.id.splash, R.id.tables_dialog, R.id.timeslot,
            R.id.update_app, R.id.welcome,
        )
        val both = listOf(R.id.about, R.id.alrovik_chat, R.id.restaurant_chat, R.id.wallet)
        // Each group is paired with the expected (toolbar visible, bottom bar visible); for
        // example, bottomOnly expects (false, true), so the toolbar must be hidden while the
        // bottom bar shows.
        for ((group, chrome) in listOf(toolbarOnly to (true to false), bottomOnly to (false to true),
                neither to (false to false), both to (true to true))) {
            for (id in group) {
                nav.navigate(id)
                // The entry name goes in the failure message, so a failing case names the
                // destination instead of printing an integer id.
                val name = activity.resources.getResourceEntryName(id)
                assertEquals(name, chrome, activity.visible(R.id.rlToolbar) to activity.visible(R.id.bottomNavigationView))
            }
        }
        // Selecting a tab by menu item id must navigate to the destination with that same id, so
        // the bottom menu's item ids must match the graph's destination ids.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.reservation
        assertEquals(R.id.reservation, current)
    }

    @Test
    fun launchRoutesByTheDestinationExtra() {
        // The order_id extra reaches the receipt and tracking screens as the argument orderId, but
        // restaurant chat gets it under its own name order_id.
        launchMain("destination" to "ORDERVIEW", "order_id" to "42")
        assertEquals(R.id.order_receipt, current)
        assertEquals("42", args.getString("orderId"))

        launchMain("destination" to "trackOrder", "order_id" to "43")
        assertEquals(R.id.track_order, current)
        assertEquals("43", args.getString("orderId"))

        launchMain("destination" to "reservation_history")
        assertEquals(R.id.reservation_history, current)

        val chat = launchMain("destination" to "restaurant_chat", "order_id" to "44", "restaurant_id" to "9")
        assertEquals(R.id.restaurant_chat, current)
        // order_place is true although no launch extra carried it, so the chat routes add it
        // themselves.
        assertTrue(args.getBoolean("order_place"))
        assertEquals("44", args.getString("order_id"))
        assertEquals("9", args.getString("restaurant_id"))
        assertEquals("Chat", chat.text(R.id.tvScreenTitle))

        // This destination value is not the resource name of the screen that it opens.
        launchMain("destination" to "alrovik_chat_window")
        assertEquals(R.id.alrovik_chat, current)
        assertTrue(args.getBoolean("order_place"))
    }

    @Test
    fun emptyOrUnknownDestinationKeepsTheStartWithTheExtrasAsArguments() {
        // An empty destination and one with no route, like menu below, both leave the graph on
        // splash, yet the other extras still reach splash's arguments, as booking_id 5 shows.
        launchMain("destination" to "", "booking_id" to "5")
        assertEquals(R.id.splash, current)
        assertEquals("5", args.getString("booking_id"))
        launchMain("destination" to "menu")
        assertEquals(R.id.splash, current)
    }

    @Test
    fun chatCountSetsTheTextAndShowsTheBadgeOnlyAboveZero() {
        val badge = launchMain().tab(3).findViewById<TextView>(R.id.tvNotification_Badge)
        // The count is sent as an Int extra and shown as text; 3 shows the badge, while 0 still
        // updates the text but hides the badge with GONE rather than INVISIBLE.
        sendLocal(Intent(Constants.CHAT_COUNT_UPDATE).putExtra("count", 3))
        assertEquals("3", badge.text.toString())
        assertEquals(View.VISIBLE, badge.visibility)
        sendLocal(Intent(Constants.CHAT_COUNT_UPDATE).putExtra("count", 0))
        assertEquals("0", badge.text.toString())
        assertEquals(View.GONE, badge.visibility)
    }

    @Test
    fun messageBannerShowsTheTextThenHidesAfterTwoAndAHalfSeconds() {
        val activity = launchMain()
        sendLocal(Intent(Constants.TOAST_UPDATE).putExtra("message", "Order placed"))
        assertTrue(activity.visible(R.id.llToastMessage))
        assertEquals("Order placed", activity.text(R.id.tvToastMessage))
        // Still visible at 2400 ms but hidden after 100 ms more, so the hide delay is above 2400
        // ms and at most 2500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400))
        assertTrue(activity.visible(R.id.llToastMessage))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(activity.visible(R.id.llToastMessage))
    }

    @Test
    fun emptyMessageOrNoExtrasHideTheBanner() {
        val activity = launchMain()
        sendLocal(Intent(Constants.TOAST_UPDATE).putExtra("message", "Order placed"))
        // An empty message hides a banner that is showing, and so does a broadcast with no extras
        // at all, below.
        sendLocal(Intent(Constants.TOAST_UPDATE).putExtra("message", ""))
        assertFalse(activity.visible(R.id.llToastMessage))
        sendLocal(Intent(Constants.TOAST_UPDATE).putExtra("message", "Order placed"))
        sendLocal(Intent(Constants.TOAST_UPDATE))
        assertFalse(activity.visible(R.id.llToastMessage))
    }

    @Test
    fun offlineOpensNoInternetAtMostOncePerThreeSeconds() {
        launchMain()
        // An online broadcast leaves navigation alone.
        sendLocal(Intent("INTERNET_RECEIVER").putExtra("IS_HAS_THE_INTERNET", true))
        assertEquals(R.id.splash, current)
        val offline = Intent("INTERNET_RECEIVER").putExtra("IS_HAS_THE_INTERNET", false)
        sendLocal(offline)
        assertEquals(R.id.no_internet, current)
        nav.navigate(R.id.home)
        // The second offline broadcast comes less than three seconds after the first, so it is
        // ignored and home stays current.
        sendLocal(offline)
        assertEquals(R.id.home, current)
        // Exactly 3000 ms of looper time is enough for the next offline broadcast to open
        // no_internet again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        sendLocal(offline)
        assertEquals(R.id.no_internet, current)
    }

    @Test
    fun sessionOutLogsOutThenOpensLoginWithTheBackStackCleared() {
        val preferences = signIn("Ann")
        preferences.saveHeaderTokens("token", "refresh")
        // awaitTokenResult lets the start-up token update finish before the session-out broadcast.
        awaitTokenResult(launchMain())
        nav.navigate(R.id.home)
        sendLocal(Intent("SESSION_OUT"))
        assertNull(preferences.loggedInUserDetails)
        assertTrue(preferences.headerTokens.isEmpty())
        assertEquals(R.id.login, current)
        // No previous entry means login was opened with the back stack cleared, so back cannot
        // return to home.
        assertNull(nav.previousBackStackEntry)
    }

    @Test
    fun googlePayThatIsNotReadyOnlyToasts() {
        launchMain()
        sendLocal(gpayRequest())
        // Before Google Pay reports ready, a payment request is answered with this toast.
        assertEquals("Google Pay is not ready yet", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun googlePayPresentsWhenReadyAndHandsOnEachResult() {
        val activity = launchMain()
        // The billing stand-in always answers not ready; here the test plays a ready Google Pay.
        MainActivity::class.java.getDeclaredMethod("onGooglePayReady", Boolean::class.java)
            .apply { isAccessible = true }.invoke(activity, true)
        sendLocal(gpayRequest())
        assertEquals("Payment failed! Google Pay is not available", ShadowToast.getTextOfLatestToast())

        val onResult = MainActivity::class.java.getDeclaredMethod("onGooglePayResult", GooglePayLauncher.Result::class.java)
            .apply { isAccessible = true }
        var succeeded = false
        // Records whether a Completed result is passed on as a GPAY_SUCCESS local broadcast.
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                succeeded = true
            }
        }, IntentFilter(Constants.GPAY_SUCCESS))
        onResult.invoke(activity, GooglePayLauncher.Result.Completed)
        // LocalBroadcastManager delivers on the main looper, so it is idled before the flag is
        // read.
        idleMain()
        assertTrue(succeeded)
        // A Canceled result is reported with a toast.
        onResult.invoke(activity, GooglePayLauncher.Result.Canceled)
        assertEquals("Payment canceled!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pauseWithoutStopLeavesEachBroadcastHandledOnce() {
        launchMain()
        // A translucent screen or payment sheet on top pauses MainActivity without stopping it.
        launched.last().pause().resume()
        sendLocal(gpayRequest())
        assertEquals(1, ShadowToast.shownToastCount())
    }

    private fun gpayRequest() = Intent(Constants.GPAY_RECIVIER)
        .putExtra("clientSecret", "pi_secret").putExtra("currencyCode", "GBP").putExtra("amount", 1250L)

    @Test
    fun backArrowGoesBack() {
        val activity = launchMain()
        nav.navigate(R.id.about)
        activity.findViewById<View>(R.id.ivBackArrow).performClick()
        assertEquals(R.id.splash, current)
    }

    @Test
    fun messageResultIsPassedOnAndToasted() {
        val activity = launchMain()
        val request = Intent(activity, MainActivity::class.java)
        // The request only serves as the key for receiveResult; the RESULT_OK answer for
        // CODE_MESSAGE must become the activity's own result, with the same message extra, and be
        // toasted.
        activity.startActivityForResult(request, Constants.CODE_MESSAGE)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("message", "Message sent"))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("Message sent", shadowOf(activity).resultIntent.getStringExtra("message"))
        assertEquals("Message sent", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun greetingNamesTheSignedInUserAndFollowsProfileChanges() {
        // With no one signed in, the greeting uses User.
        assertEquals("Hi, User", launchMain().text(R.id.tvUserName))
        val preferences = signIn("Ann")
        val activity = launchMain()
        awaitTokenResult(activity)
        assertEquals("Hi, Ann", activity.text(R.id.tvUserName))
        // Saving the details again with a changed first name must update the greeting at once,
        // with no relaunch.
        preferences.loggedInUserDetails = preferences.loggedInUserDetails!!.apply { first_name = "Bea" }
        assertEquals("Hi, Bea", activity.text(R.id.tvUserName))
    }
}
