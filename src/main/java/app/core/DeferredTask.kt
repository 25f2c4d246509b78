/*
 * Builds deferred work on demand: `get()` switches on `opcode` and casts `first` and `second` to
 * the two values that branch expects, then returns what that branch produces. Most branches build
 * a Completable, Single, Maybe or Observable, often passing it through `AssemblyHooks`. The
 * branches cover session events, reCAPTCHA tokens, the installation id, DNS over HTTP and UDP,
 * envelope replay, links, analytics, payment accounts, geocoding, logos, remote-config signals,
 * fetch backoff, config updates, wallets and navigation. Some branches act at once inside `get()`
 * (sending, subscribing, scheduling a task); others hand their action to a deferring wrapper.
 * Opcode 20 builds a second instance with opcode 22, and the secondary constructor builds opcode
 * 13.
 */
package app.core

import android.location.Geocoder
import app.analytics.SessionEvent
import app.analytics.mapping.UserScreenEventMapper
import app.analytics.upload.AnalyticsBatchSender
import app.api.ClientHolder
import app.api.gateway.ApiGateway
import app.address.DetailLoader
import app.address.DriverStreamFactory
import app.binding.BoundCallback
import app.callbacks.CompletionCallback
import app.channel.ChannelRelease
import app.common.CommonUtils
import app.core2.KeyValueEntry
import app.common.ResolvedTargetMapper
import app.connection.ConnectionHandler
import app.connection.PushContinuation
import app.connection.ReplayTask
import app.connection.SessionHolder
import app.connection.session.ConnectionSession
import app.connection.transport.TransportCallback
import app.callback2.WebSocketConnection
import app.data.AddressCache
import app.data.InstallationIdProvider
import app.data.LogoResultHandler
import app.data.ServiceHolder
import app.data.SettingsHolder
import app.image.TokenGenerator
import app.device.DeviceInfoData
import tls.ValueProvider
import app.dns.DnsMessage
import dns.DnsResolver
import dns.RecordType
import app.dns.names.HostName
import app.dns.names.HostQuery
import dns.DnsRequest
import app.dns.sources.CodecFunction
import app.dns.sources.ConfigSourceHolder
import app.dns.transport.DnsTransport
import app.dns.wire.DnsWireCodec
import net.selberex.HostAddress
import app.errors.ErrorFilter
import events.EventBus
import app.sync2.SubjectEmitter
import app.dispatch.ValueExtractors
import app.filters.ResponseFilter
import app.functions.common.ClockTask
import app.geocoding.ReverseGeocoder
import app.callbacks3.MultiTypeHolder
import app.http.HttpRequest
import app.httpclient.HttpExecutor
import app.inet.IpFamily
import app.links.CardHolder
import app.logging.Logger
import app.logging.adapters.LoggerWrapper
import app.version.LogLevel
import app.mappers.ModeFunction
import app.mapping.ResultMapper
import app.messages.AnalyticsClientEventsBatchMessage
import app.messages.AnalyticsEventMessage
import app.messages.ApiAddPaymentAccountRequest
import app.messages.ExternalAnalyticDeviceInfo
import app.messages.FollowLinkRequest
import app.messages.NearbyPlace
import app.messages.ResolverResponse
import app.payment6.BatchEnvelope
import app.model.Coordinates
import app.payment6.DanaWalletAccountRequest
import app.payment6.EntityId
import app.payment6.GoPayAccountRequest
import app.navigation.NavigationInfo
import app.navigation.flow.NavigationAction
import app.navigation.flow.NavigationHolder
import app.net.UdpChannel
import app.metadata.ServerEntry
import app.core9.PaymentAccountMapper
import app.core9.PaymentAccountsPresenter
import app.probe.ProbeAction
import app.dispatch2.ProbeTask
import app.probe.ValueCallable
import app.profile.ProfileHolder
import app.protocol.ServerMessage
import app.records.RecordMapper
import app.remoteconfig.SignalsBuilder
import app.remoteconfig.client.RemoteConfigClient
import app.remoteconfig.signals.CustomSignals
import app.reporting.DeviceInfoReporter
import app.rx.completable.ActionTask
import completables.CompletableComplete
import completables.CompletableDefer
import app.rx.completable.CompletableOperator
import app.rx.completable.CompletablePeek
import app.rx.completable.DelayTask
import app.rx.completable.ListWrapper
import app.rx.completable.TaskSource
import conversions.SingleToMaybe as SingleToMaybeOperator
import app.rx.core.Completable
import app.rx.core.Maybe
import app.rx.core.Observable
import app.rx.core.Scheduler
import app.rx.core.Single
import functions.Supplier2
import app.rx.internal.RxFunctions
import app.rx.maybe.MaybeCallbackOperator
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty
import app.rx.maybe.MaybeFromSource
import app.rx.maybe.MaybePredicateOperator
import app.rx.maybe.MaybeTransform
import app.rx.mixed.MixedCompletableOperator
import app.rx.mixed.MixedOperator
import app.rx.observable.FlatMapCompletable
import app.rx.observable.ObservableOperator
import app.rx.observable.SingleTask
import app.rx.observers.CallbackObserver
import hooks.AssemblyHooks
import app.rx.single.SingleCreate
import app.rx.single.SingleDoOperator
import app.rx.single.SingleTransform
import app.rx.single.SubscriptionTask
import app.rx.util.MaybeCaching
import app.imaging.DispatchAdapter
import app.imaging.FirebaseWrapper
import app.imaging.GeocoderLocator
import app.signals.ModelHolder
import app.signals.config.SignalsHolder
import app.state.FetchRequest
import app.state.StorageHolder
import app.storage.KeyValueStore
import app.streams.StreamSelector
import app.config.ConfigFetcher
import app.config.ConfigManager
import app.sync.FetchHandler
import app.sync.FetchTask
import app.sync.ResponseCheck
import app.tasks.BoundAction
import app.tasks.adapters.TaskAdapter
import app.ui.screen.ViewMapper
import app.vehicles.VehicleLogoConverter
import app.cards.WalletLookup
import app.payment.PaymentMethodInfo
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.net.URI
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.function.Function

