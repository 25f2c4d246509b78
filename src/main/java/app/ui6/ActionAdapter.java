package app.ui6;

import java.util.function.Consumer;
import java.util.function.Function;

import app.format.CoreLocale;
import app.messages.ApiPaymentAccount;
import app.store.KeyedStateHolder;
import payment.gate.factory.PayGateConverter;
import state.LocaleState;

/**
 * A consumer or function picked by kind. Kinds 28 and 29 write each value they receive into an
 * order state describer, so a subscription keeps the describer in step with a stream (the extra
 * options and the pickup time window). Kind 7 keeps a locale state at the locale each locale
 * event yields. As a function, kind 6 follows the store action it holds with the value it is
 * given, and kinds 19, 22, 23 and 25 turn the payment account an add-account answer carries into
 * its gateway's holder through the converter they hold. Their callers explain no other kind (0,
 * 5, 8 to 11, 14, 17, 21, 24 and 26 among them), so any other kind throws when it is used.
 */
public final class ActionAdapter implements Consumer, Function {
    public final Object target;
    public final int kind;

    public ActionAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 7:
                ((LocaleState) this.target).locale = (CoreLocale) value;
                return;
            case 28:
            case 29:
                ((KeyedStateHolder) this.target).setValue(value);
                return;
            default:
                throw new UnsupportedOperationException("ActionAdapter kind " + this.kind);
        }
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 6:
                // The value is emitted only once the store action has completed.
                return ((e90.a_2) this.target).n(value);
            case 19:
            case 22:
            case 23:
            case 25:
                return ((PayGateConverter) this.target).convertRequest((ApiPaymentAccount) value);
            default:
                throw new UnsupportedOperationException("ActionAdapter kind " + this.kind);
        }
    }
}
