package o3;

/**
 * Stand-in for the reactive library's global error hook: an error that no subscriber can take is
 * printed and handed to the current thread's uncaught-exception handler.
 */
public final class IdGenerator {
    private IdGenerator() {
    }

    public static void reportError(Throwable error) {
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }
}
