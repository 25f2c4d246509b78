package zc0;

/**
 * Stand-in for an outside library's shrunk scope defaults (outside code): none is the sentinel
 * entry that stands for "no scope"; callers drop it from scope lists, compared by identity.
 */
public final class ScopeDefaults {
    public static final Scope none = new Scope();

    private ScopeDefaults() {
    }
}
