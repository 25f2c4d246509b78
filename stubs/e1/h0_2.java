package e1;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Stand-in for the animation library's shrunk visibility transition state (outside code), made
 * with its initial state: b is the current state, c the target the app sets, and a tells whether
 * the transition is idle, that is whether the current state has reached the target. Nothing
 * animates here, so a transition ends at once: setting the target moves the current state too.
 */
public final class h0_2 {
    public final MutableState b;
    public final MutableState c;

    public h0_2(Object initial) {
        this.b = SnapshotStateKt.mutableStateOf(initial);
        this.c = new MutableState() {
            private Object target = initial;

            @Override
            public Object getValue() {
                return target;
            }

            @Override
            public void setValue(Object value) {
                target = value;
                b.setValue(value);
            }
        };
    }

    /** The current state, as the app's menu reads it (currentState). */
    public Object getCurrentState() {
        return b.getValue();
    }

    public boolean a() {
        Object current = b.getValue();
        return current == null ? c.getValue() == null : current.equals(c.getValue());
    }
}
