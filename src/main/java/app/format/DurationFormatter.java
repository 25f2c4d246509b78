package app.format;

import constants.StringTable;

/**
 * Formatter for arbitrary durations (not times of day).
 * <p>
 * Outputs vary based on the length of the interval; longer durations use coarser units.
 */
public class DurationFormatter {

    public final StringTable stringTable;
    public final NumberFormatter numberFormatter;

    public DurationFormatter(final StringTable aStringTable, final NumberFormatter n) {
        stringTable = aStringTable;
        numberFormatter = n;
    }

    /**
     * Negative input is formatted by magnitude after an en dash; every division truncates, so 1999
     * ms shows as 1 second.
     */
    public final String format(long millis) {

        boolean minus = (millis < 0);
        millis = Math.abs(millis);

        StringBuilder s = new StringBuilder();
        if (minus) {
            s.append('\u2013'); // en dash, not a hyphen
        }
        final StringTable f = this.stringTable;
        final NumberFormatter n = this.numberFormatter;

        if (millis < 61000L) {
            // under 61 seconds: seconds
            long seconds = millis / 1000L;
            s.append(n.formatLong(seconds));
            s.append(' ');
            s.append(f.secondsLabel());

        } else if (millis < 1200000L) {
            // under 20 minutes: minutes and seconds
            long minutes = millis / 60000L;
            // 90000 ms gives 1 minute and 30 seconds.
            long seconds = (millis % 60000L) / 1000L;
            s.append(n.formatLong(minutes));
            s.append(f.minutesSuffix());
            s.append(' ');
            s.append(n.formatLong(seconds));
            s.append(f.secondsSuffix());

        } else if (millis < 3660000L) {
            // under 61 minutes: minutes
            long minutes = millis / 60000L;
            // Exactly 3600000 ms still reads 60 minutes, because the hours branches begin at
            // 3660000.
            s.append(n.formatLong(minutes));

            s.append(' ');
            s.append(f.minutesLabel());
        } else if (millis < 28800000L) {
            // under 8 hours: hours, plus minutes if any
            long minutes = (millis % 3600000L) / 60000L;
            // 5400000 ms gives 1 hour 30 minutes; exactly 7200000 ms omits the minutes part.
            s.append(n.formatLong(millis / 3600000L));
            s.append(f.hoursSuffix());

            if (minutes > 0) {
                s.append(' ');
                s.append(n.formatLong(minutes));
                s.append(f.minutesSuffix());
            }

        } else if (millis < 90000000L) {
            // under 25 hours: hours
            s.append(n.formatLong(millis / 3600000L));
            s.append(f.hoursSuffix());

        } else if (millis < 604800000L) {
            // under a week: days and hours
            long hours = (millis % 86400000L) / 3600000L;

            // 90000000 ms gives 1 day and 1 hour; the hour part is shown even when it is 0.
            s.append(n.formatLong(millis / 86400000L));
            s.append(f.daysSuffix());

            s.append(' ');
            s.append(n.formatLong(hours));
            s.append(f.hoursSuffix());

        } else {
            // a week or more: days
            s.append(n.formatLong(millis / 86400000L));
            s.append(f.daysSuffix());

        }

        return s.toString();
    }
}
