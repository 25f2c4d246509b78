package app.scheduler;

import java.util.List;

import app.rotation.RoundRobin;

/**
 * Makes the rotations that a feed and its DNS clients take turns with.
 */
public final class TaskFactory {
    public final RoundRobin create(List items) {
        return new RoundRobin(items);
    }
}
