package fn;

/**
 * Starts a flow of screens from a screen, with what supplies the flow's screen and what opens it
 * (such as a ScreenRouter, which opens an activity for the id it is given). The returned source
 * gives the flow's result, at most one value. The top-up confirmation and the payment callbacks
 * cast their screen factory's {@code launcher} to it.
 */
public interface FlowLauncher {
    e90.g_2 launch(Object presenter, Object starter, Object resultHandler);
}
