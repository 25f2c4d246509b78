package k2;

/** Stand-in for the shrunk Compose runtime (outside code): a is the marker that a remembered slot holds nothing yet. */
public final class m {
    public static final u0_2 a = new u0_2();

    private m() {
    }
}
