package app.pending;

import java.util.function.Consumer;

/**
 * A request waiting in the send queue. It can be taken out again only while it has not been sent;
 * fail ends it with an error, which goes to whoever waits for its outcome.
 */
public class PendingRecord {
    public final Object request;
    public final Consumer onError;
    public boolean sent;

    public PendingRecord(Object request, Consumer onError) {
        this.request = request;
        this.onError = onError;
    }

    /** True while the request is still queued, not yet handed to the connection. */
    public boolean isRemovable() {
        return !sent;
    }

    /** True for records whose sending is tracked with a callback (see TrackedRecord). */
    public boolean isTracked() {
        return false;
    }

    /** Ends the request with the error; it is not sent afterwards. */
    public void fail(ErrorResult error) {
        sent = true;
        if (onError != null) {
            onError.accept(error);
        }
    }
}
