package androidx.compose.foundation.gestures;

import app.chain.Chain;
import app.fling.Orientation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose foundation's shrunk scrollable modifier (outside code; nothing scrolls or
 * is laid out here): b gives a chain of one element that keeps what the scrolling would be driven
 * by - the scrollable state, the orientation, whether it is on, whether the direction is reversed
 * and the fling behaviour.
 */
public final class a_2 {
    private a_2() {
    }

    public static Chain b(Object state, Orientation orientation, boolean enabled, boolean reverseDirection,
            Object flingBehavior) {
        return new ScrollableElement(state, orientation, enabled, reverseDirection, flingBehavior);
    }

    /** The element of one scrollable modifier. */
    public static final class ScrollableElement implements Chain {
        public final Object state;
        public final Orientation orientation;
        public final boolean enabled;
        public final boolean reverseDirection;
        public final Object flingBehavior;

        ScrollableElement(Object state, Orientation orientation, boolean enabled, boolean reverseDirection,
                Object flingBehavior) {
            this.state = state;
            this.orientation = orientation;
            this.enabled = enabled;
            this.reverseDirection = reverseDirection;
            this.flingBehavior = flingBehavior;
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
