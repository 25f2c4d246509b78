package app.config;

/**
 * A snapshot of the config. ComponentProvider casts it from configSnapshotProvider and provides it;
 * AppComponent registers its provider by class.
 */
public interface ConfigSnapshot {
}
