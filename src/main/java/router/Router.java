package router;

/**
 * The trips screen's router: CustomerTripsPresenter takes it from its view binder and hands it to
 * the item callback and listener; nothing is called on it.
 */
public interface Router {
}
