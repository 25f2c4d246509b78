package bridges;

import app.core6.StringState;
import kotlin.jvm.functions.Function1;

/**
 * A function over a remembered state, picked by kind. Kind 1 is the scroll callback of a
 * scrollable modifier: each delta goes to the callback the state holds when the delta comes, so
 * a controller built once still reaches the latest callback (ScrollableModifier), and the part of
 * the delta it consumed comes back. Kind 2 is handed to the pointer input's gesture task
 * (PointerInputHandler); what it does is not derivable from its callers, so it throws.
 */
public final class StateReader implements Function1<Object, Object> {
    public final StringState state;
    public final int kind;

    public StateReader(StringState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 1:
                return ((Function1) this.state.getValue()).invoke(value);
            default:
                throw new UnsupportedOperationException("StateReader kind " + this.kind);
        }
    }
}
