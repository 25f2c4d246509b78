package app.permission;

/**
 * Shows child controllers on top of a controller. show builds the child with the factory, hands
 * its result to the callback, and ends once it is shown.
 */
public interface ControllerRouter {
    boolean canShow(Controller target);

    e90.g_2 show(Controller target, Object factory, Object callback);
}
