package app.core6;

import java.util.function.Supplier;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the Compose runtime's composition local: a key whose value the composer looks up.
 * A composer that was given no value for the key uses the default, which get makes from the
 * factory the key was built with (a factory function, a supplier, or the default itself).
 */
public class CompositionLocalKey implements Supplier {
    public final Object defaultFactory;

    public CompositionLocalKey(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    @Override
    public Object get() {
        if (defaultFactory instanceof Function0) return ((Function0<?>) defaultFactory).invoke();
        if (defaultFactory instanceof Supplier) return ((Supplier<?>) defaultFactory).get();
        return defaultFactory;
    }
}
