/*
 * Map marker whose position is driven by a MotionAnimation. applyState hands each location to the
 * animation, as a direct target while it is idle and as a restart otherwise, then sets the
 * marker's position, heading from bearing and blip size from accuracy. The animation is rebuilt in
 * the constructor and on every setRenderer, and cancelled on release; subclasses choose its type
 * through createAnimation.
 */
package app.map.overlay;

import app.core2.GeoMath;
import app.map.RouteDrawer;
import app.payment6.Location2;
import app.payment6.Point2;

public class AnimatedValue extends MarkerItem {

    public MotionAnimation animation;

    public AnimatedValue(int i, String t, Point2 position) {
        super(t, position);
        MotionAnimation animation = this.animation;
        if (animation != null) {
            animation.cancel();
            this.animation = null;
        }
        this.animation = createAnimation();
    }

    @Override
    public final void release() {
        super.release();
        final MotionAnimation animation = this.animation;
        if (animation != null) {
            animation.cancel();
            this.animation = null;
        }
    }

    @Override
    public final void applyState(Location2 state) {
        MotionAnimation animation = this.animation;
        if (state != null) {
            // The animation keeps the event as lastSample and a restart zeroes that sample's time,
            // so it gets a copy rather than the caller's object.
            final Location2 state2 = state.copy();
            // idle is true after construction and after each attach, and false after the first
            // updateTarget, so the first location after a renderer is set jumps into place and
            // later ones animate.
            if (animation.idle) {
                animation.updateTarget(state2);
            } else {
                animation.restart(state2);
            }
        }
        // A null state clears the position and sets both heading and blip size to 0.
        this.position = state != null ? GeoMath.toLatLng(state) : null;
        final float angle = state != null ? state.bearing : 0f;
        this.setHeading(angle);
        final float blipSize = state != null ? state.accuracy : 0f;
        if (this.elevation != blipSize) {
            this.elevation = blipSize;
            RouteDrawer routeDrawer = this.renderer;
            if (routeDrawer != null) {
                routeDrawer.renderer.setBlipSize(routeDrawer.mapHost, blipSize);
            }
        }
    }

    @Override
    public final void setRenderer(RouteDrawer renderer) {
        super.setRenderer(renderer);
        MotionAnimation animation = this.animation;
        if (animation != null) {
            animation.cancel();
            this.animation = null;
        }
        this.animation = createAnimation();
        this.animation.attach(renderer);
    }

    public MotionAnimation createAnimation() {
        return new MotionAnimation(this.position);
    }
}
