package app.processing

/**
 * Runs a payment flow for a screen. The top-up view model hands it itself as the owner, the
 * payment flow it built and the flow's screen router, and subscribes to the stream returned.
 */
interface FlowProcessor {
    fun process(owner: Any?, flow: Any?, router: Any?): e90.g_2<*>
}