/**
 * `opcode` picks the branch, and `first`/`second` are its two arguments, whose types are fixed per
 * opcode; passing the wrong types makes the `as` casts throw ClassCastException inside `get()`.
 * Opcodes 0 to 28 have their own branches, and every other value, negatives included, reaches the
 * `else` branch.
 */
class DeferredTask(
    @JvmField val opcode: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Supplier2 {

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any? {
        // The `when` value is the return value; branches 5, 8, 14 and 15 can leave early with an
        // explicit `return`, and their fall-through expression is used otherwise.
        return when (opcode) {
            // Records a named session event: a random id, the server-side clock, the local wall
            // clock, the session id and a sequence number are captured when `get()` runs, while
            // storing the event is left to the deferred completable.
            0 -> {
                val holder = first as SessionState
                val name = second as String
                val uuid = UUID.randomUUID()
                val mostSignificantBits = uuid.mostSignificantBits
                val leastSignificantBits = uuid.leastSignificantBits
                val eventId = EntityId(mostSignificantBits, leastSignificantBits)
                val serverTime = holder.component.app.core.platform.serverTime.now()
                val clientTime = System.currentTimeMillis()
                val sessionId = holder.sessionId
                // The event receives the counter value from before the increment, so two calls on
                // the same holder get consecutive numbers such as 7 then 8.
                val sequenceNumber = holder.sequence.getAndIncrement()
                val event = SessionEvent(eventId, serverTime, clientTime, sessionId, sequenceNumber, name)
                val eventStore = holder.eventStore
                // BoundAction mode 5 binds the event store to this event; CompletableDefer
                // receives that action instead of the store being called here.
                val storeAction = BoundAction(5, eventStore, event)
                AssemblyHooks.onCompletable(CompletableDefer(storeAction, 0))
            }

            // The branch is chosen by `client.state.ordinal`, so it depends on the declaration
            // order of the state enum: reordering its constants changes which path runs.
            1 -> {
                val client = first as ReCaptchaClient
                val action = second as String
                when (client.state.ordinal) {
                    // Ordinal 0 needs a site key; it initializes the client synchronously inside
                    // `get()` and then requests a token through TokenRequestSubscriber mode 0.
                    0 -> {
                        val siteKey = client.siteKey
                        if (siteKey != null) {
                            // This call happens before the Single is returned, so it runs even if
                            // nobody subscribes to the result.
                            client.initialize(siteKey)
                            AssemblyHooks.onSingle(
                                SingleTask(
                                    TokenRequestSubscriber(client, action, 0),
                                    1
                                )
                            )
                        } else {
                            // Without a site key the result is an error Single whose cause is the
                            // client's `initError`, and `initialize` is not called.
                            Single.error(
                                IllegalStateException(
                                    "ReCaptchaV3 requested with no site key.",
                                    client.initError
                                )
                            )
                        }
                    }

                    // Ordinal 1 skips initialization and requests the token through
                    // TokenRequestSubscriber mode 2.
                    1 -> {
                        AssemblyHooks.onSingle(
                            SingleTask(
                                TokenRequestSubscriber(client, action, 2),
                                1
                            )
                        )
                    }

                    // Ordinal 2 is the state the error text calls INITED; it uses the existing
                    // `captchaClient` through a SingleCreate around CallbackAction.
                    2 -> {
                        val captchaClient = client.captchaClient
                        if (captchaClient == null) {
                            // A missing `captchaClient` in this state becomes an error Single
                            // instead of a NullPointerException.
                            Single.error(
                                IllegalStateException("captchaClient is null in INITED state")
                            )
                        } else {
                            AssemblyHooks.onSingle(
                                SingleCreate(
                                    CallbackAction(client, captchaClient, action, 0),
                                    0
                                )
                            )
                        }
                    }

                    else -> Single.error(client.initError)
                }
            }

            // A non-null `second` is used as the installation id as given; only when it is null is
            // the id read from shared preferences under `INSTALLATION_ID_TAG`.
            2 -> {
                val holder = first as InstallationIdProvider
                var installationId = second as EntityId?
                if (installationId == null) {
                    installationId = EntityId.fromString(
                        ((holder.storage as StorageHolder).store as KeyValueStore)
                            .preferences
                            .getString("INSTALLATION_ID_TAG", null)
                    )
                }
                // If no id was passed and none was parsed, the Maybe completes empty.
                Maybe.fromNullable(installationId)
            }

            // Sends a DNS query over HTTP: the transport's `settings` serve as the request
            // template, the query goes in the body, and the response passes through ModeFunction
            // mode 6 and then the resolver codec's CodecFunction, in that order.
            3 -> {
                val request = first as DnsTransport
                val message = second as DnsMessage
                val queryFields = HttpRequest.newBuilder(request.settings as HttpRequest)
                queryFields.body(QueryPayload(request, message))
                val httpRequest = queryFields.build()
                // The call is made while `get()` runs; the transforms below are attached to the
                // Single it returns.
                val response = (request.endpoint as HttpExecutor).execute(httpRequest)
                val statusCheck = ModeFunction(6)
                val checked = AssemblyHooks.onSingle(SingleTransform(response, statusCheck, 1))
                val codec = DnsResolver.codec
                val decoder = CodecFunction(codec, 2)
                AssemblyHooks.onSingle(SingleTransform(checked, decoder, 1))
            }

            // Sends a DNS query over UDP to the transport's host and port.
            4 -> {
                val request = first as DnsTransport
                val message = second as DnsMessage
                val hostAddress = request.endpoint as HostAddress
                val host = hostAddress.host
                val port = hostAddress.port
                // A query carrying an OPT record (EDNS) may get a larger reply, so the receive
                // buffer grows from the classic 512-byte DNS limit to 4096 bytes.
                val bufferSize = if (message.optRecord != null) 4096 else 512
                val timeout = request.settings as Long?
                val timeoutMillis = timeout ?: 15000L
                val channel = UdpChannel(
                    host,
                    port,
                    bufferSize,
                    timeoutMillis
                )
                // `toShort` keeps the low 16 bits of the random int, which is the width of a DNS
                // message id; for example 0x12345678 gives 0x5678.
                val queryId = SecureRandom().nextInt().toShort()
                val query = DnsWireCodec.encode(queryId, message)
                val exchange = com.google.firebase.messaging.i_2(1, channel, query)
                val response = AssemblyHooks.onSingle(SingleTask(exchange, 2))
                // ChannelRelease mode 1 is attached to the response Single through
                // SingleDoOperator, so releasing the channel is tied to that Single's lifecycle
                // and not done here.
                val release = ChannelRelease(channel, 1)
                AssemblyHooks.onSingle(SingleDoOperator(response, release, 0))
            }

            // Resolves a probe target: with a host provider or `useHostAsTarget` set it builds a
            // DNS lookup, and otherwise the result is an empty Maybe.
            5 -> {
                val request = first as ProbeTask
                val context = second as HostName
                val proxy = request.addressFamilyProvider
                val usesProxy = request.useHostAsTarget
                val realHost = request.hostProvider
                // With `useHostAsTarget` set but no host provider, both `realAddress` and `family`
                // stay null, so the lookup can still run if a target provider yields a URL.
                if (realHost != null || usesProxy) {
                    val realAddress: String?
                    val family: IpFamily?
                    if (realHost != null) {
                        realAddress = realHost.get() as String?
                        family = if (proxy != null) proxy.get() as IpFamily? else null
                    } else {
                        family = null
                        realAddress = null
                    }
                    var targetAddress: String? = null
                    val targetProvider = request.targetProvider
                    if (targetProvider != null) {
                        targetAddress = targetProvider.get() as String?
                    } else if (usesProxy) {
                        targetAddress = realAddress
                    }
                    // The literal text `${real_host}` is passed as the third argument; the escape
                    // keeps Kotlin from treating it as a string template.
                    val replacedUrl = com.bumptech.glide.c_2.B(
                        targetAddress,
                        realAddress,
                        "\${real_host}"
                    )
                    if (realAddress != null || replacedUrl != null) {
                        // Record types are picked by what is known, e.g. a non-null URL plus an
                        // IPV6 real address gives {HTTPS, AAAA}; a null or IPv4 family gives A.
                        val requestedTypes = HashSet<RecordType>()
                        if (replacedUrl != null) {
                            requestedTypes.add(RecordType.HTTPS)
                        }
                        if (realAddress != null) {
                            requestedTypes.add(
                                if (family == IpFamily.IPV6) {
                                    RecordType.AAAA
                                } else {
                                    RecordType.A
                                }
                            )
                        }
                        val lookup = request.dnsLookup
                        val dnsRequest = DnsRequest(context, requestedTypes)
                        val lookupAction = BoundAction(10, lookup, dnsRequest)
                        val records = AssemblyHooks.onMaybe(MaybeFromSource(lookupAction, 1))
                        val mapper = ResolvedTargetMapper(realAddress, replacedUrl, family, 1)
                        // The lookup result is mapped together with the address, URL and family
                        // computed above, and returned early from `get()`.
                        return AssemblyHooks.onMaybe(MaybeTransform(records, mapper, 1))
                    }
                }
                // Reached when no host source exists or both the address and the URL came out
                // null.
                AssemblyHooks.onMaybe(MaybeEmpty.INSTANCE)
            }

            6 -> {
                val wrapper = first as ConnectionSession
                val callback = second as ConnectionHandler
                // The handler is stored before `start()` so that it is in place for whatever
                // `start` triggers.
                wrapper.handlerRef.set(callback)
                wrapper.start()
            }

            // Processes a batch envelope of server messages. Ids already handled are skipped, a
            // gap is logged, the last processed id moves forward, and the rest is pushed in order.
            7 -> {
                val holder = first as SessionHolder
                val context = second as ConnectionSession
                val envelope = holder.envelope as BatchEnvelope
                var sequence: List<*> = envelope.messages
                val envelopeId = envelope.firstId
                // The envelope covers ids firstId through firstId + size - 1; for example firstId
                // 10 with 5 messages gives 14.
                val lastSequenceId = sequence.size + envelopeId - 1L
                val sequenceHolder = context.sequenceState
                val logger = context.logger
                val lastProcessed: Long? = sequenceHolder.lastProcessedId
                val complete = CompletableComplete.INSTANCE
                val alreadyProcessed = AssemblyHooks.onCompletable(complete)
                val startFetchTask: Completable
                // A batch whose last id has already been processed starts with a plain completed
                // stage and does not move the last processed id.
                if (lastProcessed != null && lastProcessed >= lastSequenceId) {
                    startFetchTask = alreadyProcessed
                } else {
                    // The new last id is recorded when `get()` runs, before either stage of the
                    // returned completable is subscribed.
                    sequenceHolder.lastProcessedId = lastSequenceId
                    val replay = AssemblyHooks.onCompletable(complete)
                        .doOnComplete(ReplayTask(logger, 0, lastSequenceId))
                    val errorFilter = RxFunctions.alwaysTrue
                    startFetchTask = AssemblyHooks.onCompletable(CompletableOperator(3, replay, errorFilter))
                }
                // A gap is logged as an error but processing continues; with last processed 12 and
                // an envelope starting at 15, ids 13 and 14 are reported as expected.
                if (lastProcessed != null && envelopeId > lastProcessed + 1L) {
                    val errorMessage = "Expected next envelope with id=" +
                            (lastProcessed + 1L) + " but received with id=" + envelopeId
                    logger.error(RuntimeException(errorMessage))
                }
                val skipCount: Int
                if (lastProcessed != null && envelopeId <= lastProcessed) {
                    // With last processed 12 and firstId 10, skipCount is 3, so messages 10 to 12
                    // are dropped and 13 and 14 remain.
                    skipCount = (lastProcessed - envelopeId + 1L).toInt()
                    logger.debug(
                        "Messages ##" +
                                envelopeId +
                                "-" +
                                (skipCount + envelopeId - 1L) +
                                " are skipped because they have been already processed, last processed message id=" +
                                lastProcessed
                    )
                    // A batch that was processed completely leaves nothing to push
                    sequence = sequence.subList(minOf(skipCount, sequence.size), sequence.size)
                } else {
                    skipCount = 0
                }
                val entries = ArrayList<KeyValueEntry>(sequence.size)
                var index = 0
                while (index < sequence.size) {
                    val entry = sequence[index] as ServerMessage?
                    if (entry != null) {
                        // Ids follow the original envelope positions; in the example above the
                        // first remaining message is 3 + 10 + 0 = 13.
                        entries.add(KeyValueEntry(skipCount + envelopeId + index, entry))
                    } else {
                        // A null message is dropped after a warning, and the index still advances,
                        // so later messages keep their position-based ids.
                        logger.warn("A null message is received in the envelope: " + (holder.envelope as BatchEnvelope) + " from connection " + (holder.connection as WebSocketConnection))
                    }
                    index++
                }
                // `concatArray` runs the start stage first and then pushes the entries, so the
                // replay stage finishes before any message is pushed.
                val stages = arrayOfNulls<Completable>(2)
                stages[0] = startFetchTask
                val isComplete = (holder.envelope as BatchEnvelope).isComplete
                val pushSequence = ListWrapper(entries, 1)
                // PushContinuation receives whether the envelope is complete, alongside the holder
                // and session.
                val pushContinuation = PushContinuation(holder, isComplete, context)
                RxFunctions.verifyPositive(2, "prefetch")
                stages[1] = AssemblyHooks.onCompletable(CompletableOperator(6, pushSequence, pushContinuation))
                Completable.concatArray(stages)
            }

            // Handles an incoming link: when it has the same scheme and host as the stored base
            // URL, its query becomes a NavigationInfo event and the result is true; otherwise the
            // result is false.
            8 -> {
                val holder = first as CardHolder
                val url = second as String
                val previousUrl = holder.baseUrl as String?
                if (CommonUtils.isNotNullOrEmpty(previousUrl)) {
                    // `URI(String)` throws URISyntaxException on a malformed address, and that
                    // exception leaves `get()` directly instead of becoming an error Single.
                    val previousUri = URI(previousUrl)
                    val currentUri = URI(url)
                    // The comparison is exact string equality, so `HTTPS` and `https` count as
                    // different schemes.
                    if (previousUri.scheme == currentUri.scheme && previousUri.host == currentUri.host) {
                        val eventBus = holder.eventBus as EventBus
                        val extras = ConfigWrapper.parseQuery(url)
                        val signalHolder = NavigationInfo(extras)
                        val driver = SubjectEmitter(eventBus, signalHolder, 0)
                        // Publishing to the bus runs inside the completable, and `true` is emitted
                        // only after it completes.
                        val completion = AssemblyHooks.onCompletable(TaskSource(driver, 2))
                            .andThenSingle(Single.just(true))
                        val debugLogger = holder.logger as Logger
                        val loggerWrapper = LoggerWrapper(debugLogger, 1)
                        val subscribed = AssemblyHooks.onSingle(
                            SubscriptionTask(completion, loggerWrapper, 1)
                        )
                        // SubscriptionTask mode 1 attaches a LoggerWrapper around the holder's
                        // logger, and ActionTask wraps the result together with ClockTask mode 10.
                        return AssemblyHooks.onSingle(ActionTask(subscribed, ClockTask(10), null, 1))
                    }
                }
                Single.just(false)
            }

            // Sends a FollowLinkRequest with the given id; the response goes through ResponseCheck
            // mode 7 and then BoundCallback mode 9 bound to the holder and id.
            9 -> {
                val holder = first as MultiTypeHolder
                val reportId = second as EntityId
                val clientView = holder.dependency as ClientHolder
                val request = FollowLinkRequest()
                request.id = reportId
                val source = clientView.gateway.client.call(request)
                val responseCheck = ResponseCheck(7)
                val checked = AssemblyHooks.onSingle(SingleTransform(source, responseCheck, 1))
                val callback = BoundCallback(9, holder, reportId)
                AssemblyHooks.onSingle(SingleTransform(checked, callback, 0))
            }

            // Wraps ProbeAction mode 3, bound to the holder's signals and the host query, in a
            // TaskSource completable.
            10 -> {
                val holder = first as ModelHolder
                val profileHolder = second as HostQuery
                val signalHolder = holder.signals
                val action = ProbeAction(3, signalHolder, profileHolder)
                AssemblyHooks.onCompletable(TaskSource(action, 2))
            }

            // Maps the events with the sender's UserScreenEventMapper, serializes the batch to
            // bytes, and sends it as the payload of one analytics message.
            11 -> {
                val client = first as AnalyticsBatchSender
                val events = second as List<*>
                val batch = AnalyticsClientEventsBatchMessage()
                batch.events = CommonUtils.mapList(events, client.mapper as UserScreenEventMapper)
                val payload = CommonUtils.toBytes(batch)
                val analyticsMessage = AnalyticsEventMessage()
                analyticsMessage.payload = payload
                // `send` is called while `get()` runs; the error handling and CompletionCallback
                // mode 3 are attached to the completable it returns.
                val sent = (client.gateway as ApiGateway).client.send(analyticsMessage)
                val errorFilter = ErrorFilter(9)
                AssemblyHooks.onCompletable(CompletableOperator(3, sent, errorFilter))
                    .doOnComplete(CompletionCallback(client, 3))
            }

            // Copies the device id, platform, vendor, model and version into the outgoing message
            // and sends it on the session during `get()`.
            12 -> {
                val provider = first as DeviceInfoReporter
                val token = second as DeviceInfoData
                val transactionId = token.id
                val deviceInfo = ExternalAnalyticDeviceInfo()
                deviceInfo.id = transactionId
                deviceInfo.platform = token.platform
                deviceInfo.vendor = token.vendor
                deviceInfo.model = token.model
                deviceInfo.version = token.version
                (provider.session as ConnectionSession).send(deviceInfo)
            }

            13 -> {
                val text = second as String
                val arguments = first as Array<Any?>
                // The stored array is spread as varargs after the text, matching the secondary
                // constructor's argument order.
                androidx.fragment.app.w_2(text, *arguments)
            }

            // Adds a Dana wallet account. A serialization failure is returned as an error Single
            // before any call is made.
            14 -> {
                val detailLoader = first as DetailLoader
                val request = second as EntityId
                val domain = detailLoader.presenter as PaymentAccountsPresenter
                val requestId = ApiAddPaymentAccountRequest(request)
                val payload = DanaWalletAccountRequest()
                try {
                    requestId.payload = CommonUtils.toBytes(payload)
                } catch (exception: IOException) {
                    return Single.error(exception)
                }
                // The gateway response is mapped with PaymentAccountMapper mode 2; the GoPay
                // branch below differs only in payload type and mapper mode 1.
                val source = domain.gateway.client.call(requestId)
                val mapper = PaymentAccountMapper(domain, 2)
                AssemblyHooks.onSingle(SingleTransform(source, mapper, 1))
            }

            // Adds a GoPay account; the steps are the same as the Dana branch above.
            15 -> {
                val streamFactory = first as DriverStreamFactory
                val request = second as EntityId
                val domain = streamFactory.presenter as PaymentAccountsPresenter
                val requestId = ApiAddPaymentAccountRequest(request)
                val payload = GoPayAccountRequest()
                try {
                    requestId.payload = CommonUtils.toBytes(payload)
                } catch (exception: IOException) {
                    return Single.error(exception)
                }
                val source = domain.gateway.client.call(requestId)
                val mapper = PaymentAccountMapper(domain, 1)
                AssemblyHooks.onSingle(SingleTransform(source, mapper, 1))
            }

            // Caches one reverse-geocoding Maybe per Coordinates key in `holder.requests`, so
            // repeated calls with an equal key get the same shared Maybe until the entry is
            // removed.
            16 -> {
                val holder = first as AddressCache
                val deferred = second as Coordinates
                val cachePath = holder.requests
                var queryCacheKey = cachePath.get(deferred) as Maybe<*>?
                if (queryCacheKey == null) {
                    val routeName = holder.holder
                    // The lookup result is mapped with ResultMapper mode 14, and TransportCallback
                    // mode 11 runs on success.
                    val supplier = (routeName.dependency as ReverseGeocoder).lookup(deferred)
                        .map(ResultMapper(14))
                        .doOnSuccess(TransportCallback(routeName, 11))
                    val errorFilter = RxFunctions.alwaysTrue
                    val guarded = AssemblyHooks.onMaybe(MaybePredicateOperator(supplier, errorFilter, 1))
                        .doAfterSuccess(BoundCallback(19, holder, deferred))
                    val cleanup = ProbeAction(8, holder, deferred)
                    // `MaybeCaching.share` wraps the pipeline before it is stored, so later
                    // callers reuse this Maybe instead of building a second lookup.
                    queryCacheKey = MaybeCaching.share(
                        AssemblyHooks.onMaybe(MaybeCallbackOperator(guarded, cleanup, 2))
                    )
                    cachePath.put(deferred, queryCacheKey)
                }
                queryCacheKey
            }

            // Resolves the nearby place through the repository's service and attaches
            // BoundCallback mode 20 with the holder and place.
            17 -> {
                val holder = first as TokenGenerator
                val deferred = second as NearbyPlace
                val completion = holder.repository.service.resolve(deferred)
                val callback = BoundCallback(20, holder, deferred)
                AssemblyHooks.onSingle(SubscriptionTask(completion, callback, 0))
            }

            // Requests vehicle logos for the given URIs. Duplicates after mapping go into a set,
            // so a repeated value is requested once, while the full original list is still passed
            // to LogoResultHandler.
            18 -> {
                val holder = first as ServiceHolder
                val uris = second as ArrayList<*>
                val source = holder.source
                val mapped = CommonUtils.mapList(uris, ViewMapper(10))
                val clientHolder = HashSet(mapped)
                val eventBus = source.gateway as ApiGateway
                val request = VehicleLogoConverter.toRequest(clientHolder)
                val response = eventBus.client.call(request)
                val publisher = source.converter as VehicleLogoConverter
                val mapper = ResultMapper(publisher)
                val converted = AssemblyHooks.onSingle(SingleTransform(response, mapper, 1))
                val resultHandler = LogoResultHandler(holder, uris, 1)
                // MixedOperator mode 2 turns the converted Single and the result handler into an
                // Observable.
                AssemblyHooks.onObservable(MixedOperator(2, converted, resultHandler))
            }

            // Subscribes to the given Observable right away inside `get()`, then watches the
            // registry's current streams merged with its selector.
            19 -> {
                val holder = first as SettingsHolder
                val delegate = second as Observable<*>
                val callback = CompletionCallback(holder, 16)
                val future = AssemblyHooks.onCompletable(
                    MixedCompletableOperator(delegate, callback, 1)
                ).subscribe()
                val context = holder.registry
                val selector = context.selector as StreamSelector
                val entries = (context.streams as HashMap<*, *>).values
                val updatesSource = Observable.merge(
                    Observable.fromIterable(entries),
                    selector
                )
                // The handle returned by `subscribe()` is cast to CallbackObserver and passed to
                // ProbeAction mode 9, which receives the merged updates.
                val updater = future as CallbackObserver
                val action = ProbeAction(9, holder, updater)
                AssemblyHooks.onObservable(ObservableOperator(updatesSource, action, 3))
            }

            // Logs the signals at DEBUG level, then defers pushing them to remote config through
            // opcode 22.
            20 -> {
                val holder = first as SignalsHolder
                val bindings = second as HashMap<*, *>
                val logger = holder.logger as Logger
                if (logger.isLoggable(LogLevel.DEBUG)) {
                    if (!bindings.isEmpty()) {
                        logger.debug(
                            "Setting signals to firebase remote config: [" + CommonUtils.join(
                                bindings.entries,
                                ", ",
                                ValueExtractors(14)
                            ) + "]."
                        )
                    } else {
                        logger.debug("Setting signals to firebase remote config: Empty.")
                    }
                }
                val wrapper = holder.firebase as FirebaseWrapper
                // Opcode 22 reads the map as `first` and the wrapper as `second`, so the order
                // here has to match.
                val task = DeferredTask(22, bindings, wrapper)
                AssemblyHooks.onCompletable(CompletableDefer(task, 0))
            }

            // Resolves a server URL: with a host provider the entry URL is combined with the
            // `${real_host}` placeholder; without one, only an entry of type 2 provides its URL as
            // given.
            21 -> {
                val holder = first as ProfileHolder
                val serverEntry = second as ServerEntry
                val realHost = holder.hostProvider as ValueProvider?
                var targetUrl: String? = null
                if (realHost != null) {
                    targetUrl = com.bumptech.glide.c_2.B(
                        realHost.get() as String?,
                        serverEntry.url,
                        "\${real_host}"
                    )
                } else if (serverEntry.type == 2) {
                    targetUrl = serverEntry.url
                }
                if (targetUrl != null) {
                    Maybe.just(targetUrl)
                } else {
                    // Empty when there is no host provider and the type is not 2, or when the
                    // combination returns null.
                    AssemblyHooks.onMaybe(MaybeEmpty.INSTANCE)
                }
            }

            // Copies the map into a SignalsBuilder and sets them as custom signals on the remote
            // config client's executor.
            22 -> {
                val request = first as HashMap<*, *>
                val wrapper = second as FirebaseWrapper
                val builder = SignalsBuilder(1)
                builder.values = HashMap()
                for (entry in request.entries) {
                    val key = entry.key as String?
                    val value = entry.value as String?
                    builder.values.put(key, value)
                }
                val driver = wrapper.remoteConfig as RemoteConfigClient
                val signals = CustomSignals(builder)
                // `Tasks.call` submits the callable to the executor immediately, so the signals
                // are scheduled during `get()`; the completable only reports the task's outcome.
                val task = Tasks.call(
                    driver.executor,
                    com.google.firebase.messaging.i_2(7, driver, signals)
                )
                val taskAdapter = TaskAdapter(task)
                AssemblyHooks.onCompletable(TaskSource(taskAdapter, 0))
            }

            // Reverse-geocodes the coordinates with the platform Geocoder, asking for at most one
            // address.
            23 -> {
                val geocoderLocator = first as GeocoderLocator
                val request = second as Coordinates
                val service = geocoderLocator.geocoder as Geocoder
                // The lookup runs synchronously on the thread that calls `get()`, and it may throw
                // IOException.
                val results = service.getFromLocation(
                    request.latitude,
                    request.longitude,
                    1
                )
                Maybe.just(results)
            }

            // Schedules a fetch with backoff: the current delay is read, the index advances but
            // stays capped at `limit`, and the next attempt time is the delay plus the scheduler's
            // current time.
            24 -> {
                val driver = first as FetchHandler
                val result = second as FetchRequest
                val publisher = driver.scheduler
                val delegate = TimeUnit.MILLISECONDS
                val future = Scheduler.now(delegate)
                val context = driver.backoff
                val sequence = context.delays as LongArray
                val trail = context.index
                // With delays [1000, 2000, 4000] and limit 2, the first three calls use 1000, 2000
                // and 4000; the index stays at 2 after that, so later calls keep using 4000.
                val estimate = sequence[trail]
                context.index = kotlin.math.min(
                    (trail + 1).also { context.index = it },
                    context.limit
                )
                driver.nextAttemptAt = estimate + future
                // The pending flag and next attempt time are set before the fetch runs.
                driver.pending = true
                // `execute()` is called during `get()`; DelayTask applies the driver's scheduler
                // to the returned completable, and FetchTask mode 1 watches it through
                // CompletablePeek.
                val callback = result.execute()
                val task = AssemblyHooks.onCompletable(DelayTask(callback, publisher, 0))
                AssemblyHooks.onCompletable(CompletablePeek(task, FetchTask(driver, 1), 0))
            }

            // Applies config updates: each service gets the update map through a flat-mapped
            // completable, and the repository update, deferred with BoundAction mode 2, starts
            // only after all of them complete.
            25 -> {
                val manager = first as ConfigManager
                val updates = second as HashMap<*, *>
                val services = Observable.fromIterable(manager.services)
                val adapter = DispatchAdapter(updates, 6)
                val mapped = AssemblyHooks.onCompletable(FlatMapCompletable(services, adapter))
                val repository = manager.repository
                val controller = BoundAction(2, repository, updates)
                val updateTask = AssemblyHooks.onCompletable(CompletableDefer(controller, 0))
                val result = mapped.andThen(updateTask)
                result
            }

            26 -> {
                val lookup = first as WalletLookup
                val request = second as PaymentMethodInfo
                val serviceId = request.accountId
                // With an account id, the first emission of all accounts goes to ConfigFetcher
                // mode 15 to pick that account; without one, the lookup is done by payment method.
                val serviceObservable = if (serviceId != null) {
                    val accounts = lookup
                        .accounts
                        .observeAll()
                        .firstElement()
                    AssemblyHooks.onMaybe(
                        MaybeTransform(
                            accounts,
                            ConfigFetcher(15, lookup, serviceId),
                            0
                        )
                    )
                } else {
                    lookup.find(request.method)
                }
                serviceObservable
            }

            27 -> {
                val callback = first as Function<List<*>, *>
                val view = second as List<*>
                // Applies the function to the list and casts its result to Maybe, so a function
                // returning another type throws ClassCastException.
                callback.apply(view) as Maybe<*>
            }

            // Logs the navigation info. Only the saved-place order type publishes it on the bus
            // and then resolves the place id; other types give an empty Maybe.
            28 -> {
                val navigator = first as NavigationHolder
                val state = second as NavigationInfo
                val message = "Processing navigation info: " + state.toString()
                navigator.logger.info(message)
                val properties = state.values
                val pushTarget = if ("ORDER_TO_SAVED_PLACE_TYPE" == properties["NAVIGATION_INFO_TYPE"]) {
                    val bus = navigator.eventBus as EventBus
                    val predicate = bus.publish(state)
                    // A missing place id is passed on as null to ValueCallable mode 9.
                    val placeId = properties["ORDER_TO_SAVED_PLACE_ID_KEY"] as String?
                    val mapper = ValueCallable(placeId, 9)
                    val entries = AssemblyHooks.onSingle(SingleTask(mapper, 2))
                    val branchLogic = NavigationAction(navigator, 0)
                    // The place lookup is chained after the publish completable, so it starts only
                    // after publishing completes.
                    predicate
                        .andThenMaybe(
                            AssemblyHooks.onMaybe(
                                SingleToMaybeOperator(
                                    entries,
                                    branchLogic,
                                    1
                                )
                            )
                        )
                } else {
                    AssemblyHooks.onMaybe(MaybeEmpty.INSTANCE)
                }
                pushTarget
            }

            else -> {
                val holder = first as ConfigSourceHolder
                val events = second as ResolverResponse
                // A null stored request gives an empty Maybe. Otherwise the request is kept only
                // if ResponseFilter mode 26 accepts it for this response, and then it is mapped
                // with RecordMapper mode 13.
                val views = Maybe.fromNullable(holder.request as DnsRequest?)
                val filter = ResponseFilter(events, 26)
                val filtered = AssemblyHooks.onMaybe(MaybePredicateOperator(views, filter, 0))
                val mapper = RecordMapper(13)
                AssemblyHooks.onMaybe(MaybeTransform(filtered, mapper, 1))
            }
        }
    }

    /**
     * Stores `arguments` as `first` and `text` as `second` under opcode 13, which is the order
     * that branch reads them back in.
     */
    constructor(
        text: String,
        arguments: Array<Any?>
    ) : this(13, arguments, text)
}
