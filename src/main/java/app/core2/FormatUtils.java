package app.core2;

import app.format.CurrencyFormatter;
import app.payment6.Currency2;
import app.payment6.Money;
import java.util.Objects;

/**
 * Money arithmetic and conversions. A Money amount is a whole number of the currency's minor
 * units (cents for two-decimal currencies, as CurrencyFormatter.decimalsFor tells), so 1250 USD is
 * 12.50. Sums and differences keep the first operand's currency.
 */
public final class FormatUtils {
    public static final int initMarker = 0;

    private FormatUtils() {
    }

    /** The amount in major units (1250 USD gives 12.5); null without money or amount. */
    public static Double amountOf(Money money) {
        if (money == null || money.amount == null) return null;
        return money.amount / Math.pow(10, CurrencyFormatter.decimalsFor(money.currency));
    }

    /** The amount in major units rounded to a whole number (12.50 gives 13.0). */
    public static Double roundedAmountOf(Money money) {
        Double amount = amountOf(money);
        return amount == null ? null : (double) Math.round(amount);
    }

    public static Double amountValue(Money money) {
        return amountOf(money);
    }

    public static Double decimalAmount(Money money) {
        return amountOf(money);
    }

    public static Double amount(Money money) {
        return amountOf(money);
    }

    /** The currency's code ("USD"); null without money or currency. */
    public static String currencyCode(Money money) {
        return money == null || money.currency == null ? null : money.currency.name();
    }

    /** What is shown beside an amount: the currency's code. */
    public static String currencyDisplayOf(Money money) {
        String code = currencyCode(money);
        return code == null ? "" : code;
    }

    /** A new Money from an amount in minor units and a currency. */
    public static Money toMoney(Object amount, Object currency) {
        return new Money(amount == null ? null : ((Number) amount).longValue(), (Currency2) currency);
    }

    private static long minor(Money money) {
        return money == null || money.amount == null ? 0L : money.amount;
    }

    /** a plus b; a null operand counts as nothing, and both null give null. */
    public static Money add(Money a, Money b) {
        if (a == null && b == null) return null;
        Currency2 currency = a != null ? a.currency : b.currency;
        return new Money(minor(a) + minor(b), currency);
    }

    /** What is left of cost after paid; nothing paid leaves all of cost. */
    public static Money remaining(Money cost, Money paid) {
        if (cost == null) return null;
        return new Money(minor(cost) - minor(paid), cost.currency);
    }

    /** Both null, or the same amount in the same currency. */
    public static boolean sameAmount(Money a, Money b) {
        if (a == null || b == null) return a == b;
        return Objects.equals(a.amount, b.amount) && a.currency == b.currency;
    }

    public static boolean safeEquals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
