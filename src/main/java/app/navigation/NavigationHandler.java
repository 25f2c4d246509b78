package app.navigation;

import app.routing.Navigator;

/**
 * The place-edit state machine's navigation handler: CustomerEditPlacePresenter builds it over the
 * component's navigator and sets it on the CheckoutStateMachine. Nothing reads it or its navigator
 * back yet, so the navigator is not kept.
 */
public final class NavigationHandler {

    public NavigationHandler(Navigator navigator) {
    }
}
