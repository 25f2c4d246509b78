package queue;

/**
 * The queue settings ServiceFactory2 kind 0 casts its secondary provider's value to (and does not
 * use); nothing is called on it.
 */
public interface QueueSettings {
}
