package androidx.compose.ui.draw;

import app.chain.Chain;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for a Compose draw element (outside code): the drawing block a modifier runs, and
 * whether the block draws the content itself. Nothing draws here.
 */
public final class DrawElement implements Chain {
    public final Function1 block;
    public final boolean withContent;

    public DrawElement(Function1 block, boolean withContent) {
        this.block = block;
        this.withContent = withContent;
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
