package servers;

import app.scheme2.NetworkRequestScheme;

/**
 * One server the app may connect to: how it is reached (the request scheme) and the options it is
 * tried with.
 */
public final class ServerEntry {
    public ServerOptions options;
    public NetworkRequestScheme scheme;
}
