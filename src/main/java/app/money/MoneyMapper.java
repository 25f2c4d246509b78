package app.money;

import app.messages.ApiMoney;
import app.payment6.Currency2;
import app.payment6.Money;

/**
 * Turns money as the API sends it into the app's Money. Both currency enums list the same codes
 * under the same names, so the currency maps by name.
 */
public final class MoneyMapper {
    private MoneyMapper() {
    }

    /** Null stays null; a null currency stays null. */
    public static Money toAmount(ApiMoney apiMoney) {
        if (apiMoney == null) {
            return null;
        }
        Currency2 currency = apiMoney.currency == null ? null : Currency2.valueOf(apiMoney.currency.name());
        Money money = new Money(apiMoney.amount, currency);
        money.formattedName = apiMoney.formattedName;
        return money;
    }
}
