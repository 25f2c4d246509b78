package numberformat;

import app.format.NumberFormatter;

/**
 * The number formatter a ride model hands out for its locale: the shared cached formatter of that
 * locale behind the model's own reference, so that every call formats as the cached one does.
 */
public final class NumberFormatterWrapper implements NumberFormatter {
    public final NumberFormatter formatter;

    public NumberFormatterWrapper(NumberFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public String formatNumber(Double value) {
        return formatter.formatNumber(value);
    }

    @Override
    public String formatWithDecimals(double value, int digitsInteger, int digitsFraction) {
        return formatter.formatWithDecimals(value, digitsInteger, digitsFraction);
    }

    @Override
    public DecimalFormat getFormat(int digitsInteger, int digitsFraction, boolean zeroStrip) {
        return formatter.getFormat(digitsInteger, digitsFraction, zeroStrip);
    }

    @Override
    public String formatInt(int number) {
        return formatter.formatInt(number);
    }

    @Override
    public String formatPercent(double ratio) {
        return formatter.formatPercent(ratio);
    }

    @Override
    public String formatLong(long value) {
        return formatter.formatLong(value);
    }
}
