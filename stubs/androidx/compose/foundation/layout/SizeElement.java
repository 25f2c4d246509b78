package androidx.compose.foundation.layout;

import app.chain.Chain;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a Compose layout element (outside code): the size bounds one modifier asks for, in
 * dp (NaN leaves a bound open), and the share of the parent's width it fills (0: none).
 */
public final class SizeElement implements Chain {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final float widthFraction;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, float widthFraction) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.widthFraction = widthFraction;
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
