/*
 * Spins an orbit camera around a fixed point and ends the spin after one full turn.
 * EarthController.startOrbitAt schedules it every 35 ms. Each run turns the camera heading by -0.5
 * degrees and subtracts 0.5 from a shared running total; when the move completes, stopOrbitIfDone
 * checks whether the turn is finished.
 */
package app.geo;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.mapping.view.GlobeCameraController;
import com.esri.arcgisruntime.mapping.view.OrbitLocationCameraController;

import kotlin.jvm.internal.Ref;

import java.util.Timer;
import java.util.TimerTask;

import app.map.gesture.AnimationEndListener;

public final class OrbitTask extends TimerTask {
    @Override
    public void run() {
        // Distance and pitch stay unchanged, and the heading step is -0.5 degrees with no
        // animation time. It takes 720 runs to reach -360 degrees, about 25 seconds at 35 ms per
        // run.
        ListenableFuture future = this.controller.moveCameraAsync(0.0D, -0.5D, 0.0D, 0.0F);
        Ref.DoubleRef deltaHeading = this.deltaHeading;
        deltaHeading.element -= 0.5;

        future.addDoneListener(new Runnable() {
            public final void run() {
                OrbitTask.stopOrbitIfDone(deltaHeading, earth);
            }
        });
    }

    // Stops orbiting after a full turn once the camera heading is back near north.
    public static final void stopOrbitIfDone(Ref.DoubleRef deltaHeading, EarthController earth) {
        // The total is clamped at -360 so the equality test below keeps matching on later runs,
        // until the camera heading also drops below one degree.
        if (deltaHeading.element < -360.0D) {
            deltaHeading.element = -360.0D;
        }

        double heading = EarthController.getSceneView(earth).getCurrentViewpointCamera().getHeading();
        // Both conditions must hold: a full turn has been counted and the heading is within one
        // degree of zero. Only then is the orbit timer stopped, the globe controller restored and
        // the listener called.
        if (deltaHeading.element == -360.0D && heading < 1.0D) {
            Timer timer = EarthController.getOrbitTimer(earth);
            if (timer != null) {
                timer.cancel();
            }

            EarthController.getSceneView(earth).setCameraController(new GlobeCameraController());
            AnimationEndListener listener = EarthController.getAnimationListener(earth);
            if (listener != null) {
                listener.onAnimationEnd();
            }
        }

    }

    public OrbitTask(OrbitLocationCameraController controller, Ref.DoubleRef deltaHeading, EarthController earth) {
        this.controller = controller;
        this.deltaHeading = deltaHeading;
        this.earth = earth;
    }

    public final OrbitLocationCameraController controller;
    public final Ref.DoubleRef deltaHeading;
    public final EarthController earth;
}
