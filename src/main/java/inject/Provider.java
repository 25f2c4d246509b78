package inject;

/**
 * Hands out an object of the app's object graph; each call may build a new one or return a kept
 * one, as the binding says.
 */
public interface Provider {
    Object get();
}
