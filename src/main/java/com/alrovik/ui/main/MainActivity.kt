/*
 * Hosts the app's single navigation graph and the chrome around it: a toolbar, a bottom navigation
 * bar with badges on its fourth and fifth tabs, and an in-app toast banner. onCreate reads the
 * launching intent's extras, builds the graph (jumping to a screen named by "destination"), finds
 * views and badges, then builds the broadcast receivers that onStart registers and onStop removes.
 * Other screens talk to it through local broadcasts, which drive cart and chat counts, Google Pay,
 * banner messages, loss of internet and session expiry. The companion exposes navController, the
 * toolbar, the bottom bar and the cart badge to other classes.
 */
package com.alrovik.ui.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.stripe.android.PaymentConfiguration
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayLauncher
import com.alrovik.R
import com.alrovik.common.CommonFunctions
import com.alrovik.common.Constants
import com.alrovik.data.local.my_preferences.MyPreferences
import com.alrovik.data.model.UserDetails
import com.alrovik.di.AppModule
import com.alrovik.ui.base.Application
import com.alrovik.utils.Validators
import com.alrovik.utils.showToast
import com.alrovik.utils.toNonNullString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Open, with open or protected hooks, so subclasses can override updateUserName, toastListener,
 * updateCartCount and updateChatCount and reach the shared view and receiver fields.
 */
@AndroidEntryPoint
open class MainActivity : AppCompatActivity() {
    /**
     * Assigned in initViews from AppModule rather than injected; reading it before that assignment
     * throws UninitializedPropertyAccessException.
     */
    open lateinit var myPreferences: MyPreferences
    private lateinit var context: Context
    /**
     * The five nullable receivers stay null until toastListener builds them, and onStart and
     * onStop dereference each with !!.
     */
    private var cartUpdateReceiver: BroadcastReceiver? = null
    private var chatCountBroadCastReceiver: BroadcastReceiver? = null
    protected var toastReceiver: BroadcastReceiver? = null
    protected var gpayReceiver: BroadcastReceiver? = null
    private var internetBroadcastReceiver: BroadcastReceiver? = null
    private val mainViewModel by viewModels<MainActivityViewModel>()

    private var loggedInUser: UserDetails? = null

    /**
     * Read once from the launching intent in onCreate; initNavigationGraph uses destination to
     * pick a screen to open on top of the start destination and passes the ids as its arguments.
     */
    private var destination: String? = null
    private var order_id: String? = null
    private var restaurant_id: String? = null
    private var booking_id: String? = null
    private lateinit var googlePayLauncher: GooglePayLauncher
    /**
     * False until the launcher's ready callback reports true; gpayReceiver checks it before
     * presenting a payment.
     */
    private var isGooglePayReady = false
    /**
     * Badge on the fourth bottom tab, shown by updateChatCount only when the count is above zero.
     */
    private var tvSettingNotification_Badge: TextView? = null
    val totalMessageCount = 0

    /**
     * Companion members are shared by every instance and replaced each time an instance runs
     * onCreate. The Toast is created when the class is first initialised, so Application.context
     * must already be set or !! throws there.
     */
    companion object {
        var tvCartItemsCountBadge: TextView? = null
        val toast = Toast(Application.context!!)
        var rlToolbar: RelativeLayout? = null
        var bottomNavigationView: BottomNavigationView? = null
        /**
         * Set in initNavigationGraph; the no-internet and session-out receivers navigate through
         * it.
         */
        lateinit var navController: NavController
    }

    /**
     * Gate so a run of no-internet broadcasts opens the no_internet screen once; each broadcast
     * sets it back to true after 3000 ms.
     */
    var isSentOnce = true

    protected var ivTiffin: ImageView? = null
    protected var ivBackArrow: ImageView? = null
    protected var tvScreenTitle: TextView? = null

    protected var tvUserName: TextView? = null

