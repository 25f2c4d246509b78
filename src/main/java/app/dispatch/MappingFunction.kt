/*
 * Adapts one-argument calls for many screens and services, choosing the behaviour by the integer
 * kind set at construction and applying it to the stored input and the incoming value. Each branch
 * casts input and value to the types it needs, so a kind paired with the wrong input type fails
 * with ClassCastException. Branches either build a view item from presenter state, compute a
 * derived value, or push the value into a relay's subject and return true. No state is kept
 * between calls beyond the input reference, though some branches read or change state held by that
 * input.
 */
package app.dispatch

import app.addresses.AddressPresenter
import app.amounts.AmountOption
import app.base.BasePresenter
import app.cards.CardRepository
import app.categories.PlaceCategoryItem
import app.config.AppConfig
import app.context.ScreenContext
import app.counters.Counter
import app.coupons.CouponRelay
import app.endpoints.UrlAdapter
import app.environment.ServerEnvironment
import app.events.TicketEvent
import app.formatting.TripFormatter
import app.functions.IndexedFunction
import app.hints.HintPlaceItem
import app.history.OrderHistoryPresenter
import app.history.OrderSnapshotItem
import app.holders.ValueHolder
import hooks.AssemblyHooks
import app.icons.PlaceIcons
import app.keys.KeySelector
import app.links.ParsedUrl
import app.location.LocationAgeTracker
import app.location.LongSelector
import app.mappers.IndexedMapper
import app.markers.OrderMarker
import app.messages.CardBrand
import app.messages.ClientCoupon
import app.messages.MessageEnvelope
import app.messages.OrderUpdate
import app.messages.PaymentType
import app.messages.PaymentValidationStatus
import app.messages.ReferralInfo
import app.messages.ServerMessage
import app.messages.Tariff
import app.messages.UpdateOrderPassengerMessage
import app.model.Fare
import app.payment6.Money
import app.model.OrderId
import app.payment6.OrderStatus
import app.model.TimeInfo
import app.network.RequestOptions
import app.network.StatusRule
import app.notes.OrderNote
import app.notes.PayloadEvent
import app.operators.MapOperator
import app.orderdata.OrderData
import app.orders.OrderListPresenter
import app.orderstates.OrderStatuses
import app.orderstatus.OrderStatusPresenter
import app.paymentdetails.PaymentDetails
import app.paymentitems.PaymentTypeItem
import app.paymentmethods.PaymentMethod
import app.payments.PaymentMethodsPresenter
import app.paymenttypes.PaymentTypePresenter
import app.paymentui.PaymentMethodItem
import app.permissions.Permission
import app.permissions.PermissionRequester
import app.permissionui.PermissionScreen
import app.places.PlaceItem
import app.placepicker.PlacePickerPresenter
import app.places.HintPlace
import app.places.Place
import app.places.PlaceCategory
import app.places.RecentPlace
import app.places.SavedPlace
import app.positions.LocationFix
import app.reactive.ReactiveStream
import app.reactive.Scheduler
import app.recent.RecentPlaceItem
import app.referralevents.ReferralChangedEvent
import app.referrals.ReferralRelay
import app.relays.MessageRelay
import app.resources.ResourceProvider
import app.results.ResultHandler
import app.session.AppSession
import app.session.OrderDataFactory
import app.settings.DisplaySettings
import app.settings.LocaleSettings
import app.snapshots.OrderSnapshot
import app.sources.ValueSource
import app.status.OrderStatusTexts
import app.statusbase.StatusPresenter
import app.subjects.EventSubject
import app.summaries.OrderSummary
import app.ticket.TicketModel
import app.presenter.TicketScreenController
import app.tripdetails.TripDetailsPresenter
import app.tripitems.TripDetailsItem
import app.tripmapping.TripMapper
import app.trips.AmountSelector
import app.trips.TripState
import app.trips.TripUpdate
import app.tripstatus.TripStatusPresenter
import app.urls.UrlParser
import app.util.SortedItems
import app.core2.CollectionUtils as Texts
import app.web.WebPageHandler
import app.webactions.WebPageAction
import app.webactions.WebPageCommand
import app.webcontrol.WebPageController
import app.webrequests.WebRequest
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.lanviren.taxi.customer.application.PassengerApp
import java.util.Comparator
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.function.Function

