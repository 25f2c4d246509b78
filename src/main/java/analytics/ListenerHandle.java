package analytics;

import java.util.Set;

/**
 * What registering an analytics listener gives back: through it the caller names the events the
 * listener wants to receive. Event names gathered before registration are handed over once, as a
 * set.
 */
public interface ListenerHandle {
    void setEventNames(Set eventNames);
}
