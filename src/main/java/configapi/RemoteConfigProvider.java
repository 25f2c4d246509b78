package configapi;

/**
 * A remote config that can be watched: observeConfig completes once a config is ready, and
 * getLastFetchTime tells when it was last fetched, -1 when never.
 */
public interface RemoteConfigProvider {

    e90.a_2 observeConfig();

    long getLastFetchTime();
}
