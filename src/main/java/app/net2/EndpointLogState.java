package app.net2;

import logging.Logger2;

/**
 * What the endpoint manager last logged: first is the logger, second the last message about
 * resolved endpoints and third the last one about picked endpoints, so a repeated message is logged
 * once. logError reports a failure in one of the manager's operations, named by the caller.
 */
public final class EndpointLogState {
    public final Logger2 first;
    public String second;
    public String third;

    public EndpointLogState(Logger2 logger) {
        this.first = logger;
    }

    public final void logError(String operation, Exception exception) {
        first.error("Endpoint manager failed in " + operation, exception);
    }
}
