package app.format;

import app.payment.form.MappingFunction;

import numberformat.DecimalFormat;

/**
 * Locale-aware number formatting.
 */
public interface NumberFormatter {

     String formatNumber(final Double value);

     String formatWithDecimals(final double value, final int digitsInteger, final int digitsFraction);

     DecimalFormat getFormat(int digitsInteger, int digitsFraction, boolean zeroStrip);
    /**
     * Formats an integer for display in the app.
     *
     * @param number The value to format as a string.
     * @return A localized string.
     */
    String formatInt(int number) ;

    /**
     * Formats the percentage for display in the app.
     *
     * @param ratio the value to format as a string.
     * @return A localized string, or null if ratio is infinite or NaN.
     */
    String formatPercent(double ratio);

    /**
     * DurationFormatter uses this for every unit count it prints.
     */
    String formatLong(long value);

    /**
     * Set once from the shared cache for CoreLocale.DEFAULT, so later lookups of that locale
     * return this same instance.
     */
    NumberFormatter DEFAULT = (NumberFormatter) NumberFormatterImpl.CACHE.computeIfAbsent(CoreLocale.DEFAULT, new MappingFunction(18));
}
