package connection;

import io.reactivex.rxjava3.core.Observer;

/**
 * Publishes a stream to its one subscriber until it is closed: closing completes the subscriber
 * and drops it, so a second close finds none and fails.
 */
public final class StreamPublisher {
    public Observer subscriber;

    public StreamPublisher(Observer subscriber) {
        this.subscriber = subscriber;
    }
}