    //Toast
    protected var llToastLayout: CardView? = null
    protected var tvToastMessage: TextView? = null
    /**
     * Kept as one Runnable instance so removeCallbacks in the toast receiver can find and cancel a
     * pending hide.
     */
    private val hideToastMessage = Runnable { llToastLayout!!.visibility = View.GONE }
    protected var progressDialog: AlertDialog? = null

    private fun updateViews() {}

    /**
     * Order matters: the extras are read before initNavigationGraph, which uses them, and
     * initNavigationGraph runs before initViews, which dereferences bottomNavigationView with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        context = applicationContext
        destination = intent.getStringExtra("destination")
        order_id = intent.getStringExtra("order_id")
        restaurant_id = intent.getStringExtra("restaurant_id")
        booking_id = intent.getStringExtra("booking_id")
        initNavigationGraph()
        initViews()
        setupObserver()
        // This creates the receivers that onStart and onStop register and unregister with !!. It
        // must run in onCreate, before the first onStart.
        toastListener()
        setListeners()
        // Stripe is configured before the launcher is built. The launcher reports readiness
        // through onGooglePayReady and payment outcomes through onGooglePayResult.
        PaymentConfiguration.init(this, "YOUR_STRIPE_PUBLISHABLE_KEY");
        //init Gpay in Main Acivity
        googlePayLauncher = GooglePayLauncher(
            this,
            GooglePayLauncher.Config(
                environment = GooglePayEnvironment.Production,
                merchantCountryCode = "GB",
                merchantName = getString(R.string.app_name)
            ),
            readyCallback = ::onGooglePayReady,
            resultCallback = ::onGooglePayResult,
        )

    }

    /**
     * The toolbar back arrow goes through the activity's normal back handling.
     */
    private fun setListeners() {
        ivBackArrow?.setOnClickListener { view: View ->
            onBackPressed()
        }
    }

    /**
     * Observing with the activity as owner keeps the token-update LiveData active while the
     * activity is started.
     */
    private fun setupObserver() {
        mainViewModel.lvUpdateFCMToken.observe(this) {
            // the token update result needs no handling here
        }
    }

