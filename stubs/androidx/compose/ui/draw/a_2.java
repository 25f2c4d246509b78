package androidx.compose.ui.draw;

import app.chain.Chain;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the shrunk Compose draw modifiers (outside code). Nothing draws here, so each call
 * only appends to the chain a DrawElement that keeps the drawing block it was given, or a
 * PaintElement that keeps the painter.
 */
public final class a_2 {
    private a_2() {
    }

    /** Draws with the block behind the content (a background). */
    public static Chain a(Chain modifier, Function1 block) {
        return modifier.then(new DrawElement(block, false));
    }

    /**
     * Draws the painter, scaled into the size by contentScale, with its alpha and tint. defaults
     * are the caller's default bits; nothing here reads them.
     */
    public static Chain d(Chain modifier, paint.ImagePainter painter, layout.ScaleStrategy contentScale, float alpha,
            d3.TintFilter colorFilter, int defaults) {
        return modifier.then(new PaintElement(painter, contentScale, alpha, colorFilter));
    }

    /** Draws with the block, which draws the content itself (a tint over it). */
    public static Chain b(Chain modifier, Function1 block) {
        return modifier.then(new DrawElement(block, true));
    }
}
