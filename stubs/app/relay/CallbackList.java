package app.relay;

/**
 * Stand-in for the outside reactive library: the callback list under this package's name, as the
 * stops, places and order screens' presenter (app.screens.ScreenPresenter) holds a list's relays.
 * The relays it reads from app.ui.list.ListController (ScreenPresenter:200-240) are that list's
 * callback lists, so the callback list (subjects.CallbackList) is one of these. No first-commit
 * line calls a member on it.
 */
public interface CallbackList {
}
