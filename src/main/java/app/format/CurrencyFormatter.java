package app.format;

import java.util.EnumSet;

import app.payment6.Currency2;

/**
 * Formats currency amounts with the number of decimals used for each currency.
 */
public final class CurrencyFormatter {

    public final static EnumSet<Currency2> zeroDecimal = EnumSet.of(Currency2.HUF, Currency2.IQD);
    public final static EnumSet<Currency2> threeDecimal = EnumSet.of(Currency2.BHD, Currency2.LYD, Currency2.OMR, Currency2.TND);

    public final NumberFormatter numberFormatter;


    public CurrencyFormatter(NumberFormatter c) {
        this.numberFormatter = c;
    }

    /**
     * Currencies in neither set, and null, get 2 decimals.
     */
    public static int decimalsFor(Currency2 aCurrency2) {

        if (zeroDecimal.contains(aCurrency2)) {
            return 0;
        }
        if (threeDecimal.contains(aCurrency2)) {
            return 3;
        }

        return 2;
    }

    /**
     * Formats the amount with the number of decimal places for the currency.
     * Returns null for a null amount.
     */
    public String format(final Double amount, final Currency2 aCurrency2) {
        if (amount == null) {
            return null;
        }

        final int decimals2 = decimalsFor(aCurrency2);
        // Whole amounts drop their decimals: 12.0 in a two-decimal currency passes (0, 2), while
        // 12.5 passes (2, 2).
        final int minDecimals = ((amount % 1) != 0) ? decimals2 : 0;

        return numberFormatter.formatWithDecimals(amount, minDecimals, decimals2);
    }
}
