package graphics;

/**
 * Stand-in for the outside UI toolkit: the outline that is a rounded rectangle, with the path that
 * draws it where its corners differ.
 */
public final class RoundedShape extends ColorUtils {
    public final RoundRect roundRect;
    public final GraphicsPath path;

    public RoundedShape(RoundRect roundRect) {
        this.roundRect = roundRect;
        if (roundRect.cornerRadius == roundRect.topRightRadius
                && roundRect.cornerRadius == roundRect.bottomRightRadius
                && roundRect.cornerRadius == roundRect.bottomLeftRadius) {
            this.path = null;
        } else {
            this.path = new GraphicsPath();
            float[] radii = new float[8];
            long[] corners = {roundRect.cornerRadius, roundRect.topRightRadius, roundRect.bottomRightRadius,
                    roundRect.bottomLeftRadius};
            for (int i = 0; i < 4; i++) {
                radii[2 * i] = Float.intBitsToFloat((int) (corners[i] >> 32));
                radii[2 * i + 1] = Float.intBitsToFloat((int) (corners[i] & 0xffffffffL));
            }
            path.nativePath.addRoundRect(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom, radii,
                    android.graphics.Path.Direction.CW);
        }
    }

    /**
     * A rectangle with a radius at each corner, packed as x and y float bits (high and low);
     * cornerRadius is the top-left one, the radius of all corners where they are the same.
     */
    public static final class RoundRect {
        public final float left;
        public final float top;
        public final float right;
        public final float bottom;
        public final long cornerRadius;
        public final long topRightRadius;
        public final long bottomRightRadius;
        public final long bottomLeftRadius;

        public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius,
                long bottomRightRadius, long bottomLeftRadius) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.cornerRadius = topLeftRadius;
            this.topRightRadius = topRightRadius;
            this.bottomRightRadius = bottomRightRadius;
            this.bottomLeftRadius = bottomLeftRadius;
        }
    }
}
