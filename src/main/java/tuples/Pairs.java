package tuples;

/**
 * Stability marker of the pair type, read where pairs are built for the UI.
 */
public final class Pairs {
    public static final int stability = 0;

    private Pairs() {
    }
}
