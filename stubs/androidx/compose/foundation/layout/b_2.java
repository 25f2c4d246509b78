package androidx.compose.foundation.layout;

import app.chain.Chain;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the shrunk Compose padding modifiers (outside code). Compose can't lay out here, so
 * each call only appends to the chain a Padding element with the space it asks for, in dp, on the
 * left and right (horizontal) and on the top and bottom (vertical), or a SidePadding element with
 * the space on each side.
 */
public final class b_2 {
    private b_2() {
    }

    /** Padding of horizontal on both sides and vertical on top and bottom. */
    public static Chain e(Chain modifier, float horizontal, float vertical) {
        return modifier.then(new Padding(horizontal, vertical));
    }

    /** As e; bit 0 of mask leaves horizontal at 0 and bit 1 leaves vertical at 0. */
    public static Chain f(Chain modifier, float horizontal, float vertical, int mask) {
        return e(modifier, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /**
     * Padding of start, top, end and bottom; bits 0 to 3 of mask leave start, top, end and bottom
     * at 0 in that order.
     */
    public static Chain h(Chain modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new SidePadding((mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom));
    }

    /** The space one padding modifier asks for on each side. */
    public static final class SidePadding implements Chain {
        public final float start;
        public final float top;
        public final float end;
        public final float bottom;

        public SidePadding(float start, float top, float end, float bottom) {
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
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

    /** The space one padding modifier asks for. */
    public static final class Padding implements Chain {
        public final float horizontal;
        public final float vertical;

        public Padding(float horizontal, float vertical) {
            this.horizontal = horizontal;
            this.vertical = vertical;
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
}
