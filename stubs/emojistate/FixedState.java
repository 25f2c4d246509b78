package emojistate;

import state.ReadableState;

/** Stand-in for the outside UI toolkit's text layer: a state that never changes. */
public final class FixedState implements ReadableState {
    private final boolean value;

    public FixedState(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
