package app.analytics;

/**
 * Holder of the app's ids. CustomerMainScreen casts it from appComponent.appIds and hands it to a
 * TaskRunner.
 */
public interface AppIdHolder {
}
