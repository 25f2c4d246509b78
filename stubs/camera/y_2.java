package camera;

/** Stand-in for the shrunk camera library (outside code): what unpacks the session configuration of a use into the camera's session; a is the one instance. */
public final class y_2 {
    public static final y_2 a = new y_2();

    private y_2() {
    }
}
