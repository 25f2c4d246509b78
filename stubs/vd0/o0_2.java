package vd0;

/** Stand-in for the shrunk coroutines library (outside code): the dispatchers; a is the default one. */
public final class o0_2 {
    public static final ce0.e_2 a = new ce0.e_2();

    private o0_2() {
    }
}
