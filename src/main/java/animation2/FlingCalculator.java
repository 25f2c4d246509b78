/*
 * Computes fling distance and duration from an initial velocity with a log-based deceleration
 * model, using friction times scale.
 */
package animation2;

public final class FlingCalculator {

    public float scale;
    public float friction;

    public FlingCalculator() {
    }

    /**
     * Returns ln(|velocity| * 0.35 / (friction * scale)); the sign of the velocity is dropped.
     */
    public double computeDeceleration(float velocity) {
        float[] splineTable = SplineEasingTable.splineTable;
        float scaledFriction = this.friction * this.scale;
        return Math.log((double) (Math.abs(velocity) * 0.35F) / scaledFriction);
    }

    public FlingInfo computeFlingInfo(float velocity) {
        double deceleration = this.computeDeceleration(velocity);
        double decelMinusOne = FlingConstants.DECELERATION_RATE - (double) 1.0F;
        double scaledFriction = (double)(this.friction * this.scale);
        // With r = DECELERATION_RATE, distance = friction*scale * exp(r/(r-1) * deceleration) and
        // duration = 1000 * exp(deceleration/(r-1)).
        float distance = (float)(scaledFriction * Math.exp(FlingConstants.DECELERATION_RATE / decelMinusOne * deceleration));
        long duration = (long)((double)1000.0F * Math.exp(deceleration / decelMinusOne));
        return new FlingInfo(velocity, distance, duration);
    }

    public FlingCalculator(int i) {
    }

}
