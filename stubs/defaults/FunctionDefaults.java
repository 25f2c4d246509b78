package defaults;

import callbacks.Callback;

import errors.ErrorConsumer;

/**
 * Stand-in for the outside reactive library: the default callbacks that subscribers and operators
 * take where the caller has none of its own. The error handlers pass an error that no subscriber
 * handles to the global error handler, as a missing error callback; the actions and the value
 * consumer do nothing.
 */
public final class FunctionDefaults {
    private FunctionDefaults() {
    }

    public static final ErrorConsumer ERROR_HANDLER = new ErrorConsumer(true);

    public static final ErrorConsumer onError = ERROR_HANDLER;

    public static final Combiner NO_OP_ACTION = new Combiner();

    public static final Combiner combiner = NO_OP_ACTION;

    public static final scheme.ColorSchemeProvider colorScheme = value -> {
    };

    public static final Callback NO_OP_CONSUMER = value -> {
    };
}
