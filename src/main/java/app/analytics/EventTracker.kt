/*
 * Builds one network client at construction from the same context and logger, with the constant
 * 14. trackEvent logs the request's event parameter and then passes a SuspendTaskContinuation
 * holding the tracker and request to vd0.d0.z. The no-argument constructor supplies a default
 * logger and context.
 */
package app.analytics

import app.coroutines.SuspendTaskContinuation
import app.logging.EventLogger
import app.logging.LoggerDefaults
import kotlin.coroutines.CoroutineContext

/**
 * Logs each analytics event and sends the request from a coroutine on [workContext].
 */
class EventTracker(
    @JvmField val logger: EventLogger,
    @JvmField val workContext: CoroutineContext
) {


    @JvmField val networkClient = StripeNetworkClient(
        workContext,
        logger,
        14
    )

    constructor() : this(LoggerDefaults.defaultLogger, ce0.d_2.c)

    fun trackEvent(request: AnalyticsRequest) {
        // A request without an event entry logs "Event: null".
        logger.log("Event: ${request.params["event"]}")
        vd0.d0.z(vd0.d0.b(workContext), null, null, SuspendTaskContinuation(this, request, null, 2), 3)
    }
}
