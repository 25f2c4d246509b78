package analytics.tracker;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics library's hit (outside code): the parameters of one measurement, when
 * it was made, whether it goes out over the secure path (realtime is the same flag), its id, the
 * app it belongs to and any extras.
 */
public final class HitData {
    public final Map params;
    public final long timestamp;
    public final boolean secure;
    public final boolean realtime;
    public final long id;
    public final int appId;
    public final List extras;

    /** source is the component that made the hit; it is not kept. */
    public HitData(Object source, Map params, long timestamp, boolean secure, long id, int appId, List extras) {
        this.params = Collections.unmodifiableMap(params);
        this.timestamp = timestamp;
        this.secure = secure;
        this.realtime = secure;
        this.id = id;
        this.appId = appId;
        this.extras = extras == null ? Collections.emptyList() : extras;
    }

    @Override
    public final String toString() {
        StringBuilder text = new StringBuilder("ht=").append(timestamp);
        if (id != 0) {
            text.append(", dbId=").append(id);
        }
        if (appId != 0) {
            text.append(", appUID=").append(appId);
        }
        for (Object key : new java.util.TreeSet(params.keySet())) {
            text.append(", ").append(key).append('=').append(params.get(key));
        }
        return text.toString();
    }
}
