/*
 * Builds one of twenty-nine dependencies, choosing by kind each time get is called. Most branches
 * cast dependency to a provider type, call its get, and wrap or return the result, so dependency
 * must match kind or get throws ClassCastException. Kinds 3, 17 and 20 expect dependency to be
 * another DependencyFactory, so factories can chain. A few kinds ignore dependency and build a
 * fresh value on every call.
 */
package app.payment.di

import accounts.AccountComponent
import actions.ActionGroup
import bindings.BindingConfig
import bindings.BindingProvider
import bindings.BindingStore
import cache.CacheStore
import callbacks.ResultCallbacks
import checkout.PaymentMethod
import common.StateReducer
import component.AppComponent
import errors.ErrorParser
import executors.ExecutorProvider
import executors.TaskExecutor
import features.FeatureGateway
import formatting.FormatSettings
import formatting.TextFormatter
import gateways.RemoteGateway
import handlers.FormatHandlers
import interactors.ErrorInteractor
import interactors.MappingInteractor
import interactors.RegistryProvider
import interactors.StateInteractor
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import localization.LocalizerProvider
import mappers.ErrorMapper
import mappers.ListMapper
import mappers.ResultMapper
import mapping.ValueMapper
import messaging.MessageBus
import metrics.MetricsStore
import models.ItemSource
import models.ListSource
import providers.SettingsProvider
import providers.ValueProvider
import queue.TaskQueue
import registry.RegistryCallbacks
import remote.RemoteClient
import repositories.ConfigRepository
import repositories.SettingsRepository
import repositories.StoreRepository
import repositories.UserRepository
import results.ResultMapperProvider
import sessions.AccountGateway
import settings.SettingsInteractor
import state.StateHolder
import texts.Localizer
import usecases.UserUseCase
import work.WorkQueue
import work.WorkQueueProvider

/**
 * Creates the dependency selected by [kind], mostly from what [dependency] provides.
 */
class DependencyFactory(
    val dependency: Any?,
    val kind: Int
) : x70.c_2<Any> {
    /**
     * The module argument is ignored, and the provider becomes dependency.
     */
    constructor(module: Any?, provider: x70.f_2<*>, kind: Int) : this(provider, kind)

    /**
     * Any kind outside 0 to 27, negatives included, reaches the else branch and gets a new
     * TaskQueue(1).
     */
    override fun get(): Any =
        when (kind) {
            // Returns whatever the provider yields, cast to the expected type, without wrapping
            // it.
            0 -> (dependency as ExecutorProvider).get() as TaskExecutor
            1 -> RemoteGateway((dependency as BindingProvider).get() as RemoteClient, ValueMapper(4))
            2 -> TextFormatter((dependency as LocalizerProvider).get() as Localizer)
            // The inner factory must yield a ValueMapper, as one built with kind 21 does.
            3 -> MappingInteractor(ActionGroup(19), (dependency as DependencyFactory).get() as ValueMapper)
            4 -> ResultCallbacks((dependency as ResultMapperProvider).get() as ResultMapper, 22)
            5 -> ErrorInteractor(ErrorParser(), (dependency as BindingProvider).get() as ErrorMapper)
            6 -> StateInteractor((dependency as BindingProvider).get() as StateHolder, StateReducer(1))
            7 -> (dependency as ValueProvider).get() as FeatureGateway
            8 -> {
                // The cache is fetched from the app component's core component, not from
                // dependency itself.
                val cache = ((dependency as ValueProvider).get() as AppComponent)
                    .coreComponent.cacheProvider.get() as CacheStore
                jd.a_2.m(cache)
                cache
            }
            9 -> ((dependency as ValueProvider).get() as AccountComponent).repository()
            // Each call makes a new bus, and kind 13 makes yet another, so the two never share
            // one.
            10 -> MessageBus()
            // Each call returns a new, mutable set of fourteen PaymentMethod constants, so a
            // caller's changes stay in its own copy.
            11 -> HashSet(
                Arrays.asList(
                    PaymentMethod.BY_COUPON,
                    PaymentMethod.BY_CARD,
                    PaymentMethod.BY_NATIVE_APPLE_PAY,
                    PaymentMethod.BY_STRIPE_APPLE_PAY,
                    PaymentMethod.BY_PIX,
                    PaymentMethod.BY_GOPAY,
                    PaymentMethod.BY_DANA_E_WALLET,
                    PaymentMethod.BY_MTN,
                    PaymentMethod.BY_MPESA,
                    PaymentMethod.BY_ZAIN_CASH,
                    PaymentMethod.BY_ZALTEVEX,
                    PaymentMethod.BY_RAHAL,
                    PaymentMethod.BY_ORANGE_MONEY,
                    PaymentMethod.BY_IDEAL
                )
            )
            12 -> (dependency as WorkQueueProvider).get() as WorkQueue
            13 -> MessageBus()
            14 -> {
                val lazyRegistry = x70.b_2.a(dependency as RegistryProvider)
                RegistryCallbacks(lazyRegistry, 27)
            }
            // Each call returns a new, empty map.
            15 -> LinkedHashMap<Any, Any>()
            16 -> FormatHandlers((dependency as SettingsProvider).get() as FormatSettings, 19)
            // The inner factory must yield ResultCallbacks, as one built with kind 4 does.
            17 -> ActionGroup((dependency as DependencyFactory).get() as ResultCallbacks, 15)
            18 -> {
                (dependency as ValueProvider).get()
                val metrics = MetricsStore()
                ConcurrentHashMap<Any, Any>()
                metrics
            }
            19 -> UserUseCase((dependency as ValueProvider).get() as UserRepository)
            // The inner factory must yield a SettingsRepository, as one built with kind 27 does.
            20 -> SettingsInteractor((dependency as DependencyFactory).get() as SettingsRepository)
            21 -> ValueMapper((dependency as ValueProvider).get() as ItemSource)
            22 -> ListMapper((dependency as ValueProvider).get() as ListSource)
            23 -> AccountGateway((dependency as ValueProvider).get() as AccountComponent)
            24 -> {
                // Read only for the side effect of loading its class.
                vd0.o0_2.a
                // This value is read only after the line above has run.
                val dispatcher = ce0.d_2.c
                jd.a_2.m(dispatcher)
                dispatcher
            }
            // Kinds 25 to 27 all read from a BindingProvider but expect different types from it.
            25 -> ConfigRepository((dependency as BindingProvider).get() as BindingConfig)
            26 -> StoreRepository((dependency as BindingProvider).get() as BindingStore)
            27 -> SettingsRepository((dependency as BindingProvider).get() as BindingStore)
            else -> TaskQueue(1)
        }
}
