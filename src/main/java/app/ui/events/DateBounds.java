/*
 * Holds two Long bounds, either of which may be null as boxed values.
 */
package app.ui.events;

public final class DateBounds {
    public final Long minDate;
    public final Long maxDate;

    public DateBounds(Long min, Long max) {
        minDate = min;
        maxDate = max;
    }

    @Override
    public final String toString() {
        String min = String.valueOf(minDate);
        String max = String.valueOf(maxDate);
        return "DateBounds{minDate=" + min + ", maxDate=" + max + "}";
    }
}
