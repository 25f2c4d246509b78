package app.chain;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * An ordered chain of elements, such as the modifiers of a composable: one element, the empty chain,
 * or two chains joined by then. fold visits the elements in order and all tells whether every
 * element passes the predicate.
 */
public interface Chain {

    /** The chain with no elements; it joins to any chain as that chain. */
    Chain empty = new Chain() {
        @Override
        public <T> T fold(T init, Function2<T, Object, T> action) {
            return init;
        }

        @Override
        public boolean all(Function1<Object, Object> predicate) {
            return true;
        }

        @Override
        public Chain then(Chain other) {
            return other;
        }

        @Override
        public String toString() {
            return "Chain";
        }
    };

    <T> T fold(T init, Function2<T, Object, T> action);

    boolean all(Function1<Object, Object> predicate);

    /** This chain followed by other. Joining with the empty chain leaves this chain as it is. */
    default Chain then(Chain other) {
        return other == empty ? this : new CombinedChain(this, other);
    }
}
