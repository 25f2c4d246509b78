package callbacks;

/**
 * Marks an object whose callbacks are picked by a tag, so that one object can serve as the
 * callback of several roles.
 */
public interface CallbackTarget {
}
