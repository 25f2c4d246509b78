/*
 * Implements several callback interfaces in one class, with the integer kind choosing which small
 * task runs and first and second holding the two captured values that task needs. Each interface
 * method handles its own group of kinds: runTraced times a component factory, accept stores or
 * forwards a value, zipWith fills a label/value row, apply checks or tears down camera capture
 * surfaces, attachCompleter starts asynchronous camera work against a completer, and map turns an
 * input into a result or a stream. A caller must pair each kind with the method that handles it
 * and with captured values of the types that branch casts to. No state is shared between
 * instances, and each branch reads or changes only the objects passed in as first, second and the
 * call argument.
 */
package app.tasks3

import accounts.AccountState
import android.os.Trace
import android.view.Surface
import binding.BindTarget
import binding.ItemBinder
import cameracore.CameraInstance
import cameracore.RendererConfig
import cameracore.SessionSurface
import camerasession.CameraSession
import camerasession.FocusControl
import camerasession.IntEnums
import camerasession.SyncSession
import com.appsflyer.internal.n_2
import common.AccountCheckStep
import common.CardTopUpStep
import common.CardsSource
import app.cards.ComponentContainer
import common.WalletTopUpStep
import components.ComponentFactory
import concurrent.PendingResult
import app.messages.OrderDetails
import entities.OrderDraft
import entities.OrderOption
import entities.OrderRequest
import entities.RouteRequest
import entities.TopUpMethod
import entities.TrackedItem
import entities.TrafficModel
import feedback.FeedbackKind
import rxfunctions.Mapper
import functions.Receiver
import futures.AsyncTransform
import futures.FutureUtils
import listitems.LabelValueRow
import app.payment6.Money
import model.PaymentOrderData
import app.payment6.Place
import model.Region
import presenters.CardsPresenter
import presenters.DetailsPresenter
import presenters.TopUpPresenter
import presenters.TopUpResultHandler
import preview.TexturePreview
import repositories.DanaRepository
import repositories.GopayRepository
import futures.ResultCompleter as Completer
import futures.CompleterResolver
import state.ViewStateKey
import surfaces.CaptureCallbackRegistry
import surfaces.SurfaceClosedException
import tracking.TrackEventAction
import app.core2.CollectionUtils
import app.core2.GeoMath
import java.io.IOException
import java.util.ArrayDeque
import java.util.Collections
import java.util.Optional
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

/**
 * Every method casts first, second and its argument to the types of the branch chosen by kind, so
 * a wrong kind or wrong captured types fails with ClassCastException at the first cast. Kinds are
 * not checked for range: when no branch matches, each method falls back to its else branch and
 * treats the captured values as that branch's types.
 */
