package app.flows;

/**
 * Stand-in for a shrunk library interface (outside code): fn.FlowLauncher under the name the main
 * screen uses, whose result it takes as the app's Maybe.
 */
public interface FlowLauncher {
    app.rx.Maybe launch(Object presenter, Object starter, Object fallback);
}
