package kotlin.jvm.internal;

/**
 * Stand-in for the shrunk Kotlin library (outside code): a mutable reference that a lambda and
 * the code around it share; a is the value, null at first. The number it is made with plays no
 * part.
 */
public final class h0_2 {
    public Object a;

    public h0_2(int unused) {
    }
}
