package android.support.v4.media.session;

import app.format.CoreLocale;
import app.format.NumberStyle;
import app.payment6.Point2;
import com.google.android.gms.maps.model.LatLng;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Stand-in for a shrunk library class (outside code) that holds helpers the app calls: the
 * conversions between the app's points and map points (F, G), the number formats (p), a state
 * check (n), a null check (l), and starting an intent that toasts a message when no activity
 * takes it (D).
 */
public final class a_2 {
    private a_2() {
    }

    /** The map point of the app's point. */
    public static LatLng F(Point2 point) {
        return new LatLng(point.latitude, point.longitude);
    }

    /** The app's point of the map point. */
    public static Point2 G(LatLng point) {
        Point2 result = new Point2();
        result.latitude = point.latitude;
        result.longitude = point.longitude;
        return result;
    }

    /**
     * The number format of the style for the locale, with at least min and at most max fraction
     * digits; with zeroStrip a whole number shows no fraction.
     */
    public static numberformat.DecimalFormat p(NumberStyle style, CoreLocale locale, int min, int max, boolean zeroStrip) {
        Locale javaLocale = locale.region != null ? new Locale(locale.language, locale.region) : new Locale(locale.language);
        NumberFormat format = style == NumberStyle.PERCENT ? NumberFormat.getPercentInstance(javaLocale) : NumberFormat.getNumberInstance(javaLocale);
        format.setMinimumFractionDigits(zeroStrip ? 0 : min);
        format.setMaximumFractionDigits(Math.max(min, max));
        return new numberformat.DecimalFormat(format);
    }

    /** Fails with the message when the value is null. */
    public static void l(Object value, String message) {
        java.util.Objects.requireNonNull(value, message);
    }

    /** Fails with the message when the condition does not hold. */
    public static void n(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** Starts the intent; when no activity handles it, shows the message as a short toast. */
    public static void D(android.content.Context context, android.content.Intent intent, int messageRes) {
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            android.widget.Toast.makeText(context, messageRes, android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
