package app.core6;

/**
 * Stand-in for the Compose runtime (outside code): the holder of the state-read observers that a
 * composition context hands to the compositions under it.
 */
public interface ObserverHolder {
}
