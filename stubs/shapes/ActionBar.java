package shapes;

import graphics.RoundedShape;

/**
 * Stand-in for the outside UI toolkit's rounded rectangle helpers: whether all four corners of a
 * rounded rectangle have the same radius, so it can be drawn from the radius alone (the case where
 * RoundedShape keeps no path).
 */
public final class ActionBar {
    private ActionBar() {
    }

    public static boolean hasUniformCorners(RoundedShape.RoundRect rect) {
        return rect.cornerRadius == rect.topRightRadius
                && rect.cornerRadius == rect.bottomRightRadius
                && rect.cornerRadius == rect.bottomLeftRadius;
    }
}
