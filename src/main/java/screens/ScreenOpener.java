package screens;

import app.customer2.CustomerMainScreen;
import app.factory2.ScreenRouteConsumer;
import app.factory2.ScreenTransitionSupplier;
import app.sync.Maybe;

/**
 * Opens a screen over the main screen and answers with the opened screen's result.
 * ListFunction (any index but 0) reads it off the main actions' opener, hands it the main screen,
 * the transition supplier that builds the next screen from the list and the route consumer, and
 * chains ResultMappers(25) onto the Maybe it returns. Nothing implements it.
 */
public interface ScreenOpener {
    Maybe open(CustomerMainScreen screen, ScreenTransitionSupplier supplier, ScreenRouteConsumer consumer);
}
