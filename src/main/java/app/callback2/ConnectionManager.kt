/*
 * Configures a client builder with a single-thread executor scheduler, a new-thread callback
 * scheduler and a fresh connection pool. It then runs each connection's protocol as a reactive
 * Completable. connect opens the transport and subscribes the result on the given scheduler. It
 * attaches an after-terminate runnable bound to this manager, stores the chain in drainJob and
 * subscribes to it. If drainJob is still set from an earlier call, connect only logs a warning and
 * carries on.
 */
package app.callback2

import androidx.fragment.app.w_2
import events.PluginHooks
import executors.ExecutorBackedScheduler
import functions.StandardFunctions
import jobs.DispatchRunnable
import logging.Logger
import network.ClientBuilder
import okhttp3.ConnectionPool
import operators.PeekCompletable
import operators.SubscribeOnCompletable
import operators.WrappedCompletable
import app.messages.ProtocolRegistry
import reactive.Completable
import reactive.Scheduler
import schedulers.SchedulerPool
import tasks.TaskHandle
import java.util.concurrent.Executors

class ConnectionManager(
    val builder: ClientBuilder,
    val factory: ProtocolRegistry,
    val scheduler: Scheduler,
    val resultSource: TaskHandle,
    val listener: ConnectionListener
) {

    val logger = Logger.forClass(ConnectionManager::class.java)

    var currentConnection: ClientConnection? = null
    var started = false
    var released = false

    val pendingJobs = HashSet<Any>()

    @Volatile
    var drainJob: TaskHandle? = null

    /**
     * Runs once per instance, so each manager installs its own single-thread executor and a new
     * ConnectionPool on the builder, replacing whatever the builder held before.
     */
    init {
        val service = Executors.newSingleThreadExecutor()
        builder.executorScheduler = ExecutorBackedScheduler(service, 0)
        builder.callbackScheduler = SchedulerPool.newThread
        builder.connectionPool = ConnectionPool()
    }

    fun connect(connection: ClientConnection) {
        if (drainJob != null) {
            logger.warn(w_2("Still draining previous connection jobs.", 24, '\u0000'))
        }

        // get() blocks the calling thread until the transport's open result is ready. The result
        // must be a Completable or the cast throws.
        val protocol = connection.transport.open(null).get() as Completable

        val subscribedRx3 = PluginHooks.wrap(SubscribeOnCompletable(protocol, scheduler, 0))
        val mapped = PluginHooks.wrap(PeekCompletable(3, subscribedRx3, StandardFunctions.emptyAction))
            .afterTerminate(DispatchRunnable(this, 24))
        val drainCompletable = PluginHooks.wrap(WrappedCompletable(mapped))

        // Volatile, so a handle written here on the calling thread is seen by the next connect
        // check from another thread.
        drainJob = TaskHandle(drainCompletable, 19)
        drainCompletable.subscribe()
    }
}
