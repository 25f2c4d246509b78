package analytics.events;

import analytics.EventParams;

import java.util.function.Consumer;

/**
 * Track trip rating or tip value
 */
public final class TripRatingWriter implements Consumer {
    public final int kind;
    /** Value of the rating or tip */
    public final double value;

    /**
     * Create a new trip rating writer instance
     * @param stars the number stars in the rating, or the tip value
     */
    public TripRatingWriter(int kind, double stars) {
        value = stars;
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        EventParams eventParams = (EventParams) o;
        // Only kind 0 publishes stars; every other kind publishes the value as a tip.
        switch (kind) {
            case 0:
                eventParams.putNumber("trip_rate_stars", value);
                break;
            default:
                eventParams.putNumber("trip_tips_value", value);
                break;
        }
    }
}
