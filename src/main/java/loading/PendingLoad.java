package loading;

/**
 * An image load that has been started and not yet finished: the suspended caller that waits for it
 * is resumed with its result.
 */
public interface PendingLoad {
}
