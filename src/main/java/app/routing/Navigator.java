package app.routing;

/**
 * The edit-place navigator. CustomerEditPlacePresenter casts it from navigatorProvider and hands it
 * to a NavigationHandler.
 */
public interface Navigator {
}
