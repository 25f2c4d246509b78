package app.status;

import java.util.function.Function;

import orders.OrderTracker;

/**
 * Maps a user the session reports to the tracker's authorization flag at that moment, which the
 * analytics properties record as user_authorized. The number callers pass picks nothing.
 */
public final class UserStateMapper implements Function<Object, Object> {
    public final OrderTracker tracker;

    public UserStateMapper(OrderTracker tracker, int unused) {
        this.tracker = tracker;
    }

    @Override
    public Object apply(Object user) {
        return Boolean.valueOf(tracker.isAuthorized());
    }
}
