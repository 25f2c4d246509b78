/*
 * Writes payment-related parameters for one JoinReferralResponse into an EventParams object: kind
 * 0 writes the top-up amount and its currency code, and every other kind writes the response
 * status as a validation error string.
 */
package analytics.events;

import analytics.EventParams;
import app.core2.FormatUtils;
import app.messages.JoinReferralResponse;

import java.util.function.Consumer;

/**
 * Utility class to publish payment-related event parameters
 */
public final class PaymentParamsWriter implements Consumer {

    /** Order instance */
    public final JoinReferralResponse order;
    /** Kind of parameters */
    public final int kind;

    public PaymentParamsWriter(JoinReferralResponse order, int kind) {
        this.kind = kind;
        this.order = order;
    }

    @Override
    public final void accept(Object o) {
        EventParams params = (EventParams) o;
        switch (kind) {
            case 0:
                // Amount and currency of the top-up
                params.putNumber("Amount", FormatUtils.decimalAmount(order.topupAmount));
                params.putString("Wallet_Currency", FormatUtils.currencyCode(order.topupAmount));
                break;
            // Any non-zero kind ends up here, so status must be non-null.
            default:
                params.putString("ValidationError", order.status.toString());
                break;
        }

    }
}
