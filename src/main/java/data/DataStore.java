package data;

/**
 * The data store the launcher's presenter reads from: CustomerLauncher takes it from the app
 * component, checks it is provided and hands it to the presenter with the work scheduler.
 */
public interface DataStore {
}
