package listener;

/**
 * Something that values are pushed to; the kinds of listener say how they take them.
 */
public interface ValueListener {
}
