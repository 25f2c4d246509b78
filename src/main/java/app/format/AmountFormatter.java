/*
 * Turns a Money value into display text. The amount is read through FormatUtils and formatted by a
 * CurrencyFormatter using the currency's decimals, then joined to the currency display text with
 * one space. The three methods differ only in which amount they read and in formatSigned's sign
 * handling. Each returns null for null money.
 */
package app.format;

import app.core2.FormatUtils;

import app.payment6.Currency2;
import app.payment6.Money;

import textutil.FormatUtil;

/**
 * Formats monetary values with their currency.
 */
public final class AmountFormatter {

    /**
     * Shared instance backed by NumberFormatter.DEFAULT, the cached formatter for the default
     * locale.
     */
    public static final AmountFormatter DEFAULT = new AmountFormatter();

    public final CurrencyFormatter formatter;

    public String formatAmount(final Money aMoney) {
        if (aMoney == null) {
            return null;
        }
        final Double r5 = FormatUtils.amountOf(aMoney);
        final Currency2 di = aMoney.currencyCode;
        // CurrencyFormatter caps the decimals by currency (HUF 0, BHD 3, most others 2) and drops
        // them for whole amounts, so 12.0 prints with no fraction while 12.5 prints as 12.50.
        final String s = formatter.format(r5, di);
        final String s1 = FormatUtils.currencyDisplayOf(aMoney);
        return FormatUtil.concat(s, " ", s1);
    }

    /**
     * Format a monetary value using its rounded amount.
     *
     * @param aMoney Monetary value to format.
     * @return The formatted string, or null if aMoney is null.
     */
    public String formatRounded(final Money aMoney) {
        if (aMoney == null) {
            return null;
        }
        final Double r4 = FormatUtils.roundedAmountOf(aMoney);
        final Currency2 di = aMoney.currencyCode;
        final String s = formatter.format(r4, di);
        final String s1 = FormatUtils.currencyDisplayOf(aMoney);
        return FormatUtil.concat(s, " ", s1);
    }

    /**
     * Formats an amount to string; with plus it is prefixed with "+", otherwise the amount is negated.
     */
    public String formatSigned(final Money money, final boolean plus) {
        if (money == null) {
            return null;
        }

        final StringBuilder builder = new StringBuilder();
        Money aMoney3;
        if (plus) {
            builder.append("+");
            aMoney3 = money;
        } else {
            final Money aMoney1 = money;
            // The negation is written to the result of copy(), not to money itself, and that value
            // is then formatted with no prefix.
            final Money aMoney2 = aMoney1.copy();
            final double r6 = aMoney2.amount;
            final double r4 = -r6;
            aMoney2.amount = (long) r4;
            aMoney3 = aMoney2;
        }

        // Reads aMoney3, so when plus is false the negated amount is the one formatted.
        Double r52 = FormatUtils.amountOf(aMoney3);
        Currency2 currencyCode = aMoney3.currencyCode;
        String s5 = formatter.format(r52, currencyCode);
        builder.append(s5).append(' ');
        final String s6 = FormatUtils.currencyDisplayOf(aMoney3);
        builder.append(s6);
        return builder.toString();
    }



    public AmountFormatter() {
        this.formatter = new CurrencyFormatter(NumberFormatter.DEFAULT);
    }

    public AmountFormatter(NumberFormatter aNumberFormatter) {
        this.formatter = new CurrencyFormatter(aNumberFormatter);
    }
}
