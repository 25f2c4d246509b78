package app.scheduler;

import java.util.List;

import app.telemetry.ValueSupplier;

/**
 * Makes the rotations that a feed and its DNS clients take turns with.
 */
public final class TaskFactory {
    public final ValueSupplier create(List items) {
        return new ValueSupplier(items);
    }
}
