package qw;

/**
 * Stand-in for a shrunk library class (outside code): a factory picked by a kind number.
 * DefaultCache builds kind 12 and FallbackCache kind 13 and hands it to an app.core6.p2_2; no caller
 * invokes it or reads its kind, so no kind does any work here. CompositeHandler (not built) also
 * builds kind 19 and hands it to ia0.n_2.b, which is not written; what that kind does is not shown.
 */
public final class b_2 {

    public b_2(int kind) {
    }
}
