/*
 * Holds an enabled flag fixed at construction, an initially empty AtomicReference for a pending
 * value, and a float state that starts at 0.
 */
package app.dispatch4;

import java.util.concurrent.atomic.AtomicReference;

import app.core6.FloatState;

public final class AtomicState {

    public final boolean isEnabled;

    public final AtomicReference pendingValue;

    public final FloatState animatedValue;

    public AtomicState(boolean enabled) {
        this.isEnabled = enabled;
        this.pendingValue = new AtomicReference();
        this.animatedValue = new FloatState(0.0F);
    }
}
