package androidx.compose.foundation.layout;

import app.chain.Chain;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a Compose layout element (outside code; nothing is laid out here): fills the given
 * share of the parent's width, height or both, as its direction says (0 width, 1 height, 2 both).
 */
public final class FillElement implements Chain {
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public <T> T fold(T init, Function2<T, Object, T> action) {
        return action.invoke(init, this);
    }

    @Override
    public boolean all(Function1<Object, Object> predicate) {
        return Boolean.TRUE.equals(predicate.invoke(this));
    }
}
