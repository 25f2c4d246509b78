package streams;

/**
 * The scheduler the launcher's presenter does its work on: CustomerLauncher takes it from the app
 * component, checks it is provided and hands it to the presenter with the data store.
 */
public interface WorkScheduler {
}
