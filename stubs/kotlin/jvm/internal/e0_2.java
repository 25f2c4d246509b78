package kotlin.jvm.internal;

/**
 * Stand-in for the shrunk Kotlin library (outside code): a mutable float that a lambda and the
 * code around it share; a is the value, 0 at first.
 */
public final class e0_2 {
    public float a;
}
