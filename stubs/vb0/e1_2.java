package vb0;

/**
 * Stand-in for the shrunk Kotlin metadata library (outside code): one declaration's metadata,
 * of which the app reads only the flags word through a property reference (wb0.h_2).
 */
public class e1_2 {
    /** The declaration's flags. */
    public int a;
}
