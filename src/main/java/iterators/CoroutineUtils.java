package iterators;

/**
 * Finds the cursor stops in a text: the offset before and after a given one, by whatever
 * boundary the subclass measures (characters, text runs).
 */
public abstract class CoroutineUtils {

    /** The last boundary before the offset. */
    public abstract int preceding(int offset);

    /** The first boundary after the offset. */
    public abstract int following(int offset);
}
