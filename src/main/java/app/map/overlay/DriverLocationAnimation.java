/*
 * Animated marker created with the string DRIVER_LOCATION and no position, whose animation is a
 * FlingAnimation that posts its settle callback through locationSource.
 */
package app.map.overlay;

import app.handler.HandlerView;

public final class DriverLocationAnimation extends AnimatedValue {

    public final HandlerView locationSource;

    public DriverLocationAnimation(HandlerView locationSource) {
        super(0, "DRIVER_LOCATION", null);
        this.locationSource = locationSource;
    }

    @Override
    public final MotionAnimation createAnimation() {
        return new FlingAnimation(locationSource, position);
    }
}
