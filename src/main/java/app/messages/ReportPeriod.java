/*
 * Four reporting periods, each tied to an integer code from 1 to 4.
 */
package app.messages;

public enum ReportPeriod {
    DAY(1),
    WEEK(2),
    MONTH(3),
    LAST_30_DAYS(4);

    ReportPeriod(final int code) {
        this.code = code;
    }

    public final int code;
}
