package c6;

/** Stand-in for the shrunk androidx core library (outside code): the accessibility node of a view or a virtual view; the app's Java code only passes it on. */
public class g_2 {
}
