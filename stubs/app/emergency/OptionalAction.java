package app.emergency;

/**
 * Stand-in for the Compose UI toolkit (outside code): an optional piece of composable content, the
 * leading and trailing icons that EmergencyNumberContent holds and hands on to the component it
 * draws with.
 */
public interface OptionalAction {
}