class WrappedTask(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Mapper, CompleterResolver, Receiver, ItemBinder, ComponentFactory, AsyncTransform {

    /**
     * Builds kind 13, which stores callbackRegistry and callbacks in the order that
     * attachCompleter kind 13 casts them back.
     */
    constructor(registry: com.google.android.gms.common.api.internal.w_2, callbackRegistry: CaptureCallbackRegistry, callbacks: ArrayList<*>) : this(13, callbackRegistry, callbacks)

    /**
     * Builds kind 1, which stores processor and config in the order that attachCompleter kind 1
     * casts them back.
     */
    constructor(processor: rendering.GlProcessor, config: RendererConfig) : this(1, processor, config) {
        val map: Map<*, *> = Collections.EMPTY_MAP
    }

    /**
     * Runs the captured component's factory inside a platform trace section named by first, and
     * returns whatever the factory creates for the container.
     */
    override fun runTraced(container: ComponentContainer?): Any? {
        val sectionName = first as String?
        val component = second as components.Component
        // The finally block ends the section even when create throws, because platform trace
        // sections must be closed in pairs on the same thread.
        try {
            Trace.beginSection(sectionName)
            return component.factory.create(container)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Consumes one value and returns nothing; how that value is used depends on kind, and any kind
     * not listed below is handled as a failed device-info lookup.
     */
    override fun accept(value: Any?) {
        when (kind) {
            // Saves the received time in the presenter's time store under the captured key.
            2 -> {
                val presenter = first as presenters.EntryPresenter
                val key = second as String?
                val time = value as Long?
                presenter.timeStore.putTime(time, key)
            }
            // Saves the time under the presenter's own entryKey rather than a captured key, then
            // saves the captured details under that same key, so both end up in one store entry.
            3 -> {
                val presenter = first as presenters.EntryPresenter
                val details = second as entries.EntryDetails?
                val time = value as Long?
                val store = presenter.timeStore
                val entryKey = presenter.entryKey
                store.putTime(time, entryKey)
                presenter.timeStore.putDetails(presenter.entryKey, details)
            }
            // Forwards the dialog result, together with the captured request, to the presenter's
            // result callback.
            4 -> {
                val presenter = first as DetailsPresenter
                val request = second as dialogs.DialogRequest?
                val result = value as dialogs.DialogResult?
                presenter.resultCallback.accept(request, result)
            }
            // Stores the new subscription in the shared reference so other code can reach it, and
            // also adds it to the service's subscriptions.
            7 -> {
                val service = first as services.RouteService
                val reference = second as AtomicReference<disposal.Subscription?>
                val subscription = value as disposal.Subscription?
                reference.set(subscription)
                service.subscriptions.add(subscription)
            }
            // Turns on the processing-progress state before the card list is reloaded; nothing in
            // this branch turns it off again.
            8 -> {
                val presenter = first as CardsPresenter
                val cardId = second as String?
                presenter.setState(ViewStateKey.SHOW_CARD_PROCESSING_PROGRESS, true)
                val groups = ((presenter.cardsSource as CardsSource).repository as repositories.CardsRepository).getCards()
                // Drops every card group whose first card has the given id; no groups means an empty list
                presenter.showCards(groups?.filterNot { ((it as Collection<*>).first() as cards.Card).getId() == cardId } ?: ArrayList<Any?>())
            }
            // Puts events that failed to send back into the pending queue, limited to 1000 pending
            // events.
            15 -> {
                val sender = first as analytics.EventSender
                val failedEvents = second as List<*>
                val pending = ((sender.buffer as buffers.EventBuffer).queue as eventqueue.EventQueue).events
                // Taking from the end of the failed list and adding to the head keeps their
                // original order. For example, with failed [a, b, c] and 998 pending events, c is
                // added first and then b, which brings the queue to 1000, so a is dropped.
                val deque = ArrayDeque(failedEvents)
                // Puts failed events back at the head of the queue while it has room
                while (pending.size < 1000 && !deque.isEmpty()) {
                    pending.addFirst(deque.removeLast() as events.AnalyticsEvent?)
                }
            }
            // Records a tracking event for the item's id and place, and keeps the returned
            // disposable in the tracker's subscriptions.
            16 -> {
                val tracker = first as analytics.EventTracker
                val item = second as TrackedItem
                val place = value as Place?
                val itemId = item.id
                val subscriptions = tracker.subscriptions
                val store = tracker.eventStore
                val action = TrackEventAction(store, itemId, place, 6)
                subscriptions.add(hooks.RxHooks.wrapCompletable(completables.ActionCompletable(action, 2)).subscribe())
            }
            // An empty Optional sets the items to null. The header is bound before the items, both
            // on the same view.
            17 -> {
                val binder = first as selection.ListBinder
                val view = second as views.ItemsView?
                val optional = value as Optional<*>
                binder.items = optional.orElse(null) as List<*>?
                binder.bindHeader(view)
                binder.bindItems(view)
            }
            // Notifies the listener only when the flag is already set. Otherwise the call does
            // nothing and the notification has to come from elsewhere.
            21 -> {
                val done = first as AtomicBoolean
                val listener = second as flow.CompletionListener
                if (done.get()) {
                    listener.onComplete()
                }
            }
            // Acts only when the incoming flag is false: it stores the query as pending and
            // renders a freshly built state. A true value is ignored.
            25 -> {
                val presenter = first as products.ProductPresenter
                val query = second as String?
                if (!(value as Boolean)) {
                    presenter.pendingQuery = query
                    presenter.render(presenter.buildState())
                }
            }
            else -> {
                // Fallback branch for every other kind: logs the error and passes null to the
                // callback, so the caller still gets an answer when the device-info request fails.
                val provider = first as device.DeviceInfoProvider
                val callback = second as Consumer<Any?>
                val error = value as Throwable?
                provider.logger.logError("Error on getDeviceInfo.", error)
                callback.accept(null)
            }
        }
    }

    /**
     * Fills one order-detail row. The row type, converted by IntEnums.ordinalOf, picks both the
     * label and how row.value is read; any ordinal other than 0 to 3 leaves the view untouched.
     */
    override fun zipWith(item: Any?, target: BindTarget?) {
        val screen: screens.BaseScreen = first as orders.OrderDetailsScreen
        val labels = second as texts.StringResources
        val row = item as rows.DetailRow
        val rowView = target as rows.RowView?
        val formatterProvider = screen.formatters
        val rowValue = row.value
        when (IntEnums.ordinalOf(row.type)) {
            // Date row: row.value must be a Long time, formatted with the date format.
            1 -> {
                val labelRow = rowView as LabelValueRow
                val label = labelRow.label
                val labelText = labels.dateLabel()
                label.setText(labelText)
                val valueView = labelRow.value
                val dateFormats = formatterProvider.dateFormats()
                val time = rowValue as Long?
                val valueText = dateFormats.dateFormat.format(time)
                valueView.setText(valueText)
            }
            // Time row: uses the same Long value as the date row but formats it with the time
            // format.
            2 -> {
                val labelRow = rowView as LabelValueRow
                val label = labelRow.label
                val labelText = labels.timeLabel()
                label.setText(labelText)
                val valueView = labelRow.value
                val dateFormats = formatterProvider.dateFormats()
                val time = rowValue as Long?
                val valueText = dateFormats.timeFormat.format(time)
                valueView.setText(valueText)
            }
            // Total row: row.value is a pair whose first element is the Money total and whose
            // second is a Boolean, and both are passed to formatTotal.
            0 -> {
                val labelRow = rowView as LabelValueRow
                val label = labelRow.label
                val labelText = labels.totalLabel()
                label.setText(labelText)
                val pair = rowValue as app.tuple.Pair
                val valueView = labelRow.value
                val valueText = formatterProvider.priceFormatter().formatTotal(pair.first as Money?, pair.second as Boolean?)
                valueView.setText(valueText)
            }
            // Amount row: row.value is a single Money formatted by the price formatter.
            3 -> {
                val labelRow = rowView as LabelValueRow
                val label = labelRow.label
                val labelText = labels.amountLabel()
                label.setText(labelText)
                val valueView = labelRow.value
                val valueText = formatterProvider.priceFormatter().format(rowValue as Money?)
                valueView.setText(valueText)
            }
        }
    }

    /**
     * Returns a pending result. Kind 18 shuts down a camera session; every other kind checks the
     * results of surface lookups for a capture session.
     */
    override fun apply(value: Any?): PendingResult {
        return when (kind) {
            // Stops the session before closing the deferred surface and releases it last. The
            // result returned is the one produced by release.
            18 -> {
                val session = first as CameraSession
                val surface: surfaces.DeferredSurface = second as SessionSurface
                session.stop()
                surface.close()
                session.release()
            }
            else -> {
                // Checks the surfaces returned for a capture session. Any null entry is traced
                // back to the deferred surface at the same index of the captured list.
                val session = first as SyncSession?
                val surfaceList = second as ArrayList<*>
                val list = value as List<*>
                logging.Logger.debug("SyncCaptureSessionBase", "[$session] getSurface done with results: $list")
                // No surfaces at all gives a failed result with IllegalArgumentException, because
                // a session cannot open without them.
                if (list.isEmpty()) {
                    futures.FailedFuture(IllegalArgumentException("Unable to open capture session without surfaces"), 1)
                } else if (list.contains(null)) {
                    val closedException = SurfaceClosedException("Surface closed", surfaceList[list.indexOf(null)] as surfaces.DeferredSurface?)
                    futures.FailedFuture(closedException, 1)
                } else {
                    // All surfaces are present, so the list is returned as an already completed
                    // result.
                    FutureUtils.immediate(list)
                }
            }
        }
    }

    /**
     * Starts asynchronous work that will finish through the completer, and returns a descriptive
     * label for that work; the kinds not listed fall through to starting focus and metering.
     */
    override fun attachCompleter(completer: Completer?): Any? {
        when (kind) {
            // Hands the GL processor a task holding the processor, the config and the completer,
            // run through the processor's own execute. The completer is resolved by that task, not
            // here.
            1 -> {
                val processor = first as rendering.GlProcessor
                val config = second as RendererConfig?
                val map: Map<*, *> = Collections.EMPTY_MAP
                processor.execute(androidx.fragment.app.e_2(processor, config, completer), n_2(18))
                return "Init GlRenderer"
            }
            // Reads provider.shutdownFuture while holding provider.lock, so initialization is
            // chained after the shutdown future that is current at that moment.
            9 -> {
                val provider = first as lifecycle.CameraProviderImpl
                val camera = second as CameraInstance?
                synchronized(provider.lock) {
                    val shutdownChain = futures.FutureChain.from(provider.shutdownFuture)
                    val initFunction = adapters.CameraInitFunction(camera, 18)
                    // Camera initialization starts only once the shutdown chain has finished; the
                    // completion callback then settles the completer for this camera.
                    val initChain = FutureUtils.transformAsync(shutdownChain, support.FunctionAdapter(initFunction, 8), com.bumptech.glide.e_2.j())
                    val callback = completers.CompleterCallback(19, completer, camera)
                    val executor = com.bumptech.glide.e_2.j()
                    initChain.addListener(futures.FutureCallbackListener(0, initChain, callback), executor)
                }
                return "ProcessCameraProvider-initializeCameraX"
            }
            // Creates a capture-result callback bound to the completer. It is kept in the captured
            // list as well as registered with the registry, so the list holds every callback
            // created this way.
            13 -> {
                val registry = first as CaptureCallbackRegistry
                val callbacks = second as ArrayList<Any?>
                val callback = preview.CaptureResultCallback(completer, registry)
                callbacks.add(callback)
                registry.addCallback(com.bumptech.glide.e_2.j(), callback)
                return "waitForCaptureResult"
            }
            // Gives the surface to the preview's surface request. The result callback receives the
            // completer, so the outcome of the request settles it.
            14 -> {
                val texturePreview = first as TexturePreview
                val surface = second as Surface?
                logging.Logger.debug("TextureViewImpl", "Surface set on Preview.")
                texturePreview.surfaceRequest.provideSurface(surface, com.bumptech.glide.e_2.j(), surfacecallbacks.SurfaceResultCallback(completer, 4))
                // The label includes the request and the surface, so two calls can be told apart
                // in logs.
                return "provideSurface[request=" + texturePreview.surfaceRequest + " surface=" + surface + "]"
            }
            else -> {
                // Queues the focus and metering task on the focus control's executor. That task
                // receives the completer and settles it, which means this call returns before any
                // focus work runs.
                val focusControl = first as FocusControl
                val action = second as metering.MeteringAction?
                focusControl.executor.execute(runnables.FocusTask(focusControl, completer, action, 11))
                return "startFocusAndMetering"
            }
        }
    }

    /**
     * Maps one input value to a result. Depending on kind, the result is a plain object, a stream
     * or a single; any kind not listed maps an add-account response.
     */
    override fun map(value: Any?): Any? {
        return when (kind) {
            // Looks up the map for this region and service type inside the incoming map of maps. A
            // missing key gives an empty map instead of null, so callers never see null from this
            // branch.
            0 -> {
                val region = first as Region?
                val serviceType = second as servicetypes.ServiceType?
                val map = (value as Map<Any?, *>)[AccountKey(region, serviceType)] as Map<*, *>?
                map ?: Collections.EMPTY_MAP
            }
            // Builds the top-up chain for the presenter's selected option and amount, using the
            // region that arrives as the value.
            5 -> {
                val presenter = first as TopUpPresenter
                val cardId = second as String?
                val region = value as Region?
                val option = presenter.option
                val method = option.method
                val gateway = option.gateway
                val amount = presenter.amount
                // Builds the top-up request for the payment method of the selected option
                val txt = when (method.ordinal) {
                    // Card top-up. With no card id the chain starts from an empty Optional.
                    // Otherwise it loads the cards for the account's region, keeps those that pass
                    // the region filter, and selects the one with cardId.
                    1 -> {
                        val repository = presenter.repository
                        val accountState: AccountState = presenter.accountState
                        val cardRepository = repository.cardRepository as common.CardRepository
                        val accountRegion = (accountState.regionBox as support.Box).value as Region?
                        val cardSingle = if (cardId == null) {
                            streams.SingleStream.just(Optional.empty<Any>())
                        } else {
                            val cardsSingle = cardRepository.loadCards(Collections.singletonList(accountRegion)).asSingle()
                            val filter = common.RegionCardFilter(accountRegion)
                            val filtered = hooks.RxHooks.wrapSingle(singles.SingleOperator(cardsSingle, filter, 1))
                            val selector = selectors.CardSelector(6, cardRepository, cardId)
                            hooks.RxHooks.wrapSingle(singles.SingleOperator(filtered, selector, 1))
                        }
                        // The prepared card value first goes through TopUpStep; its result then
                        // goes through CardTopUpStep, which also receives cardId.
                        val step = steps.TopUpStep(repository, region, accountState, amount, 2)
                        val prepared = hooks.RxHooks.wrapSingle(singles.SingleOperator(cardSingle, step, 0))
                        val topUpStep = CardTopUpStep(repository, region, accountState, amount, cardId, 0)
                        hooks.RxHooks.wrapSingle(singles.SingleOperator(prepared, topUpStep, 0))
                    }
                    // This method has no repository here, so the chain is a single that fails at
                    // once, and the result handler receives that error.
                    2 -> streams.SingleStream.error(RuntimeException("Requested top-up by Apple Pay but ApplePayRepository not implemented"))
                    3 -> presenter.repository.createDirectTopUp(region, gateway, amount)
                    // Wallet flow: creates a payment for this method in the amount's currency,
                    // sends it to the method's repository call, and then finishes with a wallet
                    // top-up step. The !! throws when the currency code cannot be mapped.
                    4 -> {
                        val repository = presenter.repository
                        val currency = mappers.CurrencyMapper.toCurrency(amount.currency)!!
                        val payment = gateway.createPayment(TopUpMethod.BY_GOPAY, currency)
                        val gopayRepository = repository.gopayRepository as GopayRepository?
                        val call = calls.RepositoryCall(gopayRepository, 25)
                        val paid = hooks.RxHooks.wrapSingle(singles.SingleOperator(payment, call, 0))
                        val topUpStep = WalletTopUpStep(repository, region, amount, 3)
                        hooks.RxHooks.wrapSingle(singles.SingleOperator(paid, topUpStep, 0))
                    }
                    // Unlike the repository-call branches, this one checks the account on the
                    // created payment and finishes with TopUpStep, which also receives the top-up
                    // method.
                    5 -> {
                        val repository = presenter.repository
                        val currency = mappers.CurrencyMapper.toCurrency(amount.currency)!!
                        val topUpMethod = TopUpMethod.BY_MTN
                        val payment = gateway.createPayment(topUpMethod, currency)
                        val check = AccountCheckStep(repository, 5)
                        val checked = hooks.RxHooks.wrapSingle(singles.SingleOperator(payment, check, 0))
                        val step = steps.TopUpStep(repository, topUpMethod, region, amount, 3)
                        hooks.RxHooks.wrapSingle(singles.SingleOperator(checked, step, 0))
                    }
                    // Same immediate failure as the branch for ordinal 2.
                    6 -> streams.SingleStream.error(RuntimeException("Requested top-up by Apple Pay but ApplePayRepository not implemented"))
                    // Direct top-up through the repository, with no payment created first.
                    7 -> {
                        val repository = presenter.repository
                        val currency = mappers.CurrencyMapper.toCurrency(amount.currency)!!
                        val topUpMethod = TopUpMethod.BY_MPESA
                        val payment = gateway.createPayment(topUpMethod, currency)
                        val check = AccountCheckStep(repository, 5)
                        val checked = hooks.RxHooks.wrapSingle(singles.SingleOperator(payment, check, 0))
                        val step = steps.TopUpStep(repository, topUpMethod, region, amount, 3)
                        hooks.RxHooks.wrapSingle(singles.SingleOperator(checked, step, 0))
                    }
                    // Same pattern as the branch for ordinal 4, using its own repository and its
                    // own wallet step tag.
                    8 -> {
                        val repository = presenter.repository
                        val currency = mappers.CurrencyMapper.toCurrency(amount.currency)!!
                        val payment = gateway.createPayment(TopUpMethod.BY_ZAIN_CASH, currency)
                        val zainCashRepository = repository.zainCashRepository as repositories.ZainCashRepository?
                        val call = calls.RepositoryCall(zainCashRepository, 26)
                        val paid = hooks.RxHooks.wrapSingle(singles.SingleOperator(payment, call, 0))
                        val topUpStep = WalletTopUpStep(repository, region, amount, 5)
                        hooks.RxHooks.wrapSingle(singles.SingleOperator(paid, topUpStep, 0))
                    }
                    9 -> presenter.repository.createTopUp(region, gateway, amount)
                    10 -> {
                        val repository = presenter.repository
                        val currency = mappers.CurrencyMapper.toCurrency(amount.currency)!!
                        val payment = gateway.createPayment(TopUpMethod.BY_DANA_E_WALLET, currency)
                        val danaRepository = repository.danaRepository as DanaRepository?
                        val call = calls.RepositoryCall(danaRepository, 27)
                        val paid = hooks.RxHooks.wrapSingle(singles.SingleOperator(payment, call, 0))
                        val topUpStep = WalletTopUpStep(repository, region, amount, 0)
                        hooks.RxHooks.wrapSingle(singles.SingleOperator(paid, topUpStep, 0))
                    }
                    // Account-check pattern: the created payment is checked, and then a wallet
                    // top-up step finishes it. Ordinals 11, 12 and 13 differ only in the method
                    // and the numeric tags.
                    11 -> {
                        val repository = presenter.repository
                        val currency = mappers.CurrencyMapper.toCurrency(amount.currency)!!
                        val payment = gateway.createPayment(TopUpMethod.BY_RAHAL, currency)
                        val check = AccountCheckStep(repository, 0)
                        val checked = hooks.RxHooks.wrapSingle(singles.SingleOperator(payment, check, 0))
                        val topUpStep = WalletTopUpStep(repository, region, amount, 1)
                        hooks.RxHooks.wrapSingle(singles.SingleOperator(checked, topUpStep, 0))
                    }
                    12 -> {
                        val repository = presenter.repository
                        val currency = mappers.CurrencyMapper.toCurrency(amount.currency)!!
                        val payment = gateway.createPayment(TopUpMethod.BY_ORANGE_MONEY, currency)
                        val check = AccountCheckStep(repository, 2)
                        val checked = hooks.RxHooks.wrapSingle(singles.SingleOperator(payment, check, 0))
                        val topUpStep = WalletTopUpStep(repository, region, amount, 4)
                        hooks.RxHooks.wrapSingle(singles.SingleOperator(checked, topUpStep, 0))
                    }
                    13 -> {
                        val repository = presenter.repository
                        val currency = mappers.CurrencyMapper.toCurrency(amount.currency)!!
                        val payment = gateway.createPayment(TopUpMethod.BY_IDEAL, currency)
                        val check = AccountCheckStep(repository, 4)
                        val checked = hooks.RxHooks.wrapSingle(singles.SingleOperator(payment, check, 0))
                        val topUpStep = WalletTopUpStep(repository, region, amount, 7)
                        hooks.RxHooks.wrapSingle(singles.SingleOperator(checked, topUpStep, 0))
                    }
                    else -> null
                }
                // Every chain, including the immediate failures, is turned into a stream that
                // passes through the result handler for the chosen method.
                val resultHandler = TopUpResultHandler(presenter, method, 0)
                hooks.RxHooks.wrap(conversion.SingleToStream(txt!!, resultHandler, 1))
            }
            // Turns a pair of route points and a departure time into a stream of converted routes.
            // Every path that does not request a route emits a single empty list.
            11 -> {
                val presenter = first as routeplanning.RoutePresenter
                val requester = second as routing.RouteRequester
                val pair = value as app.tuple.Pair
                val points = pair.first as List<model.RoutePoint?>
                val reporter = presenter.logger as logs.ErrorReporter
                // A null point is reported and ends the branch with an empty list. This check also
                // guarantees that the !! on the points below cannot fail.
                for (point in points) if (point == null) {
                    reporter.error("Places = $points", IllegalArgumentException("Null point in route."))
                    return streams.Stream.just(Collections.EMPTY_LIST)
                }
                // Exactly two points closer than 100 only logs a warning and yields an empty list.
                // For example, two points 50 apart give a warning. Three points are requested
                // whatever their distance, while one point or none skips the request.
                if (points.size == 2 && GeoMath.distance(points[0]!!.location, points[1]!!.location) < 100.0f) {
                    reporter.warn("Route distance less then min value.")
                } else if (points.size > 1) {
                    val time = pair.second as Long
                    val service = requester.routeService as services.RouteService
                    val request = RouteRequest()
                    request.departureTime = time
                    request.trafficModel = TrafficModel.BEST_GUESS
                    request.points = points
                    // Requests the route for best-guess traffic at the given departure time. A
                    // failed request or conversion becomes an empty list instead of an error.
                    val routeSingle = service.requestRoute(request)
                    val converter = converters.RouteConverter(19)
                    val converted = hooks.RxHooks.wrapSingle(singles.SingleOperator(routeSingle, converter, 0))
                    return converted.onErrorReturn(Collections.EMPTY_LIST).toStream()
                }
                streams.Stream.just(Collections.EMPTY_LIST)
            }
            // Builds a fresh order request from the current draft and the route ends, stores it on
            // the builder, and returns it.
            12 -> {
                val builder = first as ordering.OrderBuilder
                val draftProvider = second as drafts.OrderDraftProvider
                val ends = value as routes.RouteEnds
                val orderRequest = OrderRequest()
                builder.orderRequest = orderRequest
                val draft = draftProvider.draft.get() as OrderDraft
                val details = OrderDetails()
                details.serviceId = draft.serviceId
                details.tariffId = draft.tariffId
                details.comment = draft.comment
                // Uses the first item's place externalId only when that place exists and the id is
                // not empty. An empty draft or a missing id gives null.
                val placeId = if (draft.itemCount() < 1) null else {
                    val orderItem = draft.itemAt(0)
                    if (orderItem.place == null || !CollectionUtils.isNotEmpty(orderItem.place.externalId)) null else orderItem.place.externalId
                }
                details.placeId = placeId
                details.scheduledTime = draft.scheduledTime
                details.paymentMethod = draft.paymentMethod
                details.promoCode = draft.promoCode
                details.passengerCount = draft.passengerCount
                details.requirements = draft.requirements
                val list = draft.options
                // Uses only the first option, or null when the list is null or empty.
                details.option = if (list == null || list.isEmpty()) null else list[0] as OrderOption?
                details.extras = draft.extras
                orderRequest.details = details
                val order = builder.orderRequest
                order.origin = ends.origin as Region?
                order.destination = ends.destination as Region?
                val emptyMaybe = streams.MaybeStream.just(null)
                val firstMapper = common.PaymentDataMapper(20)
                val firstData = hooks.RxHooks.wrap(maybes.MaybeMap(emptyMaybe, firstMapper, 1))
                val secondMaybe = streams.MaybeStream.just(null)
                val secondMapper = common.PaymentDataMapper(21)
                val merged = firstData.mergeWith(hooks.RxHooks.wrap(maybes.MaybeMap(secondMaybe, secondMapper, 1)))
                val observer = blocking.BlockingObserver(1)
                merged.subscribe(observer)
                val paymentData = observer.await() as PaymentOrderData?
                if (paymentData != null) {
                    try {
                        builder.orderRequest.details.paymentOrderRequestData = CollectionUtils.toJson(paymentData)
                    } catch (e: IOException) {
                        builder.logger.error("Issue during paymentOrderRequestData serialization during order creation", e)
                    }
                }
                builder.orderRequest
            }
            // Wraps the session, the factory's config and the captured order id in a new checkout
            // state.
            22 -> {
                val factory = first as checkout.CheckoutStateFactory
                val orderId = second as String?
                val session = value as sessions.CheckoutSession?
                checkoutstate.CheckoutState(session, factory.config, orderId)
            }
            // Runs the checkout steps one after another on a shared result object: reset, record
            // the request, three checkout actions, a listener notification, two completion
            // actions, and finally a single that supplies the result.
            23 -> {
                val interactor = first as checkout.CheckoutInteractor?
                val listener = second as notifications.CheckoutListener?
                val request = value as checkoutstate.CheckoutRequest?
                val result = results.CheckoutResults.create(null)
                val started = hooks.RxHooks.wrapCompletable(completables.CompleteCompletable.INSTANCE)
                val resetAction = actions.ResetResultAction(result, 8)
                // Each step is joined with andThen in a fixed order. Reordering the links changes
                // which state of the result each later action sees.
                val resetDone = started.andThen(hooks.RxHooks.wrapCompletable(completables.ActionCompletable(resetAction, 2)))
                val requestStep = steps.RequestStep(result, request, 1)
                val requestDone = resetDone.andThen(hooks.RxHooks.wrapCompletable(completables.ActionCompletable(requestStep, 2)))
                val prepareAction = checkout.CheckoutAction(interactor, request, result, 2)
                val prepared = requestDone.andThen(hooks.RxHooks.wrapCompletable(completables.CallableCompletable(prepareAction, 0)))
                val validateAction = checkout.CheckoutAction(interactor, request, result, 1)
                val validated = prepared.andThen(hooks.RxHooks.wrapCompletable(completables.CallableCompletable(validateAction, 0)))
                val notifyAction = listeners.PaymentListenerAction(interactor, result, listener, 8)
                val notified = validated.andThen(hooks.RxHooks.wrapCompletable(completables.CallableCompletable(notifyAction, 0)))
                val submitAction = checkout.CheckoutAction(interactor, request, result, 0)
                val submitted = notified.andThen(hooks.RxHooks.wrapCompletable(completables.CallableCompletable(submitAction, 0)))
                val finishAction = checkout.CompletionAction(interactor, result, 1)
                val finished = submitted.andThen(hooks.RxHooks.wrapCompletable(completables.CallableCompletable(finishAction, 0)))
                val cleanupAction = checkout.CompletionAction(interactor, result, 0)
                val cleanedUp = finished.andThen(hooks.RxHooks.wrapCompletable(completables.CallableCompletable(cleanupAction, 0)))
                val resultSupplier = steps.ResultSupplier(result, 19)
                cleanedUp.andThenSingle(hooks.RxHooks.wrapSingle(singlesources.CallableSingle(resultSupplier, 2)))
            }
            // Builds a checkout payload from the request's order id, the interactor's checkout id
            // and a value taken from the Optional. An empty Optional gives null for that value.
            24 -> {
                val interactor: checkout.BaseCheckoutInteractor = first as checkout.PaidCheckoutInteractor
                val request = second as checkoutstate.CheckoutRequest
                val extractedValue = (value as Optional<*>).map(extractors.ValueExtractor(5)).orElse(null) as Long?
                payloads.CheckoutPayload(request.orderId, interactor.checkoutId, extractedValue, 1)
            }
            // Sends a rate feedback with the captured rating. The mapped result is whatever send
            // returns.
            27 -> {
                val sender = first as common.FeedbackSender
                val rating = second as Int?
                sender.send(FeedbackKind.RATE, rating)
            }
            // Sends feedback of the captured kind with no rating value.
            28 -> {
                val sender = first as common.FeedbackSender
                val ratingKind = second as rating.RatingKind?
                sender.send(ratingKind, null)
            }
            else -> {
                // Picks the response mapper for the given top-up method. Only three methods are
                // supported, and any other method, including null, throws RuntimeException.
                val mapper = first as wallets.WalletAccountMapper
                val method = second as TopUpMethod?
                val response = value as entities.AddAccountResponse?
                when (method) {
                    TopUpMethod.BY_MTN -> mapper.mtnMapper.map(response) as wallet.AddedAccount?
                    TopUpMethod.BY_MPESA -> mapper.mpesaMapper.map(response) as wallet.AddedAccount?
                    TopUpMethod.BY_ORANGE_MONEY -> mapper.orangeMoneyMapper.map(response) as wallet.AddedAccount?
                    else -> throw RuntimeException("Wrong added account answer")
                }
            }
        }
    }
}
