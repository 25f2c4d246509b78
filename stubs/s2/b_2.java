package s2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stand-in for the shrunk Compose runtime (outside code): a composable lambda, the code the app
 * hands to composition under a key. Invoking it runs the code with the composer and flags it is
 * given (and an argument, for a lambda that takes one).
 */
public final class b_2 implements t20.OptionalAction, Function3<Object, Object, Object, Object> {
    public final int key;
    public final Object block;

    public b_2(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2<Object, Object, Object>) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object argument, Object composer, Object changed) {
        return ((Function3<Object, Object, Object, Object>) block).invoke(argument, composer, changed);
    }

    /** Runs the code with the argument, the composer and the flags. */
    public Object b(Object argument, Object composer, int changed) {
        return invoke(argument, composer, changed);
    }

    /** Runs the code with the argument, the composer and the flags. */
    public Object h(Object argument, Object composer, int changed) {
        return invoke(argument, composer, changed);
    }
}
