package camera;

/** Stand-in for the shrunk camera library (outside code): what unpacks the capture configuration of an image capture into a capture request; b is the one instance. */
public final class o0_2 {
    public static final o0_2 b = new o0_2();

    private o0_2() {
    }
}
