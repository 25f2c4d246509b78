package androidx.compose.ui.layout;

import app.chain.Chain;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the UI toolkit's shrunk layout-modifier helpers (outside code). d adds to a
 * modifier chain the element that tells onPositioned where the element sits after each layout;
 * Compose can't lay out here, so the element keeps the callback and it is never called.
 */
public final class a_2 {
    private a_2() {
    }

    /** The element d adds: the callback it holds. */
    public static final class PositionedElement implements Chain {
        public final Function1 onPositioned;

        public PositionedElement(Function1 onPositioned) {
            this.onPositioned = onPositioned;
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

    public static Chain d(Chain modifier, Function1 onPositioned) {
        return modifier.then(new PositionedElement(onPositioned));
    }
}
