package v0;

/**
 * Stand-in for the camera library's texture-view preview (outside code): a is its view part, whose
 * j is the future of the surface it is waiting to release (null once released).
 */
public final class s_2 {
    public final Preview a = new Preview();

    public static final class Preview {
        public Object j;
    }
}
