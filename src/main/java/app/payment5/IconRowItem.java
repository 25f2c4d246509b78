/*
 * Builds a wallet list row for one WalletSection, resolving its icon name, subtitle and display
 * value from the section's ordinal at construction. The diff hooks treat two rows as the same item
 * when their sections match, and as the same content when their formatted values match.
 */
package app.payment5;

import app.format.AmountFormatter;
import app.format.NumberFormatter;

import app.order.ui.WalletSection;

import java.util.Objects;

import localization.StringSource;

import app.payment6.Money;

import resources.StringResolver;

public final class IconRowItem extends listitem.ItemBase {
    public final WalletSection type;
    public final String value;
    public final String iconName;
    public final String subtitle;

    public IconRowItem(WalletSection type, Object value, StringResolver fallbackStringSource,
                StringSource payListStringSource, NumberFormatter numberFormatter,
                AmountFormatter amountFormatter){
        super();
        this.type = type;
        iconName = resolveIcon(type);
        subtitle = resolveSubtitle(type, payListStringSource, fallbackStringSource);
        this.value = resolveValue(type, payListStringSource, numberFormatter, amountFormatter, value);
    }

    /**
     * Ordinals 0 to 3 map to icon names, and any other ordinal gives null.
     */
    private static String resolveIcon(WalletSection value) {
        switch (value.ordinal()) {
            case 0:
                return "IC_CARD_SMALL";
            case 1:
                return "IC_COINS";
            case 2:
                return "IC_ROUND_ARROW";
            case 3:
                return "IC_HISTORY";
        }
        return null;
    }

    /**
     * The object must match the section: ordinal 0 expects a String, 1 a Double and 2 a Money. A
     * mismatch throws ClassCastException, and a null Double throws NullPointerException on
     * unboxing. Every other ordinal, 3 included, gives null.
     */
    private static String resolveValue(WalletSection value, StringSource stringSource, NumberFormatter numberFormatter,
                                       AmountFormatter amountFormatter, Object object) {
        switch (value.ordinal()) {
            case 0:
                return (String)object;
            case 1:
                double discountValue = (Double)object;
                // Exactly zero shows the zero-amount text instead of a percent: 0.0 gives that
                // text, while 0.15 goes to formatPercent.
                return discountValue != 0 ?
                        numberFormatter.formatPercent(discountValue) : stringSource.zeroAmountText();
            case 2:
                return amountFormatter.formatAmount((Money)object);
        }
        return null;
    }

    /**
     * Ordinal 2 and any unlisted ordinal give a null subtitle; only ordinal 3 uses the fallback
     * resolver.
     */
    private static String resolveSubtitle(WalletSection value, StringSource stringSource, StringResolver fallbackStringSource) {
        switch (value.ordinal()) {
            case 0:
                return stringSource.cardSubtitle();
            case 1:
                return stringSource.bonusSubtitle();
            case 3:
                return fallbackStringSource.getFallbackTitle();
        }
        return null;
    }


    @Override
    public final boolean isSameItem(listitem.ItemBase oItem) {
        return oItem instanceof IconRowItem && type==((IconRowItem) oItem).type;
    }

    @Override
    public final boolean isSameContent(listitem.ItemBase oItem) {
        // Only value is compared; the icon and subtitle depend on type alone.
        return oItem instanceof IconRowItem && (Objects.equals(value, ((IconRowItem)oItem).value));
    }
}
