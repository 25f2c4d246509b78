package app.text;

/**
 * A service's title and subtitle texts as the checkout's service screen shows them: first is the
 * title and second the subtitle (both Strings). The checkout replaces only the title with the
 * tariff's custom name by building a new pair with the old subtitle.
 */
public final class TextPair {
    public final Object first;
    public final Object second;

    public TextPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
