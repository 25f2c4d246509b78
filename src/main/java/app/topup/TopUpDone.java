package app.topup;

/**
 * The result a card top-up chain ends with once the payment went through; it carries nothing.
 */
public final class TopUpDone {
    public static final TopUpDone INSTANCE = new TopUpDone();

    private TopUpDone() {
    }
}
