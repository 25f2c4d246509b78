package remoteconfig;

/**
 * Stand-in for the remote-config library's base exception: a config could not be fetched,
 * stored or read.
 */
public class ConfigException extends Exception {
    public ConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
