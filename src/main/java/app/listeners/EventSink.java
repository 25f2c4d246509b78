package app.listeners;

/**
 * Receives results addressed to it by request code: the code the request went out with and what
 * came back for it (null when nothing did). ResultDispatcher delivers them on the thread it runs
 * on.
 */
public interface EventSink {
    void onEvent(int code, Object argument);
}
