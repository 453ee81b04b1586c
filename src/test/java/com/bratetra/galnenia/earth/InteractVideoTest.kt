/*
 * Plays RocketVRPlayActivity against the local backend and Robolectric's media player shadow. It
 * moves the main looper's clock forward in steps until a condition on the screen or on the audio
 * manager holds. The @Before step signs in, starts the backend, registers an 8000 ms duration for
 * the page URL under the backend's base so the shadow player reports that length, and sets the
 * music stream to 7. One test waits for the end popup, checks that pause and resume still leave
 * just one, and checks that its back button finishes the screen. The other waits for the volume to
 * drop and checks that teardown restores it.
 */
package com.bratetra.galnenia.earth

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import com.bratetra.galnenia.R
import com.bratetra.galnenia.mine.MineTestSupport
import com.bratetra.galnenia.pop.RocketEndPop
import com.bratetra.galnenia.vr.RocketVRPlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** The interactive video (8 s here) plays to its end popup; the music volume it fades in the last 5 s comes back. */
@RunWith(RobolectricTestRunner::class)
class InteractVideoTest {
    private val app = RuntimeEnvironment.getApplication()
    private val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @Before
    fun video() {
        MineTestSupport.signIn("13800001531")
        val base = BackendServer.start()
        // In MediaInfo(8_000, 0) the first value is the duration in ms and the second the
        // preparation delay, so the player is ready at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("${base}pages/game-satellite.html"), ShadowMediaPlayer.MediaInfo(8_000, 0))
        // 7 is the level the fade is measured against and the level expected back after destroy.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)
    }

    /** Opens the video and lets it play (the detail comes from the backend's thread) until the condition holds, at most 15 s. */
    private fun playUntil(condition: (RocketVRPlayActivity) -> Boolean): ActivityController<RocketVRPlayActivity> {
        val intent = Intent(app, RocketVRPlayActivity::class.java).putExtra("id", "92001")
        val screen = Robolectric.buildActivity(RocketVRPlayActivity::class.java, intent).setup()
        // A wall-clock limit. Each round moves the looper clock 100 ms and sleeps 10 ms so the
        // backend's thread can answer, which means 8 s of video takes about 80 rounds.
        val end = System.currentTimeMillis() + 15_000
        while (!condition(screen.get()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return screen
    }

    /**
     * Collects every RocketEndPop in the tree, depth first, so a second popup would show up as a
     * list of two.
     */
    private fun endPops(v: View): List<RocketEndPop> =
        if (v is RocketEndPop) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { endPops(v.getChildAt(it)) } else emptyList()

    @Test
    fun theEndPopupShowsOnceAndItsBackLeaves() {
        val screen = playUntil { endPops(it.window.decorView).isNotEmpty() }
        // A pause and resume after the end must not add another popup, and the count of 1 checks
        // this.
        screen.pause().resume()
        val pops = endPops(screen.get().window.decorView)
        assertEquals(1, pops.size)
        pops[0].findViewById<View>(R.id.iv_back).performClick()
        assertTrue(screen.get().isFinishing)
    }

    @Test
    fun closingDuringTheFadeGivesTheVolumeBack() {
        val screen = playUntil { audio.getStreamVolume(AudioManager.STREAM_MUSIC) < 7 }
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) < 7)
        // A full teardown while the volume is still lowered. The stream must then read 7 again.
        screen.pause().stop().destroy()
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
