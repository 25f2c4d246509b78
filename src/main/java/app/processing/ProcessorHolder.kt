package app.processing

import app.callback2.Connection
import app.image.TypedHolder
import app.navigation.ActivityNavigator2
import logging.Logger2
import transport.OutgoingMessage

/**
 * The processor that a TypedHolder of kind 6 creates and starts on its first attach and stops
 * after its last detach. Stopping reads what is held here: the listeners, told in reverse order,
 * the active connection, closed, the session, sent an exit when open, the sync engine, its lock,
 * the main handler, the heartbeat, the pending items and the collection of processors that holds
 * this one. Nothing in the program builds a kind-6 holder, so whoever builds one sets these parts.
 */
class ProcessorHolder(@JvmField val holder: TypedHolder, @JvmField val navigator: ActivityNavigator2) {
    @JvmField val logger: Logger2 = Logger2.getLogger(ProcessorHolder::class.java)
    @JvmField var listeners: MutableList<Any?>? = null
    @JvmField var connection: Connection? = null
    lateinit var session: Session
    lateinit var sync: Sync
    @JvmField var mainHandler: Any? = null
    lateinit var heartbeat: Heartbeat
    @JvmField val pendingItems: MutableList<Any?> = ArrayList()
    lateinit var owner: MutableCollection<ProcessorHolder>

    /** The connection to close when the processor stops, or null. */
    fun activeConnection(): Connection? = connection

    /** Called once, when the holder creates the processor. */
    fun start() {
        logger.info("Processor({}) is started.", this)
    }

    interface Session {
        val channel: Any?
        fun isOpen(): Boolean
        fun send(message: OutgoingMessage)
    }

    interface Sync {
        val engine: Engine
        fun cancel()
    }

    interface Engine {
        /** The SyncState that the engine's schedulers are read under. */
        val lock: Any
        fun stop()
    }

    interface Heartbeat {
        var listener: Any?
        fun stop()
    }
}
