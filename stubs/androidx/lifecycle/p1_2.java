package androidx.lifecycle;

/** Stand-in for the shrunk androidx lifecycle library (outside code): the store of an owner's view models; the app's Java code only holds it. */
public class p1_2 {
}
