package state;

import app.core6.EmptyMarker;
import app.core6.MutableBooleanState;

/** Stand-in for the outside UI toolkit's runtime: makes state holders. */
public final class StateFactory {
    private StateFactory() {
    }

    /** A state holding the value until it is set again. */
    public static MutableState mutableOf(Object value) {
        return new MutableState(value);
    }

    /**
     * A state holding an int, as UserInfoActivity hands it to IntStateUpdater's MutableBooleanState
     * slot. As in the toolkit, a write of an equal value changes nothing.
     */
    public static MutableBooleanState intStateOf(int value) {
        return new MutableBooleanState(value, EmptyMarker.policy);
    }

    /** A state whose value can be set. */
    public static final class MutableState implements ReadableState {
        private volatile Object value;

        MutableState(Object value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }

        public void setValue(Object value) {
            this.value = value;
        }
    }
}
