package app.common;

import app.core6.MutableValueState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback picked by kind that writes into a state. Kinds 5 and 6 are a text
 * field's change callback: the new text becomes the state's value (the pickup details' entrance
 * and comment fields). Kinds 3 and 4 are handed to a positioning modifier, and their callers don't
 * show what they keep, so they throw when called, as does any other kind.
 */
public final class StateSetter implements Function1<Object, Unit> {
    public final MutableValueState state;
    public final int kind;

    public StateSetter(MutableValueState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        switch (this.kind) {
            case 5:
            case 6:
                this.state.setValue(value);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("StateSetter kind " + this.kind);
        }
    }
}
