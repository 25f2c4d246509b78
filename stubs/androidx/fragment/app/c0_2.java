package androidx.fragment.app;

/**
 * Stand-in for a shrunk library class (outside code): the fragment a challenge screen hands to its
 * view. The app calls none of its members; it is only passed on.
 */
public class c0_2 {
}
