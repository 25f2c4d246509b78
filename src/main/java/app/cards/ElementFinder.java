/*
 * Finds the first Money whose currency is the configured type, returned in an Optional. A list
 * that is empty or has no match gives Optional.empty. Mode 0 searches a merchant's fallbackRoutes
 * after mapping them with MappingFunction 23, and any other mode searches a GatewayKey's routes
 * directly.
 */
package app.cards;

import app.core2.CollectionUtils;
import app.payment.GatewayKey;
import app.payment.MerchantGateways;
import app.payment.form.MappingFunction;
import app.payment6.Currency2;
import app.payment6.Money;

import java.util.Iterator;
import java.util.Optional;
import java.util.function.Function;

public final class ElementFinder implements Function {
    public final int mode;
    public final Currency2 type;

    public ElementFinder(Currency2 type, int mode) {
        this.mode = mode;
        this.type = type;
    }

    @Override
    public final Object apply(Object in) {
        Iterator iterator;
        Money money;
        Optional result;
        switch(this.mode) {

            case 0:
                iterator = CollectionUtils.map(((MerchantGateways)in).fallbackRoutes, new MappingFunction(23)).iterator();

                do {
                    if (!iterator.hasNext()) {
                        result = Optional.empty();
                        return result;
                    }

                    money = (Money)iterator.next();
                } while(money.currency != this.type);

                result = Optional.of(money);
                return result;

            default:
                iterator = ((GatewayKey)in).routes.iterator();

                do {
                    if (!iterator.hasNext()) {
                        result = Optional.empty();
                        return result;
                    }

                    money = (Money)iterator.next();
                } while(money.currency != this.type);

                result = Optional.of(money);
                return result;
        }
    }
}
