package app.navigation;

/**
 * What a screen's view is also taken as when it reaches a caller waiting for the view: the
 * consumer adapter only casts the value to it and hands it on; a value that is not one makes the
 * cast throw.
 */
public interface NavigationEvent {
}
