/*
 * Tangents and speed scale (span) for the cubic Hermite curves in MotionAnimation.positionAt and
 * FlingAnimation.setProgress.
 */
package app.map.overlay;

public final class CurveCoefficients {

    public float tangentStart;
    public float tangentEnd;
    public float span;

    /**
     * With f > 0 the end tangent is 1 and the start tangent velocity / f, capped at 3 by shrinking
     * the span: velocity 12 and f 2 give tangent 3 and span 4; otherwise the end tangent is 0 and
     * the span is f2.
     */
    public final void computeCoefficients(float velocity, float f, float f2) {
        if (f > 0) {
            tangentEnd = 1;
            tangentStart = velocity / f;

            if (tangentStart > 3) {
                f = velocity / 3;
                tangentStart = 3;
            }
        } else if (velocity == 0) {
            tangentStart = 0;
            tangentEnd = 0;
            f = f2;
        } else {
            float slope = velocity / f2;
            tangentStart = slope;
            tangentEnd = 0;
            f = f2;
        }
        span = f;
    }
}
