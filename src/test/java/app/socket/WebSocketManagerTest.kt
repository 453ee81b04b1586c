/*
 * Checks that WebSocketManager reports a connection to a loopback port with no listener through
 * the listener's onError callback.
 */
package app.socket

import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test

/** The web-socket connection when its server cannot be reached. */
class WebSocketManagerTest {

    @Test
    fun aRefusedConnectionIsReportedToTheListener() {
        // Port 0 lets the system pick a free loopback port, and use closes the socket at once, so
        // nothing listens there when connect runs.
        val port = ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { it.localPort }
        val failed = CountDownLatch(1)
        WebSocketManager().connect("ws://127.0.0.1:$port/", object : WebSocketManager.MessageListener {
            override fun onError(error: String) = failed.countDown()
            override fun onMessage(message: String) {}
            override fun onOpen() {}
        })
        // If onError is never called, await gives up after five seconds and returns false, so the
        // test fails instead of hanging.
        assertTrue(failed.await(5, TimeUnit.SECONDS))
    }
}
