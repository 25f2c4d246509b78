package kotlin.jvm.internal;

/**
 * Stand-in for the shrunk Kotlin library (outside code): the base of a lambda of the given arity;
 * the library's lambda base does the rest.
 */
public abstract class r_2<R> extends Lambda<R> {
    public r_2(int arity) {
        super(arity);
    }
}
