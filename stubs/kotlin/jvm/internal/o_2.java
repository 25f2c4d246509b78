package kotlin.jvm.internal;

/**
 * Stand-in for the shrunk Kotlin library (outside code): the base of a reference to a function,
 * made with its arity, flags, owner class, bound receiver, name and signature in this order; the
 * library's function reference does the rest (the receiver is its field).
 */
public abstract class o_2 extends FunctionReferenceImpl {
    public o_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
