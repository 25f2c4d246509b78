package camera;

/** Stand-in for the shrunk camera library (outside code): what unpacks the capture configuration of a use into a capture request; a is the one instance. */
public final class x_2 {
    public static final x_2 a = new x_2();

    private x_2() {
    }
}
