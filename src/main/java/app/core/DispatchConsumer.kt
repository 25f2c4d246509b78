/*
 * Runs one of many small actions through a single Consumer callback, choosing the action by an
 * integer type code fixed when the instance is built. Each branch casts the stored target and the
 * incoming value to the types it expects and then works on them. An instance is created with a
 * target and a code, then handed wherever a Consumer is needed, such as a list's forEach or a
 * screen's runOnView. The branches cover replaying queued entries, filling in DNS query templates,
 * syncing phone codes, adding analytics event fields, placing map markers and updating screens.
 * Any code not listed falls through to the pager branch.
 */
package app.core

import android.support.v4.media.session.a_2
import app.messages.ProfileUpdateResult as BackendError
import api.Estimate
import auth.IntegrationUrlEvent
import auth.LoginEvent
import auth.SignUpEvent
import analytics.PendingIds
import analytics.Tracker
import browser.BrowserLauncher
import cancel.CancelOrderView
import carrier.OperatorStore
import com.google.android.gms.internal.measurement.a1_2
import com.google.android.gms.internal.measurement.d4_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.lanviren.taxi.android.presentation.view.info.PersonalInfoActivity
import com.lanviren.taxi.customer.view.CustomerCancelOrderActivity
import com.lanviren.taxi.customer.view.CustomerTripsActivity
import dns.DnsConfig
import dns.DnsDefaults
import dnsconfig.DnsProvider
import dnsquery.DnsQuery
import encoding.TextEncoder
import events.ValueEvent
import feedback.FeedbackPresenter
import feedback.FeedbackView
import format.MoneyFormatter
import format.TipFormatter
import geo.LocationFix
import geo.LocationStatus
import integration.IntegrationView
import java.util.LinkedList
import java.util.Random
import java.util.function.BiConsumer
import java.util.function.Consumer
import jobs.BaseJob
import jobs.Job
import lazy.LazyValue
import location.LocationTracker
import login.LoginPresenter
import maps.MapScene
import maps.PendingConsumer
import model.Choice
import app.payment6.PaymentMethod
import app.payment6.VehicleType as VehicleClass
import order.OrderSession
import pager.PagerController
import platform.FirebaseTracker
import app.imaging.PhoneCode
import platform.PhoneDialer
import presenter.ViewPresenter
import profile.MethodItem
import app.payment.profile.PersonalInfoView
import requests.RequestQueue
import resources.AppResources
import app.sync.ResultEmitter
import schedule.ScheduleController
import schedule.ScheduleView
import app.base.BaseScreen
import selection.SelectionState
import signup.SignUpPresenter
import support.SupportContact
import topup.TopUpScreen
import topup.TopUpView
import tracking.EventBuilder
import tracking.SosCallWay
import tracking.Trackers
import tripevents.CallPhoneEvent
import tripevents.OpenUrlEvent
import app.order.ui.OrderState as TripRoute
import trips.TripDetails
import trips.TripsView
import upload.Document
import util.Geo
import util.KeyValue
import util.MoneyValues
import app.core2.CollectionUtils as Texts
import views.TextHolder

class DispatchConsumer : Consumer<Any?> {

    /**
     * Picks the branch in accept; it is set once at construction, so an instance performs the same
     * action for its whole life.
     */
    val type: Int
    /**
     * Object the chosen branch acts on; its runtime type must match that branch's cast, or accept
     * throws ClassCastException.
     */
    val target: Any?

    constructor(provider: DnsProvider, config: DnsConfig) {
        this.type = 1
        this.target = config
    }

