package defaults;

import errors.ErrorConsumer;

/**
 * Stand-in for the outside reactive library: the default callbacks a screen hands to a
 * subscription where it has none of its own (NotEnoughFundsPresenter). ERROR_FALLBACK passes an
 * error to the global error handler as a missing error callback; NO_OP_ACTION is the completion
 * action that does nothing.
 */
public final class DefaultCallbacks {
    private DefaultCallbacks() {
    }

    public static final ErrorConsumer ERROR_FALLBACK = new ErrorConsumer(true);

    public static final Combiner NO_OP_ACTION = new Combiner();
}
