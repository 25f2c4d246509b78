package ad;

/** Stand-in for a shrunk library interface (outside code): tells whether two values match. */
public interface PairMatcher {
    boolean test(Object first, Object second);
}
