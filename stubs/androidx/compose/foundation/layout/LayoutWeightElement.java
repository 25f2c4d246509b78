package androidx.compose.foundation.layout;

import app.chain.Chain;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a Compose layout element (outside code): the share of a row's or column's free
 * space that one child takes, and whether the child must fill it. Compose can't lay out here; the
 * element only stands in the modifier chain.
 */
public final class LayoutWeightElement implements Chain {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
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
