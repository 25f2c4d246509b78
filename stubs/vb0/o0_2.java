package vb0;

/**
 * Stand-in for the shrunk Kotlin metadata library (outside code): one declaration's metadata,
 * of which the app reads only the flags word through a property reference (wb0.a_2).
 */
public class o0_2 {
    /** The declaration's flags. */
    public int a;
}
