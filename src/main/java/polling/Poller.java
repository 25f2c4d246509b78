package polling;

/**
 * Something that polls until stopped. The clean-up action ClearTask (kind 12) calls stop.
 */
public interface Poller {
    void stop();
}
