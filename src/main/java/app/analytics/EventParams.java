package app.analytics;

import java.util.HashMap;

/**
 * Parameters of an analytics event. CommonCallbacks makes one with a kind and a flag for the
 * update events (kind 0 with a failed update, kind 1 with a started one); ActionConsumer's writers
 * (kinds 8 and 9) put text parameters into the one they are handed. What reads the parameters is
 * not shown: app.analytics.EventBase, which takes them, is missing.
 */
public final class EventParams {
    public final int kind;
    public final boolean flag;
    private final HashMap<String, String> params = new HashMap<>();

    public EventParams(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** Puts a text parameter, replacing any value under the same key. */
    public final void put(String key, String value) {
        params.put(key, value);
    }
}
