package tracking;

/**
 * The screens' analytics tracker: track and the other static sends are analytics.Analytics's.
 * It also carries the shared error reporter (reporter), the stability marker the compose screens
 * read, and, as an instance, the cache ShadowNodePainter keeps its painters in: lastKey is the
 * scratch lookup key, painters and innerPainters the maps for the two drawing kinds, all guarded
 * by the instance's lock and created on first use.
 */
public final class Tracker extends analytics.Analytics {
    /** Stability marker of the class for the compose runtime: 0 means stable. */
    public static int stability;
    /** Reporter for errors the tracked screens run into; the session sets it. */
    public static reporting.Reporter reporter;

    public Object lastKey;
    public Object painters;
    public Object innerPainters;
}
