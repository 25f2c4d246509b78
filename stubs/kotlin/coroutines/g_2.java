package kotlin.coroutines;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the shrunk Kotlin library (outside code): the one empty coroutine context, a. It
 * holds no element: get finds none, fold returns the initial value, plus returns the other context
 * and minusKey returns this one. Callers build a scope over it (the lazy list's default state) or
 * pass it as a dispatcher context.
 */
public final class g_2 implements CoroutineContext {
    public static final g_2 a = new g_2();

    private g_2() {
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return null;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return this;
    }
}
