package debugging;

import logging.Logger2;

/**
 * The reactive library's handler of errors that no subscriber can take any more, in a debug build
 * (kind 14, which the session installs when the config is verbose): the error is logged and handed
 * to the current thread's uncaught exception handler, so the app stops where a release build would
 * go on. No other kind is explained by its callers, so any other kind throws the error on.
 */
public final class DebugErrorHandler implements h90.f_2<Throwable> {
    public static final Logger2 LOG = Logger2.forClass(DebugErrorHandler.class);

    public final int kind;

    public DebugErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 14: {
                LOG.error("Undeliverable error", error);
                Thread thread = Thread.currentThread();
                Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
                if (handler != null) {
                    handler.uncaughtException(thread, error);
                } else {
                    throw new IllegalStateException("Undeliverable error", error);
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("DebugErrorHandler kind " + kind, error);
        }
    }
}
