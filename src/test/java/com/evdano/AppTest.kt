package com.evdano

import android.os.Looper
import com.evdano.runner.StartApp
import com.evdano.stubserver.StubServer
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf

/**
 * Runs the app as the start command does, against the stub server; each test gets a new app.
 */
abstract class AppTest {

    val app = StartApp()
    lateinit var server: StubServer

    open val clientAddress: String? = null

    @Before
    fun startServer() {
        server = clientAddress?.let { StubServer.start(0, it) } ?: StubServer.start(0)
        System.setProperty("evdano.server", server.url())
    }

    @After
    fun closeApp() {
        app.close()
        server.stop()
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    inline fun <reified T : Any> koin(): T = KoinJavaComponent.get(T::class.java)

    /** Runs the main looper until [condition] holds, as answers of the server arrive. */
    fun await(condition: () -> Boolean) {
        pump(10_000, condition)
        assertTrue("condition not met in time", condition())
    }

    fun pump(millis: Long, until: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
