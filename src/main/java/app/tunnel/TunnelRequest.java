package app.tunnel;

/**
 * A request to open a tunnel client. Request handlers and network clients take it as it is; a
 * request that already names a tunnel by tunnelId is refused ("Unknown tunnel."), and only one
 * without an id gets a new client from the shared factory.
 */
public final class TunnelRequest {
    public final String tunnelId;

    public TunnelRequest(String tunnelId) {
        this.tunnelId = tunnelId;
    }
}
