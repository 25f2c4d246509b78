package app.net;

/**
 * Sends a request on behalf of a screen and maps the response with the given mapper; the result
 * arrives once, when the response does.
 */
public interface RequestExecutor {
    e90.g_2 execute(Object owner, Object request, Object responseMapper);
}
