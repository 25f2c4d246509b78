/*
 * Formats numbers for one CoreLocale, building DecimalFormat objects only on first use. A general
 * format (0 and 10 digit bounds, no zero stripping) backs formatNumber, formatInt and formatLong,
 * and a percent format is built separately. Every other combination is cached per instance under a
 * FormatKey. Each lazy slot uses double-checked locking on a volatile field, so concurrent callers
 * end up sharing one instance.
 */
package app.format;

import java.text.NumberFormat;
import java.util.concurrent.ConcurrentHashMap;

import numberformat.DecimalFormat;

/**
 * Number formatter for one locale, with lazily created and cached formats.
 */
public final class NumberFormatterImpl implements NumberFormatter {

    /**
     * Shared across locales, it maps each CoreLocale to its formatter and is filled through
     * computeIfAbsent by NumberFormatter.DEFAULT and FormatSupplier.
     */
    public static final ConcurrentHashMap CACHE = new ConcurrentHashMap<>();

    public final CoreLocale locale;

    public volatile DecimalFormat decimalFormat;

    public volatile DecimalFormat percentFormat;

    public NumberFormatterImpl(CoreLocale aCoreLocale) {
        this.locale = aCoreLocale;
    }

    @Override
    public DecimalFormat getFormat(int digitsInteger, final int digitsFraction, final boolean zeroStrip) {
        // A request matching the general format's settings returns that field instead of a cache
        // entry. formatWithDecimals always passes zeroStrip true, so it never takes this path.
        if (digitsInteger == 0 && digitsFraction == 10 && !zeroStrip) {
            return getDecimalFormat();
        }
        // The field is volatile and is re-tested under the lock, so only one map is ever installed
        // even with racing callers.
        if (formatCache == null) {
            synchronized (this) {
                if (formatCache == null) {
                    formatCache = new ConcurrentHashMap<>();
                }
            }
        }
        // zeroStrip fills the key's third slot, and on a miss FormatMapper builds the format. A
        // request for (2, 2, true) is therefore created once and then reused.
        DecimalFormat decimalFormat = (DecimalFormat) formatCache.computeIfAbsent(new FormatKey(digitsInteger, digitsFraction, zeroStrip), new FormatMapper(this, zeroStrip));
        return decimalFormat;
    }

    @Override
    public String formatNumber(final Double number) {
        // Null, infinite and NaN inputs return null rather than being formatted.
        if (number == null || number.isInfinite() || number.isNaN()) {
            return null;
        }
        DecimalFormat nf = getDecimalFormat();
        double doubleValue = number;
        NumberFormat nf3 = (NumberFormat) nf.numberFormat;
        String string = nf3.format(doubleValue);
        return string;
    }

    @Override
    public String formatInt(final int number) {
        DecimalFormat nf;
        nf = getDecimalFormat();
        String string;
        NumberFormat nf1 = (NumberFormat) nf.numberFormat;
        string = nf1.format(number);
        return string;
    }

    @Override
    public String formatPercent(final double ratio) {
        if (!Double.isInfinite(ratio) && !Double.isNaN(ratio)) {
            if (percentFormat == null) {
                synchronized (this) {
                    if (percentFormat == null) {
                        // Built once on first use, after which callers read the volatile field
                        // without locking.
                        percentFormat = android.support.v4.media.session.a_2.p(NumberStyle.PERCENT, locale, 0, 2, false);
                    }
                }
            }
            NumberFormat nf = (NumberFormat) percentFormat.numberFormat;
            String string = nf.format(ratio);
            return string;
        }
        return null;

    }

    @Override
    public String formatWithDecimals(final double value, final int digitsInteger, final int digitsFraction) {
        DecimalFormat df;
        if (!Double.isInfinite(value) && !Double.isNaN(value)) {
            df = getFormat(digitsInteger, digitsFraction, true);
            return df.format(value);
        } else {
            return null;
        }
    }

    @Override
    public String formatLong(final long value) {
        DecimalFormat nf;
        nf = getDecimalFormat();
        NumberFormat nf3;
        String string;
        nf3 = (NumberFormat) nf.numberFormat;
        string = nf3.format(value);
        return string;
    }


    public DecimalFormat getDecimalFormat() {
        if (decimalFormat == null) {
            synchronized (this) {
                if (decimalFormat == null) {
                    NumberStyle aDECIMAL = NumberStyle.DECIMAL;
                    CoreLocale aCoreLocale = locale;
                    decimalFormat = android.support.v4.media.session.a_2.p(aDECIMAL, aCoreLocale, 0, 10, false);
                }
            }
        }
        return decimalFormat;
    }

    public volatile ConcurrentHashMap formatCache;
}
