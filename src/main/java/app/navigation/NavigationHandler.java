package app.navigation;

import app.routing.Navigator;

/**
 * The place-edit state machine's navigation handler: CustomerEditPlacePresenter builds it over the
 * component's navigator and sets it on the CheckoutStateMachine, which keeps it. Nothing reads it
 * back yet.
 */
public final class NavigationHandler {
    public final Navigator navigator;

    public NavigationHandler(Navigator navigator) {
        this.navigator = navigator;
    }
}
