package r8;

/**
 * Stand-in for a shrunk library's factory (outside code), chosen by kind, that a lazy holder
 * (ux.a_2) is made over.
 */
public final class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
