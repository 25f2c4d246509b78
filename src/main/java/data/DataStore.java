package data;

/**
 * The data store of the launcher's presenter: CustomerLauncher takes it from the app component,
 * checks it is provided and hands it to the presenter with the work scheduler.
 */
public interface DataStore {
}
