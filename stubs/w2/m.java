package w2;

import app.chain.Chain;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI's shrunk modifier companion (outside code): b is the empty modifier, a
 * chain with no elements. Folding it gives the initial value back, every element of it passes a
 * test, and chaining another modifier after it gives that modifier.
 */
public final class m implements Chain {
    public static final m b = new m();

    private m() {
    }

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
        return "Modifier";
    }
}
