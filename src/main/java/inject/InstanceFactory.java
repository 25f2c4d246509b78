package inject;

/**
 * Makes scoped bindings: a provider that asks its source once, on first use, and hands the same
 * object out from then on, also when threads race for it.
 */
public final class InstanceFactory implements DependencyHolder {
    private static final Object UNSET = new Object();

    private x70.f_2 source;
    private volatile Object instance = UNSET;

    private InstanceFactory(x70.f_2 source) {
        this.source = source;
    }

    /** The source itself when it already caches, else a caching provider around it. */
    public static DependencyHolder cached(x70.f_2 source) {
        if (source instanceof InstanceFactory) {
            return (InstanceFactory) source;
        }
        return new InstanceFactory(source);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = source.get();
                    instance = result;
                    source = null;
                }
            }
        }
        return result;
    }
}
