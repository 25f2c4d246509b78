package app.grpc

import io.grpc.LoadBalancer

/** Stand-in for the RPC library (outside code): a key of a new subchannel's custom options. */
typealias OptionKey = LoadBalancer.CreateSubchannelArgs.Key<*>

/**
 * Stand-in for the RPC library's subchannel option keys (outside code). The option keys the
 * subchannel builder fills: KEY carries the listener of the subchannel's health.
 */
object MetaKeys {
    @JvmField
    val KEY: OptionKey = LoadBalancer.HEALTH_CONSUMER_LISTENER_ARG_KEY
}
