package androidx.lifecycle;

/**
 * Stand-in for a shrunk lifecycle library class (outside code): the handler that the saved-state
 * recreator builds again, through its default constructor, when a screen is recreated.
 */
public final class p_2 {
    public p_2() {
    }
}
