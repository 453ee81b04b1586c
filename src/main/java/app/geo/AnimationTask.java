/*
 * Moves a model graphic in equal straight-line steps from a start point to an end point, one step
 * per timer tick, and cleans up when the steps run out. EarthController.animateVehicle works out
 * the step sizes, creates the shared step counter and the marker graphic, then schedules this task
 * on its flyTimer. Each run places the graphic at the start point plus counter times step and
 * rebuilds its symbol if the bearing has changed. After the last step it removes the graphic,
 * calls the listener and cancels the controller's flyTimer.
 */
package app.geo;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.view.Graphic;

import kotlin.jvm.internal.Ref;

import java.util.Timer;
import java.util.TimerTask;

import app.map.gesture.AnimationEndListener;

public final class AnimationTask extends TimerTask {
    @Override
    public void run() {
        // The position is the start plus the step count times the step size, so step 0 is the
        // start point. With totalSteps 100 and a 0.5 degree longitude span, stepX is 0.005, and
        // step 40 lands 0.2 degrees east of the start.
        double mLongitude = this.startPoint.getX() + this.stepX * (double) this.stepCounter.element;
        double mLatitude = this.startPoint.getY() + this.stepY * (double) this.stepCounter.element;
        Point endPoint = new Point(mLongitude, mLatitude, SpatialReferences.getWgs84());
        // The bearing is taken between the fixed start and end points, so it differs from the
        // constructor heading only when the view's rotation has changed since the animation began.
        // The symbol is then rebuilt with the new heading.
        float newHeading = EarthController.bearingOf(this.earth, this.startPoint, this.endPoint);
        if (this.heading != newHeading) {
            if (this.graphic != null) {
                this.graphic.setSymbol(EarthController.createSymbolFor(this.earth, this.symbolUri, this.scale, newHeading));
            }
        }

        if (this.graphic != null) {
            this.graphic.setGeometry(endPoint);
        }

        // The counter is raised after the graphic is placed, so the last drawn position is step
        // totalSteps, which is the end point itself. With totalSteps 100 the task draws 101
        // positions and ends on the run that raises the counter to 101.
        ++this.stepCounter.element;
        if ((float) this.stepCounter.element > this.totalSteps) {
            if (this.graphic != null && this.sceneViewUtil != null) {
                this.sceneViewUtil.removeFromRouteOverlay(this.graphic);
            }

            this.listener.onAnimationEnd();
            // This cancels whatever Timer the controller holds in flyTimer at this moment, which
            // stops this task while it is still the current animation.
            Timer timer = EarthController.getFlyTimer(this.earth);
            if (timer != null) {
                timer.cancel();
            }
        }

    }

    public AnimationTask(Point startPoint, double stepX, Ref.IntRef stepCounter, double stepY, EarthController earth, Point endPoint, float heading, Graphic graphic, String symbolUri, double scale, float totalSteps, AnimationEndListener listener, SceneViewUtil sceneViewUtil) {
        this.startPoint = startPoint;
        this.stepX = stepX;
        this.stepCounter = stepCounter;
        this.stepY = stepY;
        this.earth = earth;
        this.endPoint = endPoint;
        this.heading = heading;
        this.graphic = graphic;
        this.symbolUri = symbolUri;
        this.scale = scale;
        this.totalSteps = totalSteps;
        this.listener = listener;
        this.sceneViewUtil = sceneViewUtil;
    }

    public final Point startPoint;
    public final double stepX;
    /**
     * A shared mutable counter that the caller creates at zero and that each run advances.
     */
    public final Ref.IntRef stepCounter;
    public final double stepY;
    public final EarthController earth;
    public final Point endPoint;
    public final float heading;
    public final Graphic graphic;
    public final String symbolUri;
    public final double scale;
    public final float totalSteps;
    public final AnimationEndListener listener;
    public final SceneViewUtil sceneViewUtil;
}
