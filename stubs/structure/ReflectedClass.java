package structure;

/** Stand-in for the outside reflection library: a class found at run time. */
public final class ReflectedClass {
    public final Class<?> klass;

    public ReflectedClass(Class<?> klass) {
        this.klass = klass;
    }
}
