/*
 * Builds, on each get() call, one deferred reactive source chosen by the integer kind and cast
 * from the untyped payload. Each branch casts payload to the type it expects, so a kind paired
 * with the wrong payload fails with a ClassCastException. Most branches assemble a chain of
 * RxFactory wrappers, and the order of chaining decides which step consumes whose output. Several
 * branches return an empty Maybe or Completable instead of failing when an input is missing. A few
 * branches return a plain value or an exception object rather than a stream.
 */
package app.dispatch2

import androidx.fragment.app.w_2

import ad.Callback2
import ad.Wrapper
import app.account.DependencyFactory
import app.address.AddressContext
import app.address.GeocodeHandler
import app.callback2.DispatchingCallback
import app.callbacks.TaskAdapter
import app.checkout.CheckoutState
import app.codec.AbstractEncoder
import app.completable.CompletableArrayOperator
import app.completable.CompletableOperator
import app.completable.EmptyCompletable
import app.config3.ConfigObserver
import app.connection.ConnectionAction
import app.connection.ConnectionFunction
import app.connection.ConnectionHandler
import app.conversion.SingleToMaybe
import app.core.DelegatingSupplier
import app.core2.CheckoutAction
import app.di.providers.MenuCallbackWrapper
import app.dispatch5.CallbackDispatcher
import app.dispatch5.StatusFunction
import app.display.ComposeComponents
import app.dnsdata.RecordBytesMapper
import app.enums.EntryResolver
import app.estimate.EstimateCalculator
import app.events3.RxFactory
import app.functions.Functions
import app.graphics.DispatchingHandler
import app.imaging.FirebaseWrapper
import app.imaging.GooglePlacesSource
import app.location.LocationApi
import app.location.ResultHolder
import logging.Logger2
import app.maps.ListenerAdapter
import app.maybe.EmptyMaybe
import app.maybe.MaybeMapping
import app.maybe.MaybeTransform
import app.maybe.MaybeWrapper
import app.maybe.TaskMaybe
import app.messages.PaymentMethod2
import app.messages.PaymentMethodSelector
import app.messages.ProcessorType
import app.multi.PipelineStep
import app.net.IpVersion
import app.notification.ErrorSignal
import app.notification.SignalState
import app.order.confirm.ConfirmOrderController
import app.payment6.Money
import app.payment6.PaymentMethodType
import app.payment6.PaymentOption
import app.pending.PendingAction
import app.proto.ProtoMessage
import app.query.DnsQuestion
import reactive.Completion as CompletableStream
import app.reactive.MaybeStream
import app.reactive.ObservableStream
import app.rx.Single as SingleStream
import app.records.StoredRecord
import app.registration.RegistrationAction
import app.registry.DispatchTask
import app.remote.RemoteSource
import app.replay.ImageResolution
import app.replay.ReplayCompletion
import app.replay.ReplaySource
import app.results.RecordResult
import app.ride.StatusPair
import app.route.ClearTask
import app.single.SingleMapping
import app.single.SingleStage
import app.single.SupplierSingle
import app.subjects.LatestValueSubject
import functions.Supplier2
import app.timeouts.TimeoutSettings
import app.trigger.Entry
import app.trigger.Envelope
import app.trigger.TaggedCallbackAdapter
import com.bumptech.glide.f_2
import com.google.android.gms.internal.measurement.g4_2
import com.google.android.gms.tasks.TaskCompletionSource
import dns.DnsRequest
import dns.RecordType
import my.CallbackTask
import options.NetworkRequestOptions
import remoteconfig.RemoteConfigRepository

import java.util.Collections
import java.util.Optional

