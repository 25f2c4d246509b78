package app.core3;

/**
 * The analytics backend. SessionComponent casts it from analyticsBackendProvider, checks it is there
 * and hands it on.
 */
public interface AnalyticsBackend {
}
