package qc;

/**
 * Stand-in for the analytics library's internal precondition check (outside code), called before
 * each use of the analytics service client. The stand-in's client needs no setup, so there is
 * nothing to verify.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static void verify() {
    }
}
