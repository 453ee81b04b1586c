/*
 * A loopback server on a free port accepts each connection and closes it at once, counting each
 * one. The chat manager connects, gets dropped, and is closed after two seconds. Exactly one
 * accepted connection means the manager did not reconnect within that time.
 */
package galnenia.chat

import com.blankj.utilcode.util.Utils
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The chat connection when the chat server drops it. */
@RunWith(RobolectricTestRunner::class)
class ChatSocketManagerTest {

    @Test
    fun aDroppedConnectionIsNotRetriedAtOnceAndCloseEndsIt() {
        Utils.init(RuntimeEnvironment.getApplication())
        val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        val accepted = AtomicInteger()
        thread(isDaemon = true) {
            while (true) {
                try {
                    server.accept().close()
                } catch (e: IOException) {
                    // Closing the server makes accept throw, which ends the loop.
                    break
                }
                accepted.incrementAndGet()
            }
        }
        ChatSocketManager.instance.connect("ws://127.0.0.1:${server.localPort}/")
        Thread.sleep(2000)
        ChatSocketManager.instance.close()
        server.close()
        assertEquals(1, accepted.get())
    }
}
