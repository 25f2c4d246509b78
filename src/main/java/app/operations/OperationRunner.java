package app.operations;

/**
 * Runs an operation for a screen: the request is sent and the handler maps its outcome; the
 * result arrives once, when the operation ends.
 */
public interface OperationRunner {
    e90.g_2 execute(Object owner, Object request, Object handler);
}