/** Supplies the deferred source selected by [kind] for the given [payload]. */
class DispatchingSupplier(
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) : Supplier2 {
    /**
     * Each call builds a new chain from payload, so two calls give two independent sources. Any
     * kind outside 0..10, including negative values, falls to the else branch.
     */
    override fun get(): Any? {
        when (kind) {
            0 -> {
                val wrapper = payload as CardViewHolderCreator
                // A null options value yields an empty Maybe instead of a settings object.
                val builder = wrapper.value as NetworkRequestOptions?
                if (builder != null) {
                    // Starts from the settings that create(null) produces and overwrites only the
                    // timeouts that are set. For example, options with only readTimeout set keep
                    // create(null)'s connect and write timeouts and take the given read timeout.
                    val clientBuilder = TimeoutSettings.create(null)
                    if (builder.connectTimeout != null) {
                        clientBuilder.connectTimeout = builder.connectTimeout
                    }
                    if (builder.writeTimeout != null) {
                        clientBuilder.writeTimeout = builder.writeTimeout
                    }
                    if (builder.readTimeout != null) {
                        clientBuilder.readTimeout = builder.readTimeout
                    }
                    // Copies the merged fields into a fresh TimeoutSettings, so the emitted value
                    // is built from the three timeouts alone.
                    val client = TimeoutSettings(
                        clientBuilder.connectTimeout,
                        clientBuilder.writeTimeout,
                        clientBuilder.readTimeout
                    )
                    return MaybeStream.just(client)
                } else {
                    return RxFactory.wrapMaybe(EmptyMaybe.empty)
                }
            }
            1 -> {
                val factory = payload as ConnectionHandler
                // The acknowledgement stream and the incoming-message stream are each reduced to
                // completion signals through ConnectionAction handlers that differ only in their
                // numeric selector.
                val acknowledged = factory.acknowledgements.mapToCompletable(ConnectionAction(factory, 3))
                val messages = factory.incomingMessages
                val messageAction = ConnectionAction(factory, 4)
                val ignored = RxFactory.wrapCompletable(ReplayCompletion(messages, messageAction))
                val dispatcher = factory.dispatcher
                // ClearTask with the dispatcher is attached to the message completion as its
                // handler.
                val cleared = ignored.withHandler(ClearTask(dispatcher, 4))
                val completion = dispatcher.completion
                val dispatched = RxFactory.wrapCompletable(
                    CompletableOperator(
                        4,
                        completion,
                        ConnectionAction(factory, 0)
                    )
                )
                // These three completables are combined by one CompletableArrayOperator and then
                // merged with the request completion, so the result covers all four sources.
                val first = arrayOf(acknowledged, cleared, dispatched)
                val requested = factory.request(
                    ConnectionFunction(0),
                    DependencyFactory(2)
                )
                val observables = arrayOf(
                    RxFactory.wrapCompletable(CompletableArrayOperator(first, 2)),
                    requested
                )
                // The merged completion ends only after each merged source ends.
                return CompletableStream.mergeAll(observables)
            }
            2 -> {
                var entry = payload as Entry?
                val mergeFn = Functions.passThrough
                // Both lookups default to empty Maybes, so a missing host or domain contributes
                // its default value to the zip.
                var dnsRequests = RxFactory.wrapMaybe(EmptyMaybe.empty)
                var httpsRequests = RxFactory.wrapMaybe(EmptyMaybe.empty)

                if (entry != null) {
                    val host = entry.key
                    val domain = entry.value
                    val request = entry.source

                    if (host != null) {
                        // Only IPV4 selects A records; any other options value, including null,
                        // selects AAAA.
                        val recordType = if (entry.options == IpVersion.IPV4) RecordType.A else RecordType.AAAA
                        // Issues one DNS query for host through the entry's request context and
                        // response, tagged with the request's id.
                        val resolved = RxFactory.wrapSingle(
                            SupplierSingle(
                                DelegatingSupplier(
                                    request.context,
                                    request.response,
                                    DnsRequest(
                                        DnsQuestion(host, recordType),
                                        request.requestId
                                    ),
                                    6
                                ),
                                0
                            )
                        )
                        // EntryResolver with the entry turns the DNS reply into the Maybe of
                        // address records.
                        val records = RxFactory.wrapMaybe(SingleToMaybe(resolved, EntryResolver(entry, 15), 1))
                        dnsRequests = RxFactory.wrapMaybe(MaybeMapping(records, mergeFn, 1))
                    }
                    // The domain lookup is independent of the host lookup; each runs only if its
                    // own field is non-null.
                    if (domain != null) {
                        val resolved = RxFactory.wrapSingle(
                            SupplierSingle(
                                DelegatingSupplier(
                                    request.context,
                                    request.response,
                                    DnsRequest(
                                        DnsQuestion(domain, RecordType.HTTPS),
                                        request.requestId
                                    ),
                                    6
                                ),
                                0
                            )
                        )
                        // The HTTPS reply is mapped by RecordBytesMapper, so this chain carries
                        // record bytes rather than a list.
                        val records = RxFactory.wrapMaybe(SingleToMaybe(resolved, RecordBytesMapper(8), 1))
                        httpsRequests = RxFactory.wrapMaybe(MaybeMapping(records, mergeFn, 1))
                    }

                    // An absent address result becomes an empty list and an absent HTTPS result an
                    // empty byte array. For example, an entry with only a domain zips an empty
                    // list with the HTTPS bytes.
                    return SingleStream.zip(
                        dnsRequests.toSingleOrDefault(Collections.EMPTY_LIST),
                        httpsRequests.toSingleOrDefault(ByteArray(0)),
                        TaggedCallbackAdapter(
                            host,
                            0
                        )
                    )
                } else {
                    // A null entry skips all lookups and yields an envelope whose three fields are
                    // null.
                    return SingleStream.just(Envelope(null, null, null))
                }
            }
            3 -> {
                // The payload must be an array; its elements are spread as the arguments that
                // follow the message text.
                val array = payload as Array<Any?>
                return w_2("Requests are not supported, received request: {}", *array)
            }
            4 -> {
                val context = payload as AddressContext
                // Loads the context's settings as a Maybe, so an absent result ends the chain
                // empty.
                val pickupPointsStream = MaybeStream.from(context.settings.load())
                val factory = DispatchingHandler(18)
                val mapped = RxFactory.wrapMaybe(MaybeTransform(pickupPointsStream, factory, 1))
                val firstHandler = GeocodeHandler(context, 0)
                // The two geocode steps run in order, handler 0 on the mapped settings and handler
                // 1 on its output. Swapping them changes what each receives.
                val geocoded = RxFactory.wrapMaybe(MaybeTransform(mapped, firstHandler, 0))
                val secondHandler = GeocodeHandler(context, 1)
                return RxFactory.wrapMaybe(MaybeTransform(geocoded, secondHandler, 0))
            }
            5 -> {
                val instance = payload as GooglePlacesSource
                val client = instance.nearbyClient
                val dispatcher = client.i
                // The pending action is handed to the client's dispatcher before the listener is
                // registered on it.
                val operation = PendingAction(LocationApi.api, dispatcher)
                val pending = operation
                dispatcher.b.d(0, pending)
                val callback = ResultHolder()
                val wrapper = Wrapper(callback)
                val taskSource = TaskCompletionSource<Any>()
                // The listener ties the pending action to the task source and the result-holder
                // wrapper, which is how the task below gets its outcome.
                val listener = Callback2(
                    pending,
                    taskSource,
                    wrapper
                )
                pending.register(listener)
                val task = taskSource.task
                val action = TaskAdapter(task)
                // Converts the task into a Maybe, then maps its result through ListenerAdapter
                // bound to this source.
                val single = RxFactory.wrapMaybe(TaskMaybe(action, 0))
                val delegate = ListenerAdapter(instance, 29)
                val mapped = RxFactory.wrapMaybe(MaybeTransform(single, delegate, 1))
                return RxFactory.wrapMaybe(MaybeWrapper(mapped))
            }
            6 -> {
                val wrapper = payload as CardViewHolderCreator
                // A stored record present in the holder is emitted as a RecordResult carrying its
                // content; otherwise the Maybe completes empty.
                val value = wrapper.value as StoredRecord?
                return if (value != null) {
                    MaybeStream.just(RecordResult(value.content))
                } else {
                    RxFactory.wrapMaybe(EmptyMaybe.empty)
                }
            }
            7 -> {
                // The payload may be null, and the null is formatted into the message. The
                // exception is returned as the supplied value, not thrown.
                val message = payload as ProtoMessage?
                return RuntimeException(Logger2.format("Unexpected null response received, request message={}", message))
            }
            8 -> {
                val config = payload as RemoteConfigRepository
                val scheduler = config.scheduler
                val clock = config.clock
                val wrapper = CallbackDispatcher(clock, 14)
                // The scheduler single is mapped through a clock-based dispatcher and run on the
                // config executor. The later steps therefore receive values produced on that
                // executor.
                val result = RxFactory.wrapSingle(
                    SingleMapping(
                        scheduler,
                        wrapper,
                        0
                    )
                ).runOn(
                    config.executor
                )
                val fn = PipelineStep(13)
                val processed = RxFactory.wrapSingle(
                    SingleMapping(
                        result,
                        fn,
                        1
                    )
                )
                // The final stage runs a CallbackDispatcher bound to the whole repository on the
                // processed result.
                return RxFactory.wrapSingle(
                    SingleStage(
                        processed,
                        CallbackDispatcher(config, 15),
                        3
                    )
                )
            }
            9 -> {
                val registration = payload as ConfigObserver
                val repo = registration.registration
                val firebase = repo.delegate as FirebaseWrapper
                // The remote fetch is the first step; each RegistrationAction stage below is
                // chained onto the one before it.
                val single = g4_2.B((firebase.target as RemoteSource).fetch())
                // The three actions share the same repository and differ only by selector 0, 1 and
                // 2. Their order is fetch, then 0, then 1, then 2.
                val checkFn = RegistrationAction(repo, 0)
                val transformedSingle = RxFactory.wrapSingle(
                    SingleStage(
                        single,
                        checkFn,
                        2
                    )
                )
                val updateFn = RegistrationAction(repo, 1)
                val updatedSingle = RxFactory.wrapSingle(
                    SingleStage(
                        transformedSingle,
                        updateFn,
                        1
                    )
                )
                val activateFn = RegistrationAction(repo, 2)
                val finalSingle = RxFactory.wrapSingle(
                    SingleStage(
                        updatedSingle,
                        activateFn,
                        3
                    )
                )
                val consumer = DispatchingCallback(registration, 5)
                // The last stage hands the outcome to a DispatchingCallback bound to the observer
                // itself.
                return RxFactory.wrapSingle(SingleStage(finalSingle, consumer, 3))
            }
            10 -> {
                val controller = payload as ConfirmOrderController
                val navigator = controller.navigationLogic
                val data = controller.params
                // Only the first element of the latest pickup-point list decides the payment type.
                // An empty list makes the index throw rather than return empty.
                val pickupPoints = AbstractEncoder.lastStreamNodeElement(data.pickupPoints) as List<*>
                val paymentType = (pickupPoints[0] as PaymentMethod2).paymentMethodType
                // Every gate below returns an empty Completable, so the checkout step is skipped
                // rather than failed when any precondition is missing.
                if (paymentType != PaymentMethodType.APPLE_PAY) {
                    return RxFactory.wrapCompletable(EmptyCompletable.empty)
                }
                val config = AbstractEncoder.lastObservableElement(data.driverStream) as CheckoutState
                val eventDetail = config.paymentDetails
                // A missing payment-details object and missing processor info are treated alike.
                if (eventDetail?.applePayInfo == null) {
                    return RxFactory.wrapCompletable(EmptyCompletable.empty)
                }
                // Both the estimate calculator and the current status must be present; either
                // being absent skips the step.
                val subscription = AbstractEncoder.lastObservableElement(data.lazyValue.get() as ObservableStream<*>) as Optional<*>
                val session = ComposeComponents.currentStatus(data)

                if (!subscription.isPresent || !session.isPresent) {
                    return RxFactory.wrapCompletable(EmptyCompletable.empty)
                }
                // The estimate is computed from the current status and the pickup list, re-read
                // from the same stream, and only its payment option is kept.
                val estimate = (subscription.get() as EstimateCalculator).calculate(
                    session.get() as StatusPair,
                    f_2.q((AbstractEncoder.lastStreamNodeElement(data.pickupPoints) as List<*>))
                ).paymentOption
                val tipAmount = AbstractEncoder.lastStreamNodeElement(data.serviceType) as Optional<Any>
                // An absent tip leaves money null, and the estimate action receives that null.
                val money = tipAmount.orElse(null) as Money?
                val processorType = eventDetail.applePayInfo.processor
                if (processorType == ProcessorType.NATIVE) {
                    // The first option returned for the native selector is used. A null or empty
                    // list, or a null first element, ends with an empty Completable.
                    val consentStatuses = ComposeComponents.paymentOptions(data, PaymentMethodSelector.BY_NATIVE_APPLE_PAY)
                    val paymentMethod = if (consentStatuses == null || consentStatuses.isEmpty()) null else consentStatuses.get(0) as PaymentOption?
                    if (paymentMethod == null) {
                        return RxFactory.wrapCompletable(EmptyCompletable.empty)
                    }
                    val authToken = data.driverRepository.store.token
                    val authFn = CallbackTask(authToken, 0)
                    // The stored token is resolved first; the estimate action is then mapped over
                    // its result, so it runs only after the token step.
                    val authMaybe = RxFactory.wrapSingle(ImageResolution(authFn, 2))
                    val getEstimateFn = CheckoutAction(
                        navigator,
                        estimate,
                        money,
                        16
                    )
                    val estimateMaybe = RxFactory.wrapSingle(
                        SingleMapping(authMaybe, getEstimateFn, 0)
                    )
                    // The native path finishes with a CheckoutAction carrying the chosen option
                    // and the payment details.
                    val getAuthTokenFn = CheckoutAction(
                        navigator,
                        paymentMethod,
                        eventDetail,
                        15
                    )
                    return RxFactory.wrapCompletable(
                        CompletableOperator(
                            7,
                            estimateMaybe,
                            getAuthTokenFn
                        )
                    )
                } else {
                    // Only the one other processor type continues; any other processor yields an
                    // empty Completable.
                    if (processorType != ProcessorType.STRIPE) {
                        return RxFactory.wrapCompletable(EmptyCompletable.empty)
                    }
                    // Same token-then-estimate chain as the native path; only the finishing step
                    // differs.
                    val authToken = data.driverRepository.store.token
                    val authFn = CallbackTask(authToken, 0)
                    val authMaybe = RxFactory.wrapSingle(ImageResolution(authFn, 2))
                    val getEstimateFn = CheckoutAction(
                        navigator,
                        estimate,
                        money,
                        16
                    )
                    val estimateMaybe = RxFactory.wrapSingle(
                        SingleMapping(authMaybe, getEstimateFn, 0)
                    )
                    // This path finishes with StatusFunction over the navigator and payment
                    // details instead of a payment option.
                    val mapFn = StatusFunction(navigator, eventDetail)
                    return RxFactory.wrapCompletable(
                        CompletableOperator(
                            7,
                            estimateMaybe,
                            mapFn
                        )
                    )
                }
            }
            else -> {
                val callback = payload as MenuCallbackWrapper
                val accessCallback = callback.classSource as LatestValueSubject<Any?>
                // The subject's current value decides whether subscribers get an immediate empty
                // Optional first.
                val current = accessCallback.value.get()
                // A live value, meaning non-null, not COMPLETE and not an ErrorSignal, needs no
                // prefix. For example, a subject that holds an error starts with Optional.empty().
                return if (current != null && current !== SignalState.COMPLETE && current !is ErrorSignal) {
                    val accessFn = DispatchTask(2)
                    RxFactory.wrapObservable(ReplaySource(accessCallback, accessFn, 3))
                } else {
                    // Both cases build the same ReplaySource; they differ only in the leading
                    // empty Optional.
                    val emptyFn = DispatchTask(2)
                    RxFactory.wrapObservable(
                        ReplaySource(accessCallback, emptyFn, 3)
                    ).startWithValue(Optional.empty<Any>())
                }
            }
        }
    }
}
