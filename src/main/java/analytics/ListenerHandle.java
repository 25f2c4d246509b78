package analytics;

import java.util.Set;

/**
 * What registering an analytics listener gives back. Event names gathered before registration are
 * handed to it once, as a set.
 */
public interface ListenerHandle {
    void setEventNames(Set eventNames);
}
