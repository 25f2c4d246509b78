package cursor;

/**
 * The entry a suspended walk over a map has reached: the walk keeps it in its continuation while
 * it waits, and goes on from it when resumed.
 */
public interface EntryCursor {
}
