package app.chain;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The plain modifier a composable starts from when it is given none: a chain with no elements.
 * DEFAULT and defaultModifier are the one instance; it folds to the initial value, passes every
 * predicate, and joined with another chain gives that chain.
 */
public final class ModifierFactory implements Chain {
    public static final ModifierFactory DEFAULT = new ModifierFactory();
    public static final ModifierFactory defaultModifier = DEFAULT;
    /** The same instance, as the list item spacers (base) start from it. */
    public static final ModifierFactory base = DEFAULT;

    private ModifierFactory() {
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
        return "Chain";
    }
}
