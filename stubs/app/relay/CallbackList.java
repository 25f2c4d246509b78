package app.relay;

/**
 * Stand-in for the outside reactive library: the callback list under this package's name, as the
 * stops, places and order screens' presenter (app.screens.ScreenPresenter) holds a list's relays.
 * The relays it reads from app.ui.list.ListController are that list's callback lists, so the
 * callback list (subjects.CallbackList) is one of these. Nothing calls a member on it.
 */
public interface CallbackList {
}
