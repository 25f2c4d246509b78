package app.pending;

import java.util.function.Consumer;

/**
 * A queued request whose sending is tracked: the callback hears of it, and the queue keeps the
 * record in its tracked list while the callback is set.
 */
public class TrackedRecord extends PendingRecord {
    public final Object callback;

    public TrackedRecord(Object request, Consumer onError, Object callback) {
        super(request, onError);
        this.callback = callback;
    }

    @Override
    public final boolean isTracked() {
        return true;
    }
}
