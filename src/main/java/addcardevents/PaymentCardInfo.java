package addcardevents;

import app.tuple.Pair2;

/**
 * Payload of EXPIRY_CHANGED: the expiry as typed, and the month and year read from it (null while
 * the text is not a complete date).
 */
public final class PaymentCardInfo {
    public final String text;
    public final Pair2 date;

    public PaymentCardInfo(String text, Pair2 date) {
        this.text = text;
        this.date = date;
    }
}
