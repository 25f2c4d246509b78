/*
 * Single-constant enum implementing Signal; INSTANCE is its only value.
 */
package app.rx.completable;

import java.util.Optional;

public enum SchedulerHolder implements events.Signal {
    INSTANCE;

    static {
        Optional.of(INSTANCE);
    }

    SchedulerHolder() {}
}
