package core;

import app.messages.CorporateAccountPaymentMethod;
import app.messages.PaymentMethod2;
import app.payment6.EntityId;
import app.payment6.PaymentMethod;
import app.sync2.PreferenceStore;

/**
 * The payment keys of the app's preferences (the order being paid and its key, the remembered
 * payment methods), kept in the given store; the wallet clears the pending payment through it, and
 * the order summary reads the remembered methods back.
 */
public final class PaymentPreferences {
    public final PreferenceStore store;

    public PaymentPreferences(PreferenceStore store) {
        this.store = store;
    }

    /**
     * The payment method remembered under key, or null when none is: the method's code is stored
     * under the key itself, its name under key_name, and a corporate account's ids under
     * key_corporateAccountId and key_merchantId (the layout the payment choice is saved in).
     */
    public PaymentMethod2 readPaymentMethod(String key) {
        int code = store.getInt(key, -1);
        PaymentMethod type = code != -1 ? PaymentMethod.fromCode(code) : null;
        if (type == null) {
            return null;
        }
        PaymentMethod2 method = new PaymentMethod2(type);
        method.name = store.getString(key + "_name", null);
        if (type == PaymentMethod.CORPORATE_ACCOUNT) {
            CorporateAccountPaymentMethod corporate = new CorporateAccountPaymentMethod(method);
            corporate.corporateAccountId = EntityId.parse(store.getString(key + "_corporateAccountId", null));
            corporate.merchantId = EntityId.parse(store.getString(key + "_merchantId", null));
            return corporate;
        }
        return method;
    }
}
