package app.permission;

/**
 * A screen that a flow shows: it is shown through its router, which may refuse a child, and it
 * can be closed. Flows walk up to the nearest one that shows a controller and show their own
 * child on top of it.
 */
public abstract class Controller {
    public ControllerRouter router;

    public abstract String getScreenName();

    public abstract void close();
}
