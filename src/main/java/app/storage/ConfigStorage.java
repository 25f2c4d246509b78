package app.storage;

/**
 * The key-value store the remote config fetcher keeps its counters and attempt times in, all as
 * strings. FetchState reads each one with get and parses it with the counter's default; the
 * success and error handlers write the counters back with putString and drop them with remove.
 */
public interface ConfigStorage {
    String get(String key);

    void putString(String key, String value);

    void remove(String key);
}
