package androidx.compose.ui.draw;

import app.chain.Chain;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the shrunk Compose draw modifiers (outside code). Nothing draws here, so each call
 * only appends to the chain a DrawElement that keeps the drawing block it was given.
 */
public final class a_2 {
    private a_2() {
    }

    /** Draws with the block behind the content (a background). */
    public static Chain a(Chain modifier, Function1 block) {
        return modifier.then(new DrawElement(block, false));
    }

    /** Draws with the block, which draws the content itself (a tint over it). */
    public static Chain b(Chain modifier, Function1 block) {
        return modifier.then(new DrawElement(block, true));
    }
}
