package common;

/**
 * Stand-in for the Kotlin library's close-after-use helper (outside code): closes the resource
 * (nothing for null); when the work with it failed with cause, a failure to close is added to that
 * cause as suppressed instead of replacing it.
 */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) throws Exception {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            resource.close();
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
