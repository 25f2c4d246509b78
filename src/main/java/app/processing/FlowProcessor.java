package app.processing;

/**
 * Runs a payment flow for a screen. The top-up view model hands it itself as the owner, the
 * payment flow it built and the flow's screen router, and subscribes to the stream returned.
 */
public interface FlowProcessor {
    e90.g_2 process(Object owner, Object flow, Object router);
}
