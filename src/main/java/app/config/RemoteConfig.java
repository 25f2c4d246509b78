package app.config;

/**
 * The remote config. ComponentProvider casts it from configProvider and provides it.
 */
public interface RemoteConfig {
}
