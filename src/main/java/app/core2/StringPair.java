package app.core2;

/**
 * Two texts the support form hands on together: the first and the second part of the user's
 * message.
 */
public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