/**
 * Holds the input and kind as public JVM fields; the kind decides how apply treats both, and any
 * kind not matched by an earlier branch, negative ones included, reaches the final referral
 * branch.
 */
class MappingFunction(
    @JvmField val input: Any?,
    @JvmField val kind: Int,
) : Function<Any?, Any?> {

    /**
     * A tariff-only construction always selects kind 9.
     */
    constructor(tariff: Tariff) : this(tariff, 9)

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any? {
        // Kinds 0 to 28 each have their own branch.
        return when (kind) {
            // A plain map lookup keyed by order id, so an id with no entry yields null.
            0 -> (input as Map<*, *>)[value as OrderId?] as OrderMarker?
            1 -> {
                // The incoming event is only cast and not otherwise read; the result is the
                // controller model's current ticket title.
                val controller: BasePresenter = input as TicketScreenController
                value as TicketEvent?
                (controller.model as TicketModel).ticket.title.value as String?
            }
            2 -> {
                val requester = input as PermissionRequester
                val options = value as RequestOptions
                // Builds fresh request options on every call, with one status rule for 200 and a
                // limit of 100; the incoming options are cast but do not feed the builder.
                val builder = RequestOptions.newBuilder()
                builder.setResponseMapper(IndexedFunction(1))
                val rules = ArrayList<StatusRule>()
                rules.add(StatusRule(200))
                builder.rules = rules
                builder.limit = 100
                builder.build()
            }
            3 -> {
                val source = input as ValueSource
                val handler = value as ResultHandler?
                val stream = ReactiveStream.just(source).observeOn(source.scheduler)
                // A null handler throws NullPointerException here, before any operator is built.
                Objects.requireNonNull(handler)
                // The stream emits the source itself on the source's own scheduler, and the mapper
                // built from the handler turns that emission into the result.
                val mapper = IndexedMapper(handler, 12)
                AssemblyHooks.onAssembly(MapOperator(stream, mapper))
            }
            4 -> {
                val presenter = input as AddressPresenter
                val hint = value as HintPlace?
                val resources: ResourceProvider? = presenter.resources
                HintPlaceItem(hint, resources)
            }
            // Class.cast lets null through but throws ClassCastException for any value that is not
            // a RawMessage, before the delegate function runs.
            5 -> (input as IndexedFunction).apply(RawMessage::class.java.cast(value as RawMessage?)) as ServerMessage?
            6 -> {
                // Forwards only the envelope payload to the relay's subject, not the envelope
                // itself; returning true signals that it was passed on.
                val relay = input as MessageRelay
                val envelope = value as MessageEnvelope
                (relay.subject as EventSubject<Any?>).onNext(envelope.payload)
                true
            }
            7 -> {
                val screen = input as PermissionScreen
                val permission = value as Permission
                // The name is chosen by ordinal position, so reordering the Permission constants
                // changes which name each one gets; a constant past ordinal 7 reaches the error
                // branch.
                when (permission.ordinal) {
                    0 -> "GALLERY"
                    1 -> "CAMERA"
                    2 -> "LOCATION"
                    3 -> "CALL_PHONE"
                    4 -> "APP_TRACKING_TRANSPARENCY"
                    5 -> "PUSH_NOTIFICATIONS"
                    6 -> "PHONE_STATE"
                    7 -> "CALL_LOG"
                    else -> throw IncompatibleClassChangeError()
                }
            }
            8 -> {
                val presenter: BasePresenter = input as OrderStatusPresenter
                // Status text is built from the presenter context's strings, fetched with a null
                // argument on each call.
                OrderStatusTexts.describe(value as OrderStatus?, presenter.context.strings(null))
            }
            9 -> {
                val tariff = input as Tariff
                d_2.w(tariff, value as Fare?)
            }
            10 -> {
                // Yields true only when the update's order id equals the captured id; a null
                // captured id is compared as it stands.
                val orderId = input as OrderId?
                (value as OrderUpdate).orderId.equals(orderId)
            }
            11 -> {
                val tracker = input as LocationAgeTracker
                val timestamp = (value as LocationFix).timestamp()
                var age = -1L
                // A timestamp of -1 means no time is known, and -1 is returned as the age.
                if (timestamp != -1L) {
                    val unit = TimeUnit.MILLISECONDS
                    // The absolute difference also gives a positive age for a fix stamped ahead of
                    // the clock, e.g. now 10,000 ms and timestamp 12,500 ms gives 2,500.
                    age = Math.abs(Scheduler.now(unit) - timestamp)
                }
                age
            }
            12 -> {
                val app = input as PassengerApp
                val name = value as String
                // Creates a new session for the given name on every call.
                AppSession(app, name)
            }
            13 -> {
                val selector = input as AmountSelector
                val amount = value as Money
                // The money amount is converted with toLong before comparison with the selector's
                // stored amount, so only that converted value decides the selected flag.
                val selected = amount.amount.toLong() == selector.selectedAmount
                val option = AmountOption()
                option.amount = amount
                option.selected = selected
                option
            }
            14 -> {
                val handler = input as WebPageHandler
                val url: ParsedUrl? = UrlParser.parse(value as String?)
                var request: WebRequest? = null
                var handled = false
                if (url != null) {
                    val host = url.host
                    // Only hosts of the own domain are loaded into the page
                    if (host != null && host.lowercase(Locale.getDefault()).matches("^.+\\.taxi\\.example$".toRegex())) {
                        // No page is loaded when the environment has no endpoint, but the url
                        // still counts as handled below.
                        val endpoint = ServerEnvironment.get().endpoint
                        if (endpoint != null && host != null) {
                            val builder = WebRequest.builder(endpoint.baseUrl)
                            // The request is built against the environment's base url, with the
                            // parsed url attached through an adapter.
                            builder.add(UrlAdapter(url, 0))
                            request = builder.build()
                        }
                        if (request != null) {
                            val controller: WebPageController = handler.controller
                            val action = WebPageAction.LOAD_PAGE_BODY
                            val command = WebPageCommand(action, request)
                            (controller.actions as EventSubject<Any?>).onNext(command)
                        }
                        // Set for every matching host, whether or not a request was built, so
                        // callers see the link as taken over.
                        handled = true
                    }
                }
                // False means the url did not parse or its host is outside the domain, leaving the
                // caller to handle it.
                handled
            }
            15 -> {
                val presenter: StatusPresenter = input as TripStatusPresenter
                // Same text building as kind 8, but with the trip status presenter's own strings.
                OrderStatusTexts.describe(value as OrderStatus?, presenter.statusStrings())
            }
            16 -> {
                // The result is always the captured id, whatever order id comes in.
                val id = input as Long?
                value as OrderId?
                id
            }
            17 -> {
                val category = input as PlaceCategory
                val other = value as PlaceCategory
                // Marks the category whose key equals the captured one, so one list can show the
                // current choice.
                val equals = other.key.equals(category.key)
                PlaceCategoryItem(other, equals)
            }
            18 -> {
                val presenter = input as OrderListPresenter
                val order = value as OrderData
                val orderId: OrderId? = order.info().orderId
                val status: OrderStatus? = order.status()
                val price: Money? = order.price()
                // Falls back to the estimated price when no final price is set.
                val finalPrice: Money? = if (order.finalPrice() == null) order.estimatedPrice() else order.finalPrice()
                val scheduled = order.isScheduled()
                // Scheduled orders show their scheduled time, others their creation time.
                val time = if (order.isScheduled()) order.scheduledTime() else order.createdTime()
                val timeInfo: TimeInfo? = order.timeInfo()
                val plannedTime: TimeInfo? = e_2.m(order.info().startTime, order.info().endTime)
                val note: OrderNote? = order.note
                var noteText: String? = null
                // A note is shown only for orders whose status is in the active set; for any other
                // status, or with no note, the text stays null.
                if (note != null) {
                    val currentStatus = order.status()
                    if (OrderStatuses.active.contains(currentStatus)) {
                        noteText = note.text()
                        // Blank text is dropped; non-blank text survives unless the update is too
                        // old.
                        if (!Texts.isBlank(noteText)) {
                            val updatedTime: Long = order.updatedTime()
                            // A note older than 30 minutes is not shown
                            if (updatedTime > 0L && presenter.clock.now() - updatedTime > 1800000L) {
                                noteText = null
                            }
                        } else {
                            noteText = null
                        }
                    }
                }
                OrderSummary(orderId, status, price, finalPrice, scheduled, time, timeInfo, plannedTime, noteText)
            }
            19 -> {
                val presenter = input as TripDetailsPresenter
                val update = value as TripUpdate
                // State and data are taken from the update, while formatter, mapper and both
                // settings are read from the presenter and its context at call time.
                val state: TripState? = update.state
                val data = update.data
                val formatter: TripFormatter? = presenter.formatter()
                val mapper: TripMapper? = presenter.mapper()
                val context: ScreenContext = presenter.context
                val displaySettings: DisplaySettings? = context.displaySettings()
                val localeSettings: LocaleSettings? = context.localeSettings()
                TripDetailsItem(state, data, formatter, mapper, displaySettings, localeSettings)
            }
            20 -> {
                // The order id is only cast; the postfix increment returns the count from before
                // this call and leaves the counter one higher.
                val counter = input as Counter
                value as OrderId?
                counter.count++
            }
            21 -> {
                val presenter = input as OrderHistoryPresenter
                value as Long?
                val comparator = Comparator.comparingLong(LongSelector(6)).thenComparing(KeySelector(2))
                    .reversed()
                SortedItems(comparator)
            }
            22 -> {
                // The holder's current value is read on every call, so each snapshot is paired
                // with whichever order id it holds at that moment.
                val holder = input as ValueHolder
                val snapshot = value as OrderSnapshot?
                val orderId = holder.value as OrderId?
                OrderSnapshotItem(orderId, snapshot)
            }
            23 -> {
                val presenter = input as PaymentTypePresenter
                val type = value as PaymentType
                // As with permissions, titles follow enum ordinal order, and any constant past
                // ordinal 4 reaches the error branch.
                val title = when (type.ordinal) {
                    0 -> presenter.strings.cashTitle()
                    1 -> presenter.strings.cardTitle()
                    2 -> presenter.strings.walletTitle()
                    3 -> presenter.strings.corporateTitle()
                    4 -> presenter.strings.terminalTitle()
                    else -> throw IncompatibleClassChangeError()
                }
                PaymentTypeItem(type, null, title)
            }
            24 -> {
                val presenter = input as PlacePickerPresenter
                val place = value as Place?
                val resources: ResourceProvider? = presenter.resources
                // Saved places take their icon from the entry tag; any other place, or null, gets
                // the generic location icon.
                val icon = if (place is SavedPlace) PlaceIcons.iconName(place.entry.tag) else "IC_LOCATION"
                PlaceItem(place, resources, icon)
            }
            25 -> {
                val presenter = input as PaymentMethodsPresenter
                // Only the first element is used, and an empty collection makes next throw
                // NoSuchElementException.
                val method = (value as Collection<*>).iterator().next() as PaymentMethod
                val repository = presenter.repository as CardRepository
                val methodId = method.id()
                val details = method.details as PaymentDetails
                val methods = presenter.methods as List<Any?>
                // Known and existing both check the method id against the presenter's current list
                // through the repository.
                val known = repository.contains(methodId, methods)
                val empty = methods.isEmpty()
                val existing: PaymentMethod? = (presenter.repository as CardRepository).find(method.id(), methods)
                // Missing is true only when the list has entries and none matches this id; with an
                // empty list it stays false and empty carries that case.
                val missing = !empty && existing == null
                val existingDefault = existing != null && existing.isDefault()
                val id = method.id()
                val brand = details.brand as CardBrand?
                val title = method.title()
                val number = method.number()
                // Only an EXPIRED validation status sets the expired flag; a null status leaves it
                // false.
                val expired = (details.status as PaymentValidationStatus?) == PaymentValidationStatus.EXPIRED
                PaymentMethodItem(id, brand, title, number, missing, existingDefault, empty, expired, known)
            }
            26 -> {
                val presenter = input as AddressPresenter
                val place = value as RecentPlace?
                val resources: ResourceProvider? = presenter.resources
                RecentPlaceItem(place, resources)
            }
            27 -> {
                val relay = input as CouponRelay
                val coupon = value as ClientCoupon?
                (relay.subject as EventSubject<Any?>).onNext(coupon)
                true
            }
            28 -> {
                val factory = input as OrderDataFactory
                val message = value as UpdateOrderPassengerMessage?
                val config = factory.config as AppConfig?
                OrderData(config, message)
            }
            else -> {
                // Reached for kind 29 and any other kind not listed above.
                val relay = input as ReferralRelay
                val info = value as ReferralInfo?
                val subject = relay.subject as EventSubject<Any?>
                // Wraps the referral info in a new change event each time, so subscribers get the
                // event type rather than the raw info.
                val event: PayloadEvent = ReferralChangedEvent()
                event.payload = info
                subject.onNext(event)
                true
            }
        }
    }
}
