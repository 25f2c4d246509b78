package launching;

/**
 * Starts a flow of screens from a screen: the starter supplies the flow's screen, the result
 * handler opens it, and the returned source gives the flow's result. The settings screen casts its
 * flow source's {@code launcher} to it to launch the feedback flow.
 */
public interface FlowLauncher {
    e90.g_2 launch(Object presenter, Object starter, Object resultHandler);
}
