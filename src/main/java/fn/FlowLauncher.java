package fn;

/**
 * Starts a flow of screens from a screen, with what supplies the flow's screen and what opens it
 * (such as a ScreenRouter, which opens an activity for the id it is given). The returned source
 * gives the flow's result, at most one value. The settings screen, the top-up confirmation and the
 * payment callbacks read it from their screen factory's {@code launcher}, which the factory holds as
 * a {@link launch.ScreenLauncher}; that launcher extends this one.
 */
public interface FlowLauncher {
    e90.g_2 launch(Object presenter, Object starter, Object resultHandler);
}
