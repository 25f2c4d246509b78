package remoteconfig;

/**
 * Stand-in for the remote-config library's client-side failure: the app could not reach the
 * config service (no installation token or id, or no connection).
 */
public class ConfigClientException extends ConfigException {
    public ConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
