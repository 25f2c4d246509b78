package app.interpolator;

import android.view.animation.Interpolator;

/**
 * Easing curves for drag scrolling, picked by kind. Kind 2 eases in (t to the fifth power), so
 * the scroll speed grows slowly at first and fast near the end of the ramp. Kind 3 eases out
 * (1 - (1 - t) to the fifth power), so being a little out of bounds already scrolls at a good part
 * of the maximum. Both map 0 to 0 and 1 to 1.
 */
public final class Interpolators implements Interpolator {
    public final int kind;

    public Interpolators(int kind) {
        if (kind != 2 && kind != 3) {
            throw new IllegalArgumentException("No interpolator of kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public final float getInterpolation(float t) {
        if (kind == 2) {
            return t * t * t * t * t;
        }
        float rest = t - 1f;
        return rest * rest * rest * rest * rest + 1f;
    }
}
