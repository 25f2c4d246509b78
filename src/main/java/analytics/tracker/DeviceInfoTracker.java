/*
 * Builds a device description (default locale tag and display size in pixels), logs discarded hits
 * as warnings, and publishes the component into a static field when its variant is 0.
 * buildDeviceInfo calls checkInitialized before reading the Android context held by the registry.
 * abbreviateValue reduces a value to a coarse text form: small integers verbatim, larger ones as a
 * power-of-ten range.
 */
package analytics.tracker;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class DeviceInfoTracker extends AnalyticsComponent {
    /**
     * Written only by storeInstance, under the class lock, and only when variant is 0.
     */
    public static DeviceInfoTracker instance;
    /**
     * Selects storeInstance's behavior: 0 publishes this object to instance, any other value does
     * nothing.
     */
    public final int variant;

    public DeviceInfoTracker(AnalyticsRegistry registry, int variant) {
        super(registry);
        this.variant = variant;
    }

    private void resetCache() {
    }

    private void resetSession() {
    }

    /**
     * Returns null for null. Booleans become their text, Throwables their canonical class name,
     * and any other non-integer type "-". Integers whose absolute value is under 100 come back
     * verbatim, for example -42 gives "-42".
     */
    public static String abbreviateValue(Object v) {
        if (v == null) {
            return null;
        }
        if (v instanceof Integer) {
            // Widens an Integer to a Long so both types share the Long branch below.
            v = (long) ((Integer) v).intValue();
        }
        if (v instanceof Long) {
            long num = ((Long) v).longValue();
            if (Math.abs(num) < 100L) {
                return v.toString();
            }
            // The first character of the text form is '-' only for negatives, so it carries the
            // sign into both bounds.
            char firstChar = v.toString().charAt(0);
            String str = String.valueOf(Math.abs(((Long) v).longValue()));
            StringBuilder sb = new StringBuilder();
            sb.append(firstChar == '-' ? "-" : "");
            // The lower bound is 10^(digits-1) and the upper bound is 10^digits - 1. For example,
            // 12345 has 5 digits and gives "10000...99999", and -250 gives "-100...-999".
            long pow = Math.round(Math.pow(10.0d, str.length() - 1));
            sb.append(pow);
            sb.append("...");
            sb.append(firstChar == '-' ? "-" : "");
            sb.append(Math.round(Math.pow(10.0d, str.length()) - 1.0d));
            return sb.toString();
        } else if (v instanceof Boolean) {
            return v.toString();
        } else {
            if (v instanceof Throwable) {
                return v.getClass().getCanonicalName();
            }
            return "-";
        }
    }

    @Override public final void storeInstance() {
        // Case 0 falls through into the empty default, so no other case runs any code.
        switch (variant) {
            case 0:
                synchronized (DeviceInfoTracker.class) {
                   instance = this;
                }
            default:
        }
    }

    // Collects the default locale and the screen size.
    public DeviceInfo buildDeviceInfo() {
        // Runs before the registry's context is read.
        checkInitialized();
        DisplayMetrics displayMetrics = ((Context) getRegistry().context).getResources().getDisplayMetrics();
        DeviceInfo x = new DeviceInfo();
        x.language = ArgumentChecks.localeTag(Locale.getDefault());
        x.screenWidth = displayMetrics.widthPixels;
        x.screenHeight = displayMetrics.heightPixels;
        return x;
    }

    // Logs a discarded hit together with the reason.
    public void logDiscardedHit(HitData hit, String reason) {
        T1Bridge(hit, reason);
    }

    /**
     * Adds the "Discarding hit. " prefix to the reason and passes the hit's toString as the second
     * argument to logWarn.
     */
    private void T1Bridge(HitData hit, String reason) {
        String hitText = hit.toString();
        logWarn("Discarding hit. ".concat(reason), hitText);
    }

    /**
     * Joins the entries as key=value pairs separated by commas, in HashMap iteration order, which
     * is unspecified. An empty map logs an empty string.
     */
    public void logDiscardedHitParams(String reason, HashMap<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Adds a comma only between pairs, never before the first one.
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
        }
        logWarn("Discarding hit. ".concat(reason), sb.toString());
    }
}
