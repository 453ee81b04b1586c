/*
 * Checks EarthView's move timer: a plane model placed at 116°E, 40°N and 1000 m turns and climbs
 * from stick input in manual flight, and in auto flight it steers to a target point and reports
 * arrival. The listener keeps the latest heading and counts onDone calls in fields of the test.
 * Time is advanced on Robolectric's main looper, so the timer's ticks run at set virtual times.
 * Each test must call startMoveTimer before flying.
 */
package com.bratetra.arcgisearth.arcgis.widget

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** How the flown airplane moves — stick (roll/pitch) in manual flight, route points in auto flight. */
@RunWith(RobolectricTestRunner::class)
class EarthViewFlightTest {

    /**
     * The owner is RESUMED from the start, so the lifecycle handed to setFlightListener is active
     * for the whole test.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }
    private var heading = 0f
    private var done = 0

    private fun earth(): EarthView = EarthView(RuntimeEnvironment.getApplication()).apply {
        addPlaneModel("plane.glb", Point(116.0, 40.0, 1000.0, SpatialReferences.getWgs84()), 1.0)
        setFlightListener(owner, object : EarthView.EarthStateListener {
            override fun onPositionChanged(lon: Double, lat: Double, heading: Float) { this@EarthViewFlightTest.heading = heading }
            override fun onDone() { done++ }
            override fun onZoomUpdated(speed: Double, altitude: Double, pitch: Float) {}
            override fun onCameraUpdated(roll: Double, pitch: Double, heading: Double, lat: Double, lng: Double, z: Double, speed: Double) {}
        })
    }

    /**
     * idleFor advances the main looper's virtual clock and runs every task that falls due, so the
     * move timer ticks as if that many seconds had passed.
     */
    private fun fly(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun stickTurnsAndClimbsUpToTheCeiling() {
        val view = earth().apply {
            setMaxAlt(1010.0)
            setFlySpeed(100.0, 2)
            setFlyRoll(20f)
            setFlyPitch(10.0)
            startMoveTimer()
        }
        fly(2)
        // a 20° bank turns 10° a second; 200 m/s at 10° pitch climbs ~35 m a second, capped at 1010 m
        assertEquals(20f, heading, 1f)
        assertEquals(1010.0, view.curPoint!!.z, 0.001)
        view.stopMoveTimer()
        val stopped = view.curPoint
        // One more second after stopMoveTimer must leave curPoint equal to the point it had when
        // stopped, which shows that no tick moved the plane.
        fly(1)
        assertEquals(stopped, view.curPoint)
    }

    @Test
    fun autoFlightHeadsForTheRoutePointAndReportsArrival() {
        val view = earth().apply {
            setFlySpeed(300.0, 1)
            setAutoFly(true)
            // ~1.7 km due east
            setNextPoint(Point(116.02, 40.0, SpatialReferences.getWgs84()))
            startMoveTimer()
        }
        fly(3)
        // setFlySpeed(300.0, 1) gives 300 m/s, just as 100 × 2 gave 200 above. After three seconds
        // the plane has flown about 900 m of the ~1.7 km, so it faces east (90°) but has not
        // arrived yet.
        assertEquals(90f, heading, 1f)
        assertEquals(0, done)
        fly(5)
        // Eight seconds in all cover about 2.4 km, past the target's distance, so onDone has fired
        // and x sits within 0.0005° of 116.02.
        assertTrue(done >= 1)
        assertEquals(116.02, view.curPoint!!.x, 0.0005)
    }
}
