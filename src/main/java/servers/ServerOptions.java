package servers;

/**
 * How a server entry is tried: timeouts, the delay and back-off between retries, whether it is
 * enabled, and its label and access token, if any.
 */
public final class ServerOptions {
    public long connectTimeout;
    public long readTimeout;
    public long retryDelay;
    public long backoff;
    public boolean enabled;
    public String label;
    public String token;
}
