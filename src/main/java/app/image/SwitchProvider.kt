/*
 * Builds one dependency on each get() call, with the branch chosen by the kind value fixed at
 * construction. Each branch reads a value from the held DependencyHolder, casts it to the type
 * that branch expects, and then wraps, converts or returns it. Some outputs match other branches'
 * inputs: kind 11 yields a StorageBackend, which kind 15 consumes; kind 15 yields a
 * PreferenceStore, which kinds 9 and 10 consume; kind 3 yields a ClientWrapper2, which kind 6
 * consumes.
 */
package app.image

import android.content.Context

import app.backend.StorageBackend
import app.cards.FeatureFlag
import app.contexts.ContextDependencies
import app.di.providers.ReturnUrlHolder
import app.dispatch5.OrderAddressMapper
import app.environment.ContextHolder
import inject.DependencyHolder
import app.inject.Provider
import app.location.LocationService
import logging.Logger2
import app.lookup2.ConfigSource
import app.models.MyModel
import app.nodes.NodeFactory
import app.payment6.MessageRegistry
import app.payments.ActionHandler
import app.payments.ClientWrapper
import app.payments.ClientWrapper2
import app.prefs.SettingsReader
import app.provision.ProvisionChecks
import app.request2.RequestBuilder
import app.session.ErrorReporter
import app.storage.StorageAccess
import app.sync2.EventPublisher
import app.sync2.PreferenceStore
import payment.gate.factory.PsConverter
import payment.gate.factory.PsEmptyConverter
import payment.gate.factory.OsConverter
import payment.gate.factory.RsConverter
import payment.gate.factory.SsConverter
import payment.gate.factory.UsConverter
import payment.gate.factory.VsConverter
import payment.gate.factory.TsD2Converter
import payment.gate.factory.TsH2Converter
import payment.gate.factory.TsO2Converter
import payment.gate.factory.WsConverter
import payment.gate.factory.XsConverter
import payment.gate.factory.YsConverter

class SwitchProvider : Provider {
    /**
     * Mutable and read again on every get() call, so assigning a holder after construction changes
     * what later calls return.
     */
    @JvmField var source: DependencyHolder?
    @JvmField val kind: Int

    /**
     * The no-argument form selects kind 13 with no holder, so get() throws IllegalStateException
     * until source is assigned.
     */
    constructor() {
        kind = 13
        source = null
    }

    constructor(r: DependencyHolder?, kind: Int) {
        this.kind = kind
        source = r
    }

    constructor(o: Any?, r: DependencyHolder?, kind: Int) {
        this.kind = kind
        source = r
    }

    /**
     * Every branch except 13 dereferences source with !!, so a null holder throws
     * NullPointerException. A holder whose value has a different type throws ClassCastException.
     */
    override fun get(): Any? =
        when (kind) {
            0 -> {
                val m = source!!.get() as MyModel
                ModelWrapper(m)
            }
            1 -> {
                // Kinds 1 and 12 run the same steps: they take the dispatcher from the
                // ErrorReporter, pass it through ProvisionChecks.checkProvided, and return that
                // dispatcher.
                val dispatcher = (source!!.get() as ErrorReporter).dispatcher
                ProvisionChecks.checkProvided(dispatcher)
                dispatcher
            }
            2 -> {
                val r = source!!.get() as (Any?) -> Any?
                ClientWrapper(r)
            }
            3 -> {
                val r = source!!.get() as (Any?) -> Any?
                ClientWrapper2(r)
            }
            4 -> {
                val k = source!!.get() as Context
                // Only the Context's package name is kept; the Context itself is not stored in the
                // result.
                ReturnUrlHolder(k.packageName)
            }
            5 -> {
                val c = source!!.get() as Context
                ContextDependencies.create(c)
            }
            6 -> {
                val r = source!!.get() as ClientWrapper2
                // the WeChat Pay handler is optional; fall back to the unsupported-action handler
                val handler = runCatching {
                    Class.forName("com.stripe.android.payments.wechatpay.WeChatPayNextActionHandler")
                        .getConstructor().newInstance() as ActionHandler
                }.getOrDefault(r) as ActionHandler
                ProvisionChecks.checkProvided(handler)
                handler
            }
            7 -> {
                val r = source!!.get() as ContextHolder
                // A new FeatureFlag(0) is returned on each call, whatever the ContextHolder holds.
                val flag = FeatureFlag(0)
                Logger2.getLogger(FeatureFlag::class.java)
                flag
            }
            8 -> {
                val registry = source!!.get() as RequestBuilder
                OrderAddressMapper(registry)
            }
            9 -> {
                val store = source!!.get() as PreferenceStore
                SettingsReader(store)
            }
            10 -> {
                val store = source!!.get() as PreferenceStore
                StorageAccess(store)
            }
            11 ->  {
                val locationService = source!!.get() as LocationService
                StorageBackend(locationService)
            }
            12 -> {
                val dispatcher = (source!!.get() as ErrorReporter).dispatcher
                ProvisionChecks.checkProvided(dispatcher)
                dispatcher
            }
            13 -> {
                // This is the only branch that checks source explicitly: a null holder gives
                // IllegalStateException, and the holder's value is returned unchanged.
                val holder = source ?: throw IllegalStateException()
                holder.get()
            }
            14 -> {
                val r = source!!.get() as ConfigSource
                EventPublisher(r)
            }
            15 -> {
                val j = (source!!.get() as StorageBackend)
                PreferenceStore(j)
            }
            16 -> {
                // Kinds 16 through 28 each pass the same MessageRegistry input to a different
                // converter constructor.
                val registry = source!!.get() as MessageRegistry
                PsConverter(registry)
            }
            17 -> {
                val registry = source!!.get() as MessageRegistry
                PsEmptyConverter(registry)
            }
            18 -> {
                val registry = source!!.get() as MessageRegistry
                OsConverter(registry)
            }
            19 -> {
                val registry = source!!.get() as MessageRegistry
                RsConverter(registry)
            }
            20 -> {
                val registry = source!!.get() as MessageRegistry
                SsConverter(registry)
            }
            21 -> {
                val registry = source!!.get() as MessageRegistry
                UsConverter(registry)
            }
            22 -> {
                val registry = source!!.get() as MessageRegistry
                VsConverter(registry)
            }
            23 -> {
                val registry = source!!.get() as MessageRegistry
                TsD2Converter(registry)
            }
            24 -> {
                val registry = source!!.get() as MessageRegistry
                TsH2Converter(registry)
            }
            25 -> {
                val registry = source!!.get() as MessageRegistry
                TsO2Converter(registry)
            }
            26 -> {
                val registry = source!!.get() as MessageRegistry
                WsConverter(registry)
            }
            27 -> {
                val registry = source!!.get() as MessageRegistry
                XsConverter(registry)
            }
            28 -> {
                val registry = source!!.get() as MessageRegistry
                YsConverter(registry)
            }
            else -> {
                // Reached for any kind outside 0..28, for example -1 or 29, and builds
                // NodeFactory(registry, 0).
                val registry = source!!.get() as MessageRegistry
                NodeFactory(registry, 0)
            }
        }
}
