package app.compose;

/**
 * The notification details screen's state. ScaffoldContent holds it and hands it to the content it
 * builds.
 */
public interface NotificationDetailsScreenState {
}
