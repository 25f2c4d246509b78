package core;

/**
 * Stand-in for the Compose runtime's changed-flags helper (outside code) under the name the
 * booking composables' restart lambdas (app.ui.booking) call it by: the flags handed to the
 * composable they re-call. It hands on to app.core6.ComposeUtils, the runtime helpers' stand-in.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return app.core6.ComposeUtils.updateChangedFlags(flags);
    }
}