    /**
     * Everything runs inside one try, so an exception at any step (for example, a bottom menu with
     * fewer than five items) is only printed, and the steps after it are skipped, leaving their
     * fields null.
     */
    private fun initViews() {
        try {
            myPreferences = AppModule.providePreferences(Application.context!!)
            loggedInUser = myPreferences.loggedInUserDetails

            progressDialog = CommonFunctions.customProgressDialog(this)

            ivBackArrow = findViewById(R.id.ivBackArrow)
            ivTiffin = findViewById(R.id.ivTiffin)

            tvUserName = findViewById(R.id.tvUserName)
            updateUserName()

            //Toast
            llToastLayout = findViewById(R.id.llToastMessage)
            tvToastMessage = findViewById(R.id.tvToastMessage)

            // Child 0 of a BottomNavigationView is its menu view, whose children are the item
            // views in menu order, so indexes 3 and 4 are the fourth and fifth tabs.
            val bottomMenu = bottomNavigationView!!.getChildAt(0) as BottomNavigationMenuView

            val notificationTab = bottomMenu.getChildAt(3) as BottomNavigationItemView

            // Inflated against bottomMenu without attaching, so it gets that parent's layout
            // params, then added to the tab view by hand; it stays hidden until a count arrives.
            val notificationBadge =
                LayoutInflater.from(this).inflate(
                    R.layout.bottomnavigation_notification_badge,
                    bottomMenu,
                    false
                )

            tvSettingNotification_Badge =
                notificationBadge.findViewById(R.id.tvNotification_Badge)

            tvSettingNotification_Badge!!.visibility = View.GONE

            notificationTab.addView(notificationBadge)

            // The cart badge is stored in the companion so code outside this activity can reach
            // it; updateCartCount shows it only for a positive item count.
            val cartTab = bottomMenu.getChildAt(4) as BottomNavigationItemView

            val cartBadge = LayoutInflater.from(this).inflate(
                R.layout.bottomnavigation_notification_badge,
                bottomMenu,
                false
            )

            tvCartItemsCountBadge = cartBadge.findViewById(R.id.tvNotification_Badge)
            tvCartItemsCountBadge!!.visibility = View.GONE

            cartTab.addView(cartBadge)

            // The token is sent only when a user is logged in; setupObserver receives the result.
            if (loggedInUser != null) {
                updateFcmToken()
                Log.e("FCM TOKEN device Id::", myPreferences.userFCMToken.toString())
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both values are sent as strings; only initViews calls this, after checking that loggedInUser
     * is not null.
     */
    private fun updateFcmToken() {
        mainViewModel.executeUpdateToken(
            loggedInUser?.id.toString(),
            myPreferences.userFCMToken.toString()
        )
    }

    /**
     * Sets the graph with the intent's extras as the start destination's arguments, installs the
     * chrome listener, links the bottom bar, then opens any requested screen.
     */
    private fun initNavigationGraph() {
        rlToolbar = findViewById(R.id.rlToolbar)
        bottomNavigationView = findViewById(R.id.bottomNavigationView)
        // The destination listener below sets the title, so the view must be found before the graph is set.
        tvScreenTitle = findViewById(R.id.tvScreenTitle)
        //set the graph into navController
        navController = findNavController(R.id.nav_host_fragment)
        val navGraph = navController.navInflater.inflate(R.navigation.navigation_graph)
        navController.setGraph(
            navGraph,
            intent.extras
        ) //passing intent.extras as arguments of the start destination
        //now add NavController.OnDestinationChangedListener to know which fragment it is navigating to
        navController.addOnDestinationChangedListener { controller: NavController, destination: NavDestination, bundle: Bundle? ->
            rlToolbar!!.visibility = View.GONE
            // Each change first hides both bars. The first when sets a title for some screens; the
            // title view is never hidden here, so it keeps its last text elsewhere. The second
            // when decides the bars. Example: for wallet the title becomes "Wallet", and wallet is
            // not in any list, so the else branch shows both bars. Adding the listener after
            // setGraph still covers the start destination, because NavController calls a new
            // listener at once with the current destination.
            bottomNavigationView!!.visibility = View.GONE
            when (destination.id) {
                R.id.about -> {
                    tvScreenTitle?.visibility = View.VISIBLE
                    tvScreenTitle?.text = "About"
                }
                R.id.credit -> {
                    tvScreenTitle?.visibility = View.VISIBLE
                    tvScreenTitle?.text = "Credit"
                }
                R.id.feedback -> {
                    tvScreenTitle?.visibility = View.VISIBLE
                    tvScreenTitle?.text = "Feedback"
                }
                R.id.main_help -> {
                    tvScreenTitle?.visibility = View.VISIBLE
                    tvScreenTitle?.text = "Help"
                }
                R.id.profile_edit -> {
                    tvScreenTitle?.visibility = View.VISIBLE
                    tvScreenTitle?.text = "My Details"
                }
                R.id.restaurant_chat -> {
                    tvScreenTitle?.visibility = View.VISIBLE
                    tvScreenTitle?.text = "Chat"
                }
                R.id.rewards -> {
                    tvScreenTitle?.visibility = View.VISIBLE
                    tvScreenTitle?.text = "Rewards"
                }
                R.id.rewards_history -> {
                    tvScreenTitle?.visibility = View.VISIBLE
                    tvScreenTitle?.text = "Referral History"
                }
                R.id.wallet -> {
                    tvScreenTitle?.visibility = View.VISIBLE
                    tvScreenTitle?.text = "Wallet"
                }
            }

            when (destination.id) {
                // These three show only the toolbar, and payment also sets its title.
                R.id.about_web_view, R.id.addcard, R.id.payment -> {
                    if (destination.id == R.id.payment) {
                        tvScreenTitle?.visibility = View.VISIBLE
                        tvScreenTitle?.text = "Payment"
                    }
                    rlToolbar!!.visibility = View.VISIBLE
                    bottomNavigationView!!.visibility = View.GONE
                }
                // Top-level screens show only the bottom bar.
                R.id.address_book, R.id.dine_in_orderview, R.id.freeitem, R.id.home, R.id.info, R.id.notification, R.id.order_history, R.id.order_receipt, R.id.profile, R.id.push_notification, R.id.reservation, R.id.reservation_history, R.id.settings, R.id.track_order, R.id.voucherlist -> {
                    rlToolbar!!.visibility = View.GONE
                    bottomNavigationView!!.visibility = View.VISIBLE
                }
                // Splash, login, ordering and dialog flows hide both bars.
                R.id.address_dialog, R.id.cart_checkout, R.id.dine_in_cart, R.id.dine_in_home, R.id.dine_in_scan, R.id.login, R.id.menu_addon_ingredients, R.id.menuitem, R.id.no_internet, R.id.phone_email_verify, R.id.postcode, R.id.resclose, R.id.signup, R.id.splash, R.id.tables_dialog, R.id.timeslot, R.id.update_app, R.id.welcome -> {
                    rlToolbar!!.visibility = View.GONE
                    bottomNavigationView!!.visibility = View.GONE
                }
                else -> {
                    // Any destination not listed above shows both bars.
                    rlToolbar!!.visibility = View.VISIBLE
                    bottomNavigationView!!.visibility = View.VISIBLE
                }
            }
        }

        //setup bottom navigation view on item click listener
        bottomNavigationView!!.setupWithNavController(navController)
        // Each check is case-insensitive, so "ORDERVIEW" also matches. A null, empty or unknown
        // destination leaves the start destination in place. Because the screen is pushed on top
        // of the start destination, back returns to it.
        if (!Validators.isNullOrEmpty(destination) && destination.equals("orderView", ignoreCase = true)) {
            //in this case destination will be "orderView"
            //so navigate to the receipt fragment
            val bundle: Bundle = Bundle()
            // order_id may be null; the argument is then stored as null.
            bundle.putString("orderId", order_id)
            navController.navigate(R.id.order_receipt, bundle)
        } else if (!Validators.isNullOrEmpty(destination) && destination.equals(
                "trackOrder",
                ignoreCase = true
            )
        ) {
            //so navigate to the track order fragment
            val bundle: Bundle = Bundle()
            bundle.putString("orderId", order_id)
            navController.navigate(R.id.track_order, bundle)
        } else if (!Validators.isNullOrEmpty(destination) && destination.equals(
                "reservation_history",
                ignoreCase = true
            )
        ) {
            //so navigate to the reservation history fragment
            navController.navigate(R.id.reservation_history)
        } else if (!Validators.isNullOrEmpty(destination) && destination.equals(
                "restaurant_chat",
                ignoreCase = true
            )
        ) {
            // Both chat entries pass order_place true; the restaurant chat also gets the order and
            // restaurant ids from the intent.
            val bundle = Bundle()
            bundle.putBoolean("order_place", true)
            bundle.putString("order_id", order_id)
            bundle.putString("restaurant_id", restaurant_id)
            navController.navigate(R.id.restaurant_chat, bundle)
        } else if (!Validators.isNullOrEmpty(destination) && destination.equals(
                "alrovik_chat_window",
                ignoreCase = true
            )
        ) {
            val bundle = Bundle()
            bundle.putBoolean("order_place", true)
            navController.navigate(R.id.alrovik_chat, bundle)
        }
    }

    /**
     * Reads the preferences on every call instead of the cached loggedInUser, so it reflects the
     * latest saved details. When a user exists it registers itself as the profile change listener
     * so the greeting follows edits.
     */
    protected open fun updateUserName() {
        if (tvUserName != null) {
            if (myPreferences.loggedInUserDetails != null) {
                val loggedInUserDetails = myPreferences.loggedInUserDetails!!
                // A first_name of "A" gives "Hi, A".
                tvUserName!!.text = String.format("Hi, %s", loggedInUserDetails.first_name)

                Application.setProfileChangeListener { updateUserName() }
            } else {
                tvUserName!!.text = "Hi, User"
            }



        }
    }

    /**
     * Only builds the receivers; onStart registers them. An override must assign all five nullable
     * receivers, or onStart fails on !!.
     */
    protected open fun toastListener() {
        cartUpdateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Cart broadcasts without update_cart_count set to true are ignored.
                val intentData = intent.getBooleanExtra("update_cart_count", false)
                if (intentData) {
                    updateCartCount()
                }
            }
        }
        chatCountBroadCastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A missing count reads as 0, which hides the badge.
                val count = intent.getIntExtra("count", 0)
                updateChatCount(count)
            }
        }

