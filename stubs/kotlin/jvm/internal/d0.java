package kotlin.jvm.internal;

/**
 * Stand-in for the shrunk Kotlin library (outside code): a mutable boolean that a lambda and the
 * code around it share; a is the value, false at first.
 */
public final class d0 {
    public boolean a;
}
