/*
 * Runs the client from AppModule.provideOkHttpClient against a MockWebServer and checks the
 * headers that NetworkInterceptor adds. Each request carries the package name, and an x-token and
 * x-refresh-token pair saved from a response that carried both is sent on later calls in place of
 * the caller's own. An unknown host or a dropped connection must become an IOException saying No
 * internet connection, plus an INTERNET_RECEIVER broadcast with the flag false. The last two tests
 * put the server on the base_url port so that MainActivity's token update reaches it, then check
 * the posted form and the true or false result.
 */
package com.alviria.data.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alrovik.R
import com.alrovik.awaitTokenResult
import com.alrovik.di.AppModule
import com.alrovik.idleMain
import com.alrovik.launchMain
import com.alrovik.signIn
import com.alrovik.stopLaunched
import com.alrovik.ui.main.MainActivity
import com.alrovik.ui.main.MainActivityViewModel
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

/** The app's HTTP client (AppModule, with NetworkInterceptor) against a local test server. */
@RunWith(RobolectricTestRunner::class)
class NetworkInterceptorTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh server, which
     * tearDown shuts down.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() {
        stopLaunched()
        server.shutdown()
    }

    /**
     * Sends a request to the server root, lets build add headers, executes it synchronously and
     * closes the response at once, returning nothing.
     */
    private fun call(client: OkHttpClient = AppModule.provideOkHttpClient(), build: Request.Builder.() -> Unit = {}) =
        client.newCall(Request.Builder().url(server.url("/")).apply(build).build()).execute().close()

    /** The backend's address is the app's base_url setting; the test server takes its port. */
    private fun startBackend(vararg responses: MockResponse) {
        responses.forEach { server.enqueue(it) }
        // Only the port is taken from base_url, so calls to base_url reach this server only when
        // that host is this machine.
        server.start(app.getString(R.string.base_url).toHttpUrl().port)
    }

    @Test
    fun requestsCarryThePackageAndTheTokensTheLastResponseGave() {
        server.enqueue(MockResponse().addHeader("x-token", "t1").addHeader("x-refresh-token", "r1"))
        server.enqueue(MockResponse())
        call()
        call()
        val first = server.takeRequest()
        assertEquals("com.alrovik", first.getHeader("package-name"))
        // The first request goes out before any response has given tokens, so it carries no
        // x-token.
        assertNull(first.getHeader("x-token"))
        val second = server.takeRequest()
        assertEquals("t1", second.getHeader("x-token"))
        assertEquals("r1", second.getHeader("x-refresh-token"))
    }

    @Test
    fun aLoneTokenIsNotSavedAndStoredTokensReplaceTheCallersHeaders() {
        val preferences = AppModule.providePreferences(app)
        preferences.saveHeaderTokens("stored", "stored-refresh")
        // A response with x-token but no x-refresh-token must leave the stored pair unchanged.
        server.enqueue(MockResponse().addHeader("x-token", "lone"))
        call { header("x-token", "caller") }
        // The stored token replaces the caller's header instead of adding a second value, so the
        // server sees one value.
        assertEquals(listOf("stored"), server.takeRequest().headers.values("x-token"))
        assertEquals("stored", preferences.headerTokens["x-token"])
    }

    @Test
    fun unknownHostAndOtherIoFailuresBroadcastOfflineAndThrowNoInternet() {
        val received = ArrayList<Boolean>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The default true means that a broadcast missing the extra would read as online.
                received.add(intent.getBooleanExtra("IS_HAS_THE_INTERNET", true))
            }
        }
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, IntentFilter("INTERNET_RECEIVER"))
        // This client fails every DNS lookup with UnknownHostException, while the AppModule client
        // meets a server that drops the connection at start; both must surface as the same
        // IOException.
        val noDns = OkHttpClient.Builder().addInterceptor(NetworkInterceptor()).dns(object : Dns {
            override fun lookup(hostname: String): List<InetAddress> = throw UnknownHostException(hostname)
        }).build()
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        for (client in listOf(noDns, AppModule.provideOkHttpClient())) {
            assertEquals("No internet connection", assertThrows(IOException::class.java) { call(client) }.message)
        }
        // Local broadcasts arrive on the main looper, so it is idled before the receiver is
        // removed; two failures must give two false flags.
        idleMain()
        LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver)
        assertEquals(listOf(false, false), received)
    }

    @Test
    fun aSignedInStartSendsTheUserAndPushTokenToTheBackend() {
        startBackend(MockResponse().setBody("{\"status\":true}"))
        signIn("Ann", "token-1")
        val activity = launchMain()
        // The activity posts during its own start-up, so this waits up to 10 seconds, and the !!
        // fails the test if nothing arrived.
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST /update_fcm_token HTTP/1.1", request.requestLine)
        // The body is form-encoded, with user_id before fcm_token.
        assertEquals("user_id=7&fcm_token=token-1", request.body.readUtf8())
        assertEquals(true, awaitTokenResult(activity))
    }

    @Test
    fun aRefusedOrFailedRegistrationReportsFalseAndAFailureOpensNoInternet() {
        startBackend(MockResponse().setResponseCode(400), MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        val activity = launchMain()
        val viewModel = ViewModelProvider(activity).get(MainActivityViewModel::class.java)
        // An empty token answered with 400 gives false but stays on splash, so a refused request
        // is not handled as offline.
        viewModel.executeUpdateToken("7", "")
        assertEquals(false, awaitTokenResult(activity))
        assertEquals(R.id.splash, MainActivity.navController.currentDestination!!.id)
        // Resetting the result makes the next false come from the second request.
        viewModel.lvUpdateFCMToken.value = null
        viewModel.executeUpdateToken("7", "token-1")
        assertEquals(false, awaitTokenResult(activity))
        // The dropped connection gives false and also opens no_internet.
        assertEquals(R.id.no_internet, MainActivity.navController.currentDestination!!.id)
    }
}
