package app.navigation;

/**
 * What ConsumerAdapter kind 1 hands on to a screen caller waiting for a view
 * (ScreenController.withView): the view bound next, under this name. Callers call no member on it.
 */
public interface NavigationEvent {
}
