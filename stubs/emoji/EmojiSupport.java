package emoji;

/**
 * Stand-in for the outside emoji library: the process-wide emoji support, whose font is loading
 * (state 0), loaded (1) or failed (2). This machine fetches no emoji font: the system's own font
 * draws emoji, so the support counts as loaded from the start and a registered callback is told
 * at once.
 */
public final class EmojiSupport {
    public static final int LOAD_STATE_SUCCEEDED = 1;

    private static final EmojiSupport INSTANCE = new EmojiSupport();

    public static EmojiSupport get() {
        return INSTANCE;
    }

    public int loadState() {
        return LOAD_STATE_SUCCEEDED;
    }

    /** Calls back once the font is loaded, which it is already. */
    public void registerInitCallback(InitCallback callback) {
        callback.onInitialized();
    }

    /** Told when the emoji font is loaded. */
    public abstract static class InitCallback {
        public void onInitialized() {
        }
    }
}
