package app.format;

import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import logging.Logger2;

import numerals.Numerals;

/**
 * This holds all DateFormat instances to format date.
 */
public final class DateFormats {

    public static final Logger2 logger = Logger2.forClass(DateFormats.class);

    /**
     * SimpleDateFormat is not thread-safe, so threads sharing this instance must synchronise
     * themselves.
     */
    public static final SimpleDateFormat ISO_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);


    static {
        // ISO_FORMAT always renders in UTC, whatever the device time zone is.
        ISO_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH).setTimeZone(TimeZone.getTimeZone("UTC"));
        new FieldPosition(0);
    }

    public DateFormat mediumDate;
    public DateFormat time;
    /**
     * Long date and short time, with day of week and time zone.
     */
    public DateFormat dateTime;
    /**
     * Long date and short time, with day of week.
     */
    public DateFormat longDateTime;
    /**
     * Medium date and short time, without the year.
     */
    public DateFormat mediumDateTime;
    public DateFormat fullDate;
    public DateFormat dateOnly;
    public SimpleDateFormat weekday;
    public SimpleDateFormat month;
    public SimpleDateFormat monthYear;

    /**
     * Retries once with every "L" turned into "M" when the constructor rejects the pattern, so
     * "LLLL yyyy" becomes "MMMM yyyy".
     */
    public static SimpleDateFormat createFormat(final String pattern, final Locale locale) {
        try {
            return new SimpleDateFormat(pattern, locale);
        } catch (final IllegalArgumentException e) {
            // Fall back to "M" when the "L" pattern letter is not accepted.
            final Logger2 thiz = logger;
            final String pattern1 = "Exception on creating SimpleDateFormat with \"LLLL\" pattern";
            final IllegalArgumentException e1 = e;
            thiz.log(pattern1, e1);
            final String patternM = pattern.replaceAll("L", "M");
            return new SimpleDateFormat(patternM, locale);
        }
    }

    /**
     * Only SimpleDateFormat instances are changed; any exception from Numerals.apply is swallowed,
     * leaving the format's digits as they were.
     */
    public static void setDigits(final DateFormat dateFormat, int digits) {
        if (dateFormat instanceof SimpleDateFormat) {
            try {
                Numerals.apply((SimpleDateFormat) dateFormat, digits);
            } catch (Exception ignored) {
            }

        }
    }
}
