package app.options;

import app.dispatch9.TaggedDispatcher;
import app.payment6.PaymentMethod;
import app.selection.TaggedSelector;

/**
 * The payment methods the app offers, in display order, with the selector that remembers the
 * chosen one and the dispatcher that reports changes.
 */
public final class PaymentOptions {
    public PaymentMethod[] methods;
    public TaggedSelector selector;
    public TaggedDispatcher dispatcher;
}
