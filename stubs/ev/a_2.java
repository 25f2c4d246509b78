package ev;

/** Stand-in for a shrunk library class (outside code): the one signal that something changed, with no value. */
public final class a_2 {
    public static final a_2 INSTANCE = new a_2();

    private a_2() {
    }
}
