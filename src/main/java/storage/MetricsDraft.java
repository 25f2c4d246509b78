package storage;

import java.util.ArrayList;

import metrics.GlobalMetrics;
import metrics.SourceMetrics;
import metrics.TimeWindow;

/**
 * The client metrics being put together from the event store's dropped-event rows. The cursor
 * function (DispatchingCallback type 19) adds one SourceMetrics per log source to logSources, sets
 * window, storageMetrics and appNamespace, and builds the ClientMetrics from them.
 */
public final class MetricsDraft {
    public TimeWindow window;
    public ArrayList<SourceMetrics> logSources;
    public GlobalMetrics storageMetrics;
    public String appNamespace;
}
