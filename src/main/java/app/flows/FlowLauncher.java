package app.flows;

/**
 * Starts a flow of screens from the main screen, with what supplies the flow's screen and what
 * opens it; the returned maybe gives the flow's result. It is the launcher of
 * {@link fn.FlowLauncher} under the name the main screen uses, read from its router's
 * {@code launcher}.
 */
public interface FlowLauncher {
    app.rx.Maybe launch(Object presenter, Object starter, Object fallback);
}
