package servers;

import app.scheme2.NetworkRequestScheme;

import options.TableOptions;

/**
 * One server the app may connect to: how it is reached (the request scheme) and the options it is
 * tried with. Endpoint discovery keys its tables by it (TableKey's options).
 */
public final class ServerEntry implements TableOptions {
    public ServerOptions options;
    public NetworkRequestScheme scheme;
}
