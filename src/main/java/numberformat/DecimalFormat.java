package numberformat;

import java.text.NumberFormat;

/**
 * A number format built for one style, locale and digit settings; numberFormat does the
 * formatting.
 */
public final class DecimalFormat {
    public final NumberFormat numberFormat;

    public DecimalFormat(NumberFormat numberFormat) {
        this.numberFormat = numberFormat;
    }

    public String format(double value) {
        return numberFormat.format(value);
    }
}
