package launching;

/**
 * Starts a flow of screens from a screen: the starter supplies the flow's screen, the result
 * handler opens it, and the returned source gives the flow's result. The settings screen reads it
 * from its screen factory's {@code launcher} (an ObservableFactory's, which is made with an
 * app.navigation.ScreenLauncher) to launch the feedback flow, so that launcher is one.
 */
public interface FlowLauncher {
    e90.g_2 launch(Object presenter, Object starter, Object resultHandler);
}
