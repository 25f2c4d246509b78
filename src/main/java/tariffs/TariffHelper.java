package tariffs;

import java.util.Collection;
import java.util.EnumMap;

import app.messages.PaymentMethod2;
import app.payment6.PaymentMethod;

/**
 * What the order summary needs to pick a default payment method for the selected tariffs: the
 * stored cards (cardsSource), the remembered payment choices (preferences) and the order in which
 * payment types are tried when nothing is remembered (priorityOrder, a PaymentMethod[]).
 */
public final class TariffHelper {
    public final Object cardsSource;
    public final Object preferences;
    public final Object priorityOrder;

    public TariffHelper(Object cardsSource, Object preferences, PaymentMethod[] priorityOrder) {
        this.cardsSource = cardsSource;
        this.preferences = preferences;
        this.priorityOrder = priorityOrder;
    }

    /**
     * The first offered method of the given type, from methods grouped by type; null when none of
     * that type is offered.
     */
    public static PaymentMethod2 firstOfType(EnumMap methodsByType, PaymentMethod type) {
        Collection methods = (Collection) methodsByType.get(type);
        if (methods == null || methods.isEmpty()) {
            return null;
        }
        return (PaymentMethod2) methods.iterator().next();
    }
}
