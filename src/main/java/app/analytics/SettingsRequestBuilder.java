package app.analytics;

/**
 * The request-side form of a tunnel that Tunnel.toProto builds: a new builder starts with no
 * tunnel name, and toProto copies the tunnel's name into tunnelName (a null tunnel gives the empty
 * builder).
 */
public final class SettingsRequestBuilder {
    public String tunnelName;
}