    override fun accept(value: Any?) {
        when (type) {
            0 -> {
                // Splits a key/value entry and passes the key as a String and the value as a
                // ResultEmitter to the stored BiConsumer; ReCaptchaClient.flushPending uses this
                // to replay its pending entries.
                val consumer = target as BiConsumer<Any?, Any?>
                val entry = value as KeyValue
                consumer.accept(entry.key as String, entry.value as ResultEmitter)
            }

            1 -> {
                val config = target as DnsConfig
                val query = value as DnsQuery
                val encoder = DnsDefaults.encoder
                // Each accept draws a new id; toShort keeps only the low 16 bits of the random
                // int, so 0x1234ABCD becomes 0xABCD, read as the negative short -21555.
                val queryId = Random().nextInt().toShort()
                // Encoded random query id that replaces the template variable
                val request = TextEncoder.encode(11, encoder.encode(queryId, config))
                val template = query.template
                // Both checks run before anything is written, so a null template, or one without
                // the placeholder, throws and leaves the query unchanged.
                if (template == null) {
                    throw IllegalArgumentException("Empty full dns query prototype.")
                }
                if (!template.contains("\${dns_request}")) {
                    throw IllegalArgumentException("Query does not contains variable: \${dns_request}")
                }
                // replace substitutes every occurrence of the placeholder, and the result is
                // written back to the same query object.
                query.template = template.replace("\${dns_request}", request)
            }

            2 -> {
                val loginPresenter = target as LoginPresenter
                val code = value as PhoneCode
                // Comparing first means a code that is emitted again does not dispatch
                // SET_PHONE_CODE a second time; equality follows PhoneCode's equals.
                if (loginPresenter.phoneCode != code) {
                    loginPresenter.phoneCode = code
                    loginPresenter.dispatch(LoginEvent.SET_PHONE_CODE, code)
                }
            }

            3 -> {
                val signUpPresenter = target as SignUpPresenter
                val code = value as PhoneCode
                // Same guard as the login branch, applied to the sign-up presenter.
                if (signUpPresenter.phoneCode != code) {
                    signUpPresenter.phoneCode = code
                    signUpPresenter.dispatch(SignUpEvent.SET_PHONE_CODE, code)
                }
            }

            4 ->
                (target as LocationTracker).onLocation(value as LocationFix)

            5 ->
                (target as LocationTracker).onStatus(value as LocationStatus)

            6 -> {
                val store = target as OperatorStore
                val operatorName = d4_2.r(value as List<*>)
                // An empty operator name skips both storing and tracking, so any earlier OPERATOR
                // value stays in the store.
                if (Texts.isNotEmpty(operatorName)) {
                    store.put("OPERATOR", operatorName)
                    val tracker: Tracker? = Trackers.current()
                    if (tracker != null) {
                        // Only the analytics copy is shortened, with Texts.truncate and a limit of
                        // 36; the store keeps the full name.
                        val shortName = Texts.truncate(36, operatorName)
                        // The cast assumes the current tracker is a FirebaseTracker; when its
                        // firebaseAnalytics is null, nothing is reported.
                        val firebase: FirebaseAnalytics? = (tracker as FirebaseTracker).firebaseAnalytics
                        if (firebase != null) {
                            val measurement = firebase.a
                            measurement.c(a1_2(measurement, null, "OPERATOR", shortName, false))
                        }
                    }
                }
            }

            7 ->
                (target as SelectionState).selected = value as Choice

            8 -> {
                val activity = target as DocumentsActivity
                val document = value as Document
                // Resolves the lazily created relay; the document goes straight to an attached
                // consumer, and is otherwise parked in pending for later delivery.
                val relay = (activity.documentRelay as LazyValue<*>).value as PendingConsumer
                val consumer = relay.consumer
                var pendingDocument: Document? = null
                if (consumer != null) {
                    consumer.accept(document)
                } else {
                    pendingDocument = document
                }
                // After a direct delivery this writes null, clearing any document parked earlier,
                // so at most one document waits at a time.
                relay.pending = pendingDocument
            }

            9 -> {
                val method = target as Enum<*>
                val view: TopUpView = value as TopUpScreen
                // Wraps the enum method in a MethodItem and shows it on the top-up screen.
                view.show(MethodItem(method))
            }

            10 -> {
                val screen: BaseScreen = target as PersonalInfoActivity
                val document = value as Document?
                if (document != null) {
                    screen.runOnView(DispatchConsumer(document, 11))
                }
            }

            11 ->
                (value as PersonalInfoView).showDocument(target as Document)

            12 -> {
                val event: ValueEvent = target as OpenUrlEvent
                val launcher = value as BrowserLauncher
                val url = event.payload as String
                // Blank or whitespace-only payloads are ignored; any other URL is passed on
                // unchanged, together with the launcher's context.
                if (Texts.isNotBlank(url)) {
                    a_2.J(launcher.context, url)
                }
            }

            13 ->
                (target as PendingIds).ids.remove(value as Int)

            14 ->
                (target as () -> Any?)()

            15 ->
                (target as MutableSet<Any?>).add(value as Choice)

            16 ->
                (value as EventBuilder).putItem(target as PaymentMethod, "order_payment_method")

            17 ->
                (value as EventBuilder).putItem(target as VehicleClass, "order_vehicle_class")

            18 -> {
                val session = target as OrderSession
                val event = value as EventBuilder
                // Distance and duration stay null when the trip has no stats, and are reported as
                // 0.0 further down.
                val distance: Long? = if (session.details().stats != null) session.details().stats.distance else null
                val duration: Long? = if (session.details().stats != null) session.details().stats.duration else null
                event.putString("schedule type", if (session.isPreOrder()) "pre-order" else "regular")
                event.putItem(session.serviceType(), "service type")
                event.putString("promo", if (session.promo() != null) "yes" else "no")
                event.putItem(if (session.paymentInfo() != null) session.paymentInfo().method else null, "final payment method")
                val formatter = MoneyFormatter.DEFAULT
                val estimate: Estimate? = session.details().estimate
                // With no estimate, null goes to the formatter and to the amount helper, and
                // MoneyFormatter and MoneyValues decide how it is rendered.
                event.putString("estimated cost", formatter.format(estimate?.cost))
                val estimateForAmount: Estimate? = session.details().estimate
                event.putNumber("estimated cost amount", MoneyValues.amount(estimateForAmount?.cost))
                event.putString("cost", formatter.format(session.cost()))
                event.putNumber("cost amount", MoneyValues.amount(session.cost()))
                event.putString("tip", TipFormatter.DEFAULT.format(session.tip()))
                event.putNumber("mileage", distance?.toDouble() ?: 0.0)
                event.putNumber("duration", duration?.toDouble() ?: 0.0)
                // Besides the named fields, the event's own amount and currency are set from the
                // final cost.
                event.amount = MoneyValues.amount(session.cost())
                event.currency = MoneyValues.currency(session.cost())
            }

            19 -> {
                val queue = target as RequestQueue
                val job = value as Job
                // Only a job that is finished and holds a result is removed from the pending list;
                // unfinished jobs and jobs without a result stay queued.
                if (job.isFinished() && (job as BaseJob).result != null) {
                    (queue.pending as LinkedList<Any?>).remove(job)
                }
            }

            20 ->
                (value as EventBuilder).putItem(target as BackendError, "backend_error")

            21 ->
                (value as EventBuilder).putItem(target as SosCallWay, "sos_call_way")

            22 -> {
                val route = target as TripRoute
                val scene = value as MapScene
                // Pickup is converted without a null fallback, while dropoff may be null; focus
                // covers a 100 by 100 box around pickup, widened to also take in a box around
                // dropoff when there is one.
                val pickup = Geo.toPoint(route.pickup)
                val dropoff = Geo.toPointOrNull(route.dropoff)
                scene.putMarker("PICKUP_LOCATION", pickup)
                scene.putMarker("FINAL_DROPOFF_LOCATION", dropoff)
                val bounds = Geo.boundsAround(pickup, 100.0, 100.0)
                scene.focus(if (dropoff != null) Geo.union(bounds, Geo.boundsAround(dropoff, 100.0, 100.0)) else bounds)
            }

            23 -> {
                val feedbackPresenter: ViewPresenter = target as FeedbackPresenter
                val text = value as String
                // Keeps at most the first 300 characters: a 450-character text is cut to indices 0
                // to 299, and shorter text is kept whole.
                val comment = text.substring(0, minOf(300, text.length))
                (feedbackPresenter.view as FeedbackView).commentField.setText(comment)
            }

            24 -> {
                val trip = target as TripDetails
                val scene = value as MapScene
                // Unlike branch 22, pickup may also be null here, and the dropoff marker is placed
                // only when a dropoff exists.
                val pickup = Geo.toPointOrNull(trip.pickup)
                val dropoff = Geo.toPointOrNull(trip.dropoff)
                scene.putMarker("PICKUP_LOCATION", pickup)
                var bounds = Geo.boundsAround(pickup, 100.0, 100.0)
                if (dropoff != null) {
                    scene.putMarker("FINAL_DROPOFF_LOCATION", dropoff)
                    bounds = Geo.union(bounds, Geo.boundsAround(dropoff, 100.0, 100.0))
                }
                scene.focus(bounds)
            }

            25 -> {
                val event: ValueEvent = target as CallPhoneEvent
                val view = value as TripsView
                val phoneNumber = event.payload as String
                val activity = view as CustomerTripsActivity
                // The view must be the trips activity itself, because the dialer is built from it.
                PhoneDialer(activity).dial(phoneNumber)
            }

            26 -> {
                val controller = target as ScheduleController
                val time = value as Long
                val schedulePresenter = controller.presenter
                val label: TextHolder = (schedulePresenter.view as ScheduleView).timeLabel
                val res: AppResources = schedulePresenter.resources
                // Formats the time with the app's date formats and inserts it into the
                // scheduled-for string before setting the label.
                label.setText(res.strings().scheduledFor(res.dateFormats().format(time)))
            }

            27 -> {
                val contact = target as SupportContact
                val view = value as CancelOrderView
                val email = contact.email
                val subject = contact.subject
                val body = contact.body
                val activity = view as CustomerCancelOrderActivity
                // The contact's email, subject and body are passed unchanged, together with the
                // cancel-order activity.
                a_2.C(activity, email, subject, body)
            }

            28 -> {
                val event: ValueEvent = target as IntegrationUrlEvent
                val view = value as IntegrationView
                val url = event.payload as String
                // The view must be this activity; the URL is used as it is, with none of the blank
                // check that branch 12 applies.
                val activity = view as CustomIntegrationActivity
                a_2.J(activity, url)
            }

            else -> {
                // Fallback for every other type code: it reselects the pager's current index and
                // ignores value.
                val controller = target as PagerController
                controller.select(controller.currentIndex)
            }
        }
    }

    /**
     * General constructor; type should be one of the codes accept handles, because any other code
     * takes the pager branch and casts the target to PagerController.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }
}
