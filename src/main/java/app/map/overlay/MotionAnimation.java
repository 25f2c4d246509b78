/*
 * Moves a point from startPoint toward a location event along a cubic Hermite curve. start
 * measures the distance and a second GeoMath.vincentyInverse result to the event, then
 * startAnimator runs a linear 0 to 1 ValueAnimator on the attached RouteDrawer; positionAt maps a
 * progress value to a point. The drawer holds one routeAnimator at a time, and attach and start
 * cancel it before another is made.
 */
package app.map.overlay;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import animation.AnimatorUpdateHandler;

import app.core2.GeoMath;
import app.map.RouteDrawer;
import app.payment6.Location2;
import app.payment6.Point2;

public class MotionAnimation {

    public RouteDrawer driver;
    public final CurveCoefficients curve = new CurveCoefficients();
    /**
     * True until updateTarget runs and reset by every attach; AnimatedValue reads it to choose
     * between updateTarget and restart.
     */
    public boolean idle = true;

    public Point2 startPoint;
    public Point2 targetPoint;
    public boolean started = false;
    public float progress;
    public float distance;
    public float endVelocity;
    public Location2 lastSample;

    @SuppressWarnings("SuspiciousNameCombination")
    public MotionAnimation(Point2 point) {
        targetPoint = point;
    }

    /**
     * Fixed 1000 ms; startAnimator calls this virtually, so FlingAnimation's override takes
     * effect.
     */
    public long getDuration() {
        return 1000;
    }

    public void start(Location2 locationEvent) {
        final RouteDrawer routeDrawer = driver;
        if (routeDrawer != null) {
            final ValueAnimator routeAnimator = routeDrawer.routeAnimator;
            if (routeAnimator != null) {
                routeAnimator.removeAllUpdateListeners();
                routeDrawer.routeAnimator.cancel();
                routeDrawer.routeAnimator = null;
            }
        }
        startPoint = targetPoint.copy();

        float[] results = new float[1];
        GeoMath.vincentyInverse(startPoint, GeoMath.toLatLng(locationEvent), results);
        distance = results[0];
        float[] results2 = new float[2];
        GeoMath.vincentyInverse(startPoint, GeoMath.toLatLng(locationEvent), results2);
        // The second result is what positionAt passes to GeoMath.offsetPoint along with the start
        // point.
        endVelocity = results2[1];
        started = true;
        startAnimator();
        lastSample = locationEvent;
        // The next start begins from this event's point.
        targetPoint = GeoMath.toLatLng(locationEvent);
    }

    public void restart(Location2 locationEvent) {
        started = false;
        // lastSample must already be set; its time is zeroed on that shared object before start.
        lastSample.time = 0L;
        start(locationEvent);
    }

    public void cancel() {
        attach(null);
    }

    public final Point2 positionAt(float t) {
        float distance = this.distance;
        float startVelocity = curve.tangentStart;
        float endVelocity = curve.tangentEnd;
        float t2 = t * t;
        float t3 = t2 * t;
        // cubic Hermite curve from 0 to 1 with the curve's tangents, scaled by the distance
        float y = -2*t3 + 3*t2;
        float z = t3 - 2*t2 + t;
        float w = t3 - t2;
        float d = (w * endVelocity + (y + z * startVelocity)) * distance;
        // At t = 0 d is 0 and the start point comes back; at t = 1 only y remains, so d is the
        // full distance whatever the tangents; with both tangents 0, t = 0.5 gives half the
        // distance.
        return GeoMath.offsetPoint(startPoint, this.endVelocity, d);
    }

    public void updateTarget(Location2 locationEvent) {
        idle = false;
        lastSample = locationEvent;
        // The point moves at once, with no animation.
        targetPoint = GeoMath.toLatLng(locationEvent);
        RouteDrawer marker = this.driver;
        if (marker != null) {
            marker.addPoint(targetPoint);
        }
    }

    public final void attach(RouteDrawer routeDrawer) {
        if (this.driver != null) {
            final ValueAnimator routeAnimator = this.driver.routeAnimator;
            if (routeAnimator != null) {
                routeAnimator.removeAllUpdateListeners();
                this.driver.routeAnimator.cancel();
                this.driver.routeAnimator = null;
            }
        }
        driver = routeDrawer;
        if (routeDrawer != null) {
            // The drawer gets this animation as its routeRepository and draws the current target.
            routeDrawer.routeRepository = this;
            routeDrawer.addPoint(targetPoint);
        }
        // idle is reset even when detaching with null.
        idle = true;
    }

    public final void startAnimator() {
        // progress resets even with no drawer attached, in which case no animator runs and
        // progress stays 0.
        progress = 0;
        final RouteDrawer driver = this.driver;
        if (driver != null) {
            final long duration = this.getDuration();
            driver.routeAnimator = ValueAnimator.ofFloat(0, 1);
            driver.routeAnimator.setInterpolator(new LinearInterpolator());
            driver.routeAnimator.setDuration(duration);
            driver.routeAnimator.addUpdateListener(new AnimatorUpdateHandler(driver, 7));
            driver.routeAnimator.start();
        }
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
