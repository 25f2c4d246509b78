package app.net2;

/**
 * What the endpoint manager last logged: first is the logger, second the last message about
 * resolved endpoints and third the last one about picked endpoints, so a repeated message is logged
 * once.
 */
public final class EndpointLogState {
    public final Object first;
    public String second;
    public String third;

    public EndpointLogState(Object logger) {
        this.first = logger;
    }
}
