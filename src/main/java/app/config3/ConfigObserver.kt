/*
 * Exposes remote config values from the FirebaseWrapper held in app.first and manages one
 * config-update listener on that client's listener registry. updateListener registers a
 * ConfigListener when enabled is true, target is false and none is held yet, and it removes that
 * listener when enabled is false. The live registration is kept in source, so source also serves
 * as the is-registered flag. whenReady combines a task built on this observer with the first
 * element that enabledSubject passes through ConditionFunctions(22).
 */
package app.config3

import app.dispatch2.DispatchingSupplier
import da0.BehaviorRelay
import app.util.CallbackList
import e90.Completion
import app.imaging.RemoteConfigUpdateListener
import app.core3.TypedDelegate
import app.imaging.ConfigListener
import app.imaging.FirebaseWrapper
import `is`.ListenerRegistry
import lj.RemoteConfigClient
import app.holder2.TaggedHolder
import p90.CombinedSource
import app.dispatch7.ConfigSource
import app.dispatch7.ConfigValues
import app.replay.MappedSource
import app.rules.ConditionFunctions
import s90.SupplierSource
import app.events3.RxFactory
import java.util.LinkedHashSet
import java.util.Objects

class ConfigObserver(
    @JvmField val app: TypedDelegate
) : ConfigSource, ConfigValues {

    /**
     * Non-null only while a listener is registered; it wraps the TypedDelegate whose first is the
     * ConfigListener and whose second is its registry, which the removal branch reads back.
     */
    @JvmField
    var source: FirebaseWrapper? = null
    @JvmField
    var enabled: Boolean = false
    @JvmField
    val events: CallbackList = CallbackList()
    @JvmField
    val enabledSubject = BehaviorRelay.createDefault(true)
    @JvmField
    var target: Boolean = true

    override fun getAll(): MutableMap<*, *>? {
        return (this.app.first as FirebaseWrapper).getAll()
    }

    override fun whenReady(): Completion {
        val q = RxFactory.wrapTask(SupplierSource(DispatchingSupplier(this, 9), 0))
        val i = RxFactory.wrapFlow(MappedSource(this.enabledSubject, ConditionFunctions(22), 5)).firstElement().ignoreElement()
        Objects.requireNonNull(i, "subscriptionIndicator is null")
        return RxFactory.wrapTask(CombinedSource(q, i, 2)).ignoreValue()
    }

    override fun getRemaining(): Long {
        val b = (this.app.first as FirebaseWrapper).remainingTime()
        // A non-positive remaining time is reported as -1, so 0 and -5 both become -1 while 300
        // stays 300.
        return if (b <= 0L) -1L else b
    }

    fun updateListener() {
        if (this.enabled) {
            if (this.source == null && !this.target) {
                val holder = TaggedHolder(this, 24)
                val wrapper = this.app.first as FirebaseWrapper
                val callback = RemoteConfigUpdateListener(holder)
                val client = wrapper.delegate as RemoteConfigClient
                val listener = ConfigListener(client, callback)
                val registry: ListenerRegistry = client.listenerRegistry
                // Adding the listener and calling onListenersChanged under the registry's own lock
                // keeps both steps together for other code that locks on that registry.
                val subscription = synchronized(registry) {
                    (registry.listeners as LinkedHashSet<Any>).add(listener)
                    registry.onListenersChanged()
                    TypedDelegate(11, registry, listener, false)
                }
                this.source = FirebaseWrapper(subscription)
                return
            }
        } else {
            val current = this.source
            if (current != null) {
                val subscription = current.delegate as TypedDelegate
                val registry = subscription.second as ListenerRegistry
                val listener = subscription.first as ConfigListener
                synchronized(registry) { (registry.listeners as LinkedHashSet<Any>).remove(listener) }
                this.source = null
                return
            }
        }
    }
}
