package app.navigation;

/**
 * The confirm-order component's navigation logic: ConfirmOrderController holds it and the
 * dispatching supplier hands it on to checkout actions.
 */
public interface NavigationLogic {
}
