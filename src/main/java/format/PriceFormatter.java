package format;

import app.payment6.Money;

/**
 * Formats prices for a screen, as its ScreenContext hands it out: the exact amount, or the amount
 * as an approximate price (the booking screen puts "~ " before the latter).
 */
public interface PriceFormatter {
    String format(Money amount);

    String formatApproximate(Money amount);
}
