package x70;

/**
 * Stand-in for the shrunk dependency injection library (outside code): the provider that asks its
 * factory once, on first use, and then always gives that dependency (safe across threads).
 */
public final class b_2 implements f_2 {
    private static final Object UNSET = new Object();

    private volatile f_2 factory;
    private volatile Object instance = UNSET;

    private b_2(f_2 factory) {
        this.factory = factory;
    }

    /** The caching provider of the factory (a provider that already caches is given back). */
    public static f_2 b(f_2 factory) {
        return factory instanceof b_2 ? factory : new b_2(factory);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = factory.get();
                    instance = result;
                    factory = null;
                }
            }
        }
        return result;
    }
}
