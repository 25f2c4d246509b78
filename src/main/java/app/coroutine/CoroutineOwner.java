package app.coroutine;

/**
 * The owner a continuation spills. ContinuationB holds it in spilledOwner.
 */
public interface CoroutineOwner {
}
