package overrides;

/**
 * The overrides the application hands its root AppComponent with its modules
 * (PassengerApp.obtainAppComponent builds an empty one). Nothing reads anything from it.
 */
public final class ComponentOverrides {
}
