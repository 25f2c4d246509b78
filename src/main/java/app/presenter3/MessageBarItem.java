package app.presenter3;

/**
 * The message ActionConsumer kind 13 casts to this name and hands on to DispatchRunnable kind 3,
 * which reads it as a MessageBarRequest. Callers call no member on it.
 */
public interface MessageBarItem {
}