        // The client secret from the broadcast is handed to the launcher. Before readiness is
        // reported, the request only produces a toast and is not queued.
        gpayReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val clientSecret = intent.getStringExtra("clientSecret")
                currencyCode = intent.getStringExtra("currencyCode")
                amount = intent.getLongExtra("amount", 0)


                if (isGooglePayReady) {
                    googlePayLauncher.presentForPaymentIntent(clientSecret.toNonNullString())
                    showToast("Google Pay is  ready ", this@MainActivity);
                } else {

                    showToast("Google Pay is not ready yet", this@MainActivity);
                    Log.e("TAG", "Google Pay is not ready yet")

                };

                Log.e("TAG", "gpayReceiver: ")

            }
        }

        toastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The banner is updated on the main thread; nothing happens if the banner views
                // were not found.
                runOnUiThread {
                    if (llToastLayout != null && tvToastMessage != null) {
                        if (intent.extras != null) {
                            val message = intent.getStringExtra("message")
                            // A missing or empty message hides the banner instead of showing it
                            // blank.
                            if (!Validators.isNullOrEmpty(message)) {
                                llToastLayout!!.visibility = View.VISIBLE
                                tvToastMessage!!.text = message
                            } else {
                                llToastLayout!!.visibility = View.GONE
                            }
                        } else {
                            llToastLayout!!.visibility = View.GONE
                        }
                        // Every message hides 2500 ms after it came; a newer message removes the
                        // earlier pending hide, so it stays its full 2500 ms.
                        llToastLayout!!.removeCallbacks(hideToastMessage)
                        llToastLayout!!.postDelayed(hideToastMessage, 2500)
                    }
                }

            }
        }

        internetBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A missing extra counts as no internet. Example: offline broadcasts at 0 ms and
                // 1000 ms; the first navigates and clears the gate, the second is skipped, and the
                // first's delayed reset reopens the gate at 3000 ms. The reset coroutine is
                // cancelled if the activity is destroyed.
                val is_has_the_internet =
                    intent.getBooleanExtra("IS_HAS_THE_INTERNET", false)
                if (!is_has_the_internet && isSentOnce) {
                    isSentOnce = false
                    navController.navigate(R.id.no_internet)
                }
                lifecycleScope.launch {
                    delay(3000)
                    isSentOnce = true
                }

            }
        }
    }

    /**
     * Queries the cart summary on a new background thread and updates the badge on the main
     * thread. A null database, DAO or summary, or zero items, hides the badge and resets its text
     * to "0". Runs on every onStart and on each cart broadcast.
     */
    open fun updateCartCount() {
        Thread {
            val cartOrderItemSum = Application.appDatabase?.cartDao()?.getCartSummary()
            runOnUiThread {
                if (cartOrderItemSum != null && cartOrderItemSum.items > 0) {
                    tvCartItemsCountBadge!!.visibility = View.VISIBLE
                    tvCartItemsCountBadge!!.text = cartOrderItemSum.items.toString()
                } else {
                    tvCartItemsCountBadge!!.visibility = View.GONE
                    tvCartItemsCountBadge!!.text = "0"
                }
            }
        }.start()
    }

    /**
     * The text is set even when hidden; zero or a negative count hides the badge.
     */
    open fun updateChatCount(count: Int) {
        runOnUiThread {
            tvSettingNotification_Badge!!.text = count.toString()
            if (count > 0) {
                tvSettingNotification_Badge!!.visibility = View.VISIBLE
            } else {
                tvSettingNotification_Badge!!.visibility = View.GONE
            }
        }
    }

    /**
     * Ready callback from the launcher; until it reports true, gpayReceiver will not present a
     * payment.
     */
    private fun onGooglePayReady(isReady: Boolean) {
        isGooglePayReady = isReady
    }

    /**
     * Only a completed payment is broadcast as GPAY_SUCCESS to listening screens; cancel and
     * failure only show a toast.
     */
    private fun onGooglePayResult(result: GooglePayLauncher.Result) {
        when (result) {
            GooglePayLauncher.Result.Completed -> {
                // Payment succeeded, notify the listening screen
                LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(Intent(Constants.GPAY_SUCCESS));
            }
            GooglePayLauncher.Result.Canceled -> {
                // User canceled the operation
                showToast(this, "Payment canceled!")
            }
            is GooglePayLauncher.Result.Failed -> {
                Log.e("Payment failed!", " "+result.error.message)
                showToast(this, "Payment failed! "+result.error.message)

            }
        }
    }


    override fun onStart() {
        super.onStart()
        // The receivers are registered here and unregistered in onStop, so a pause without a stop
        // does not register them twice. The count is refreshed here because CART_UPDATE broadcasts
        // sent while the receiver was unregistered are lost.
        updateCartCount()
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(cartUpdateReceiver!!, IntentFilter(Constants.CART_UPDATE))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(chatCountBroadCastReceiver!!, IntentFilter(Constants.CHAT_COUNT_UPDATE))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(gpayReceiver!!, IntentFilter(Constants.GPAY_RECIVIER))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(toastReceiver!!, IntentFilter(Constants.TOAST_UPDATE))
        LocalBroadcastManager.getInstance(this).registerReceiver(
            internetBroadcastReceiver!!,
            IntentFilter("INTERNET_RECEIVER")
        )
        // sessionOutBroadcastReceiver is declared lower down, but as a property initialiser it
        // exists from construction, so it needs no !!.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            sessionOutBroadcastReceiver,
            IntentFilter("SESSION_OUT")
        )
    }

    private var currencyCode: String? = "GBP"
    private var amount: Long = 0

    override fun onStop() {
        // Each receiver registered in onStart is unregistered here. Broadcasts sent while the
        // activity is stopped are not delivered to it.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(cartUpdateReceiver!!)
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(chatCountBroadCastReceiver!!)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(gpayReceiver!!)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(toastReceiver!!)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
            internetBroadcastReceiver!!
        )
        LocalBroadcastManager.getInstance(this).unregisterReceiver(
            sessionOutBroadcastReceiver
        )
        // Cancels the companion's shared Toast when the activity stops.
        toast.cancel()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Logs out, then opens login while popping the back stack up to and including R.id.navigation,
     * so back from login cannot return to the screens left behind.
     */
    private val sessionOutBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            myPreferences.logout()

            val navOptions = NavOptions.Builder()
                .setPopUpTo(
                    R.id.navigation, true
                )
                .build()

            navController.navigate(R.id.login, null, navOptions)

        }
    }

    /**
     * Handles only CODE_MESSAGE with RESULT_OK; every other result goes no further than super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.CODE_MESSAGE) {
            if (resultCode == RESULT_OK) {
                // onStart has registered it already; unregistering first keeps it registered once.
                LocalBroadcastManager.getInstance(this).unregisterReceiver(toastReceiver!!)
                LocalBroadcastManager.getInstance(this)
                    .registerReceiver(toastReceiver!!, IntentFilter(Constants.TOAST_UPDATE))
                if (data != null) {
                    // Passes the returned data on as this activity's own result, then shows its
                    // message if it has one.
                    setResult(RESULT_OK, data)
                    val message = data.getStringExtra("message")
                    if (!Validators.isNullOrEmpty(message)) {
                        showToast(message, this)
                    }
                }
            }
        }
    }
}
