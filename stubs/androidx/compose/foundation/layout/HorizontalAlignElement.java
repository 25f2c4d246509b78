package androidx.compose.foundation.layout;

import app.chain.Chain;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a Compose layout element (outside code): where one child sits across its column,
 * as the app's alignment. Compose can't lay out here; the element only stands in the modifier
 * chain.
 */
public final class HorizontalAlignElement implements Chain {
    public final Object horizontal;

    public HorizontalAlignElement(Object horizontal) {
        this.horizontal = horizontal;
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
