package app.format;

import app.messages.EstimateType;
import app.payment6.Money;
import localization.LocalizedTexts;

/**
 * Formats an estimated price for a button or label, by the kind of estimate: a minimum reads
 * "from" the amount, an estimate is the rounded amount after "~ ", and a fixed estimate is the
 * amount itself. A missing price or kind gives null.
 */
public final class CoroutineUtils {

    private CoroutineUtils() {
    }

    public static String formatPrice(Money price, EstimateType type, LocalizedTexts texts, AmountFormatter formatter) {
        if (price == null || type == null) {
            return null;
        }
        switch (type) {
            case MINIMUM:
                return texts.priceFrom(formatter.formatAmount(price));
            case ESTIMATED:
                return "~ " + formatter.formatRounded(price);
            default:
                return formatter.formatAmount(price);
        }
    }
}
