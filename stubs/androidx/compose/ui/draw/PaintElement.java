package androidx.compose.ui.draw;

import app.chain.Chain;
import d3.TintFilter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.ScaleStrategy;
import paint.ImagePainter;

/**
 * Stand-in for a Compose paint element (outside code): the painter a modifier draws, scaled into
 * its size by contentScale, with its alpha and tint. Nothing draws here.
 */
public final class PaintElement implements Chain {
    public final ImagePainter painter;
    public final ScaleStrategy contentScale;
    public final float alpha;
    public final TintFilter colorFilter;

    public PaintElement(ImagePainter painter, ScaleStrategy contentScale, float alpha, TintFilter colorFilter) {
        this.painter = painter;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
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
