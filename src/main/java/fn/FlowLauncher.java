package fn;

/**
 * Stand-in for a shrunk library interface (outside code): starts a flow of screens from a screen
 * with what starts it and what handles its result; the flow's result comes as a source of at most
 * one value.
 */
public interface FlowLauncher {
    e90.g_2 launch(Object presenter, Object starter, Object resultHandler);
}
