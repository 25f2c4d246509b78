/*
 * Routes callbacks from several unrelated sources to one object, [target], with the integer [kind]
 * choosing which behaviour each interface method runs. The sources are Rx consumers and functions,
 * image analysis and capture, component subscription, window insets, and Play services task
 * success and failure. Each method casts target and its argument to the types its chosen case
 * expects, so a kind paired with the wrong target type fails with ClassCastException when called.
 * The methods keep no state of their own, and every effect lands on target or on the reactive
 * sources built here. analyze and onApplyWindowInsets ignore kind, while every other method falls
 * back to an else case for any kind it does not list.
 */
package app.maps

import app.route.ClearTask
import app.display.CallbackDispatcher
import android.location.Address
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.core2.CollectionUtils
import app.core2.GeoMath
import app.core2.KeyValueEntry
import app.core2.SuccessDispatcher
import app.liveorder.SwitchFunction
import b6.InsetsCompat
import b6.InsetsListener
import app.tuple.Pair2
import ca0.SchedulerConstants
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.lanviren.taxi.android.presentation.view.AuthActivity
import com.lanviren.taxi.android.presentation.view.ProfileDeletionActivity
import com.taxif.passenger.R
import app.dispatch4.CaseDispatchFunction
import de.PlacesBuffer
import app.form.FormViewModel
import e90.Single
import app.crashlytics.CrashlyticsHolder
import app.crashlytics.RolloutsStateUpdater
import app.messages.AccountsPage
import app.messages.ApiSetDefaultPaymentAccountMessage
import app.messages.ClientAppFeedbackConfig
import app.messages.ClientReferral
import app.messages.StartPointRadarMessage
import app.di.providers.MenuCallbackWrapper
import app.status.DevAnalyticsGroupListener
import app.status.NetworkStateTracker
import app.status.StartupInitializer
import app.address.AddressIndex
import app.address.PendingState
import app.rx.completable.SchedulerHolder
import app.presentation.PendingIntentHandler
import app.image.RecordMapper
import app.image.RequestBuilder
import app.image.SessionHandler
import f0.Analyzer
import f0.ManualEntry
import f0.OrientedFloat
import fe.ThreadChecks
import app.connection.trace.ConnectToState
import app.connection.trace.ConnectionTraceFeature
import fs.ConfigSource
import app.ui.search.BroadcastScreen
import app.ui.search.SearchResultsSupplier
import ge.Log2
import app.imaging.DispatchAdapter
import app.imaging.GeocoderLocator
import app.imaging.GooglePlacesSource
import app.imaging.RemoteConfigUpdateListener
import tasks.ImageProxy
import tasks.SessionData
import h90.Consumer2
import h90.Function3
import `is`.HttpRequest
import java.util.LinkedList
import java.util.concurrent.Executor
import lj.ComponentRegistry
import lp.Logger2
import mj.ConfigStorage
import app.queue.ChatRepository
import app.queue.DispatchRunnable
import n90.Handler1
import n90.Handler2
import endpoints.ServerEndpoint
import app.payment4.PaymentCard
import pl.ItemPosition
import qi.Provider
import qi.Subscriber
import qz.ReferralCodeResult
import qz.ReferralResult
import app.replay.SingleOperator
import app.callback2.ItemWrapper
import s10.EventBus
import s90.MapSource
import s90.Mapper
import s90.SupplierWrapper
import app.order.flow.ResponseMapper
import w70.LazyRegistry
import app.events3.RxFactory
import app.sync2.CommonFunctions
import app.sync2.PreferenceStore
import app.payment6.Address2
import app.payment6.CouponStatus
import app.payment6.EntityId
import app.payment6.Location2
import app.payment6.Point2
import passenger.creditcard.CardStepFunctions
import app.core9.PaymentAccountsPresenter

// Shared listener; [kind] selects which behaviour runs against [target].
class ListenerAdapter(val target: Any, val kind: Int) :
    Consumer2<Any?>, Subscriber, Function3<Any?, Any?>, Analyzer, SessionData, InsetsListener,
    OnSuccessListener<Any?>, OnFailureListener {

    /**
     * Forwards every frame to the target adapter, whatever the kind.
     */
    override fun analyze(frame: OrientedFloat) {
        (target as DispatchAdapter).analyze(frame)
    }

    /**
     * Consumer entry point: kinds 0, 3, 4, 5, 9, 10 and 20 have their own cases, and any other
     * kind runs the form-view-model case at the end.
     */
    override fun accept(o: Any?) {
        when (kind) {
            // The emitted value carries nothing used here, so any emission triggers a refresh.
            0 -> {
                val refreshTarget = target as RefreshTarget
                val signal = o as SchedulerHolder
                refreshTarget.refresh()
            }
            // As with kind 0, each emission only triggers the update, and the value is not read
            // beyond the cast.
            4 -> {
                val listener = target as DevAnalyticsGroupListener
                val signal = o as SchedulerHolder
                listener.updateDevAnalyticsGroup()
            }
            // Pushes the enabled flag first, then the topic list. A null topics list becomes an
            // empty list, so subscribers to events always receive a list.
            9 -> {
                val state = target as PendingState
                val config = o as ClientAppFeedbackConfig
                state.subject.onNext(config.isEnabled)
                val events = state.events
                val topics = config.topics
                events.onNext(topics ?: ArrayList<Any?>())
            }
            // Error consumer: the failure is reported with a fixed message through the wrapper's
            // callback and is not rethrown.
            3 -> {
                val wrapper = target as MenuCallbackWrapper
                val error = o as Throwable
                (wrapper.callback as Logger2).reportError("Error occurred during analytic event batch sending", error)
            }
            // The emitted Boolean is not consulted, and every emission asks the tracker to
            // recompute its state.
            5 -> {
                val initializer = target as StartupInitializer
                val enabled = o as Boolean
                val tracker = initializer.result as NetworkStateTracker
                tracker.refreshState()
            }
            // Connection trace updates: pair.first is the connection state and pair.second the
            // endpoint. The branch is chosen by the enum's ordinal, so reordering ConnectToState's
            // constants changes which branch runs, and ordinals above 3 do nothing.
            20 -> {
                val feature = target as ConnectionTraceFeature
                val pair = o as Pair2<*, *>
                val tracer = feature.tracer
                val state = pair.first as ConnectToState
                val endpoint = pair.second as ServerEndpoint
                val logger = tracer.logger
                when (state.ordinal) {
                    // Every step below targets both the pending and the last result, each in its
                    // own try. A throw on one result is reported and the other is still updated,
                    // and a null result is skipped.
                    0 -> {
                        tracer.pendingResult?.let {
                            try {
                                val eventLogger = it.eventLogger
                                // The inner catch reports through the result's own event logger.
                                // The outer one reports through the tracer's logger and covers a
                                // failure in reaching the event logger itself.
                                try {
                                    eventLogger.store.increment("started_endpoints")
                                } catch (e: Throwable) {
                                    eventLogger.logger.report(e)
                                }
                            } catch (e: Throwable) {
                                logger.report(e)
                            }
                        }
                        tracer.lastResult?.let {
                            try {
                                val eventLogger = it.eventLogger
                                try {
                                    eventLogger.store.increment("started_endpoints")
                                } catch (e: Throwable) {
                                    eventLogger.logger.report(e)
                                }
                            } catch (e: Throwable) {
                                logger.report(e)
                            }
                        }
                    }
                    // Same shape as ordinal 0, but counts a failed endpoint instead of a started
                    // one.
                    1 -> {
                        tracer.pendingResult?.let {
                            try {
                                val eventLogger = it.eventLogger
                                try {
                                    eventLogger.store.increment("failed_endpoints")
                                } catch (e: Throwable) {
                                    eventLogger.logger.report(e)
                                }
                            } catch (e: Throwable) {
                                logger.report(e)
                            }
                        }
                        tracer.lastResult?.let {
                            try {
                                val eventLogger = it.eventLogger
                                try {
                                    eventLogger.store.increment("failed_endpoints")
                                } catch (e: Throwable) {
                                    eventLogger.logger.report(e)
                                }
                            } catch (e: Throwable) {
                                logger.report(e)
                            }
                        }
                    }
                    // Only the pending result records which endpoint was used, as its logId. Both
                    // results then get the acknowledgement time and move to state 2.
                    2 -> {
                        tracer.pendingResult?.let {
                            try {
                                it.initPoint = endpoint.logId
                            } catch (e: Throwable) {
                                logger.report(e)
                            }
                        }
                        tracer.pendingResult?.let {
                            try {
                                it.initAck = System.currentTimeMillis()
                                it.advanceState(2)
                            } catch (e: Throwable) {
                                logger.report(e)
                            }
                        }
                        tracer.lastResult?.let {
                            try {
                                it.initAck = System.currentTimeMillis()
                                it.advanceState(2)
                            } catch (e: Throwable) {
                                logger.report(e)
                            }
                        }
                    }
                    // Like ordinal 2, but stamps the finish time and advances both results to
                    // state 3.
                    3 -> {
                        tracer.pendingResult?.let {
                            try {
                                it.initPoint = endpoint.logId
                            } catch (e: Throwable) {
                                logger.report(e)
                            }
                        }
                        tracer.pendingResult?.let {
                            try {
                                it.finished = System.currentTimeMillis()
                                it.advanceState(3)
                            } catch (e: Throwable) {
                                logger.report(e)
                            }
                        }
                        tracer.lastResult?.let {
                            try {
                                it.finished = System.currentTimeMillis()
                                it.advanceState(3)
                            } catch (e: Throwable) {
                                logger.report(e)
                            }
                        }
                    }
                }
            }
            // Writes the value into slot 0 of the array, so code holding the array can read the
            // latest emission. Each emission overwrites the previous one.
            10 -> {
                (target as Array<Any?>)[0] = o
            }
            else -> {
                // Default case: the entry pairs a list of items (its key) with a position (its
                // value).
                val viewModel = target as FormViewModel
                val entry = o as KeyValueEntry
                val items = entry.key as List<Any?>
                val position = entry.value as ItemPosition
                val binder = viewModel.binder
                // An empty list leaves the screen's data source untouched, so it keeps the items
                // and position it showed before. Items are set before the position.
                if (!items.isEmpty()) {
                    val screen = binder as BroadcastScreen
                    screen.dataSource.setItems(items)
                    screen.dataSource.setPosition(position)
                }
            }
        }
    }

    /**
     * Function entry point: kinds 6, 7, 8, 14, 15, 16, 17, 22 and 28 have their own cases, and any
     * other kind runs the nearby-places case. Each case's last expression is the value returned.
     */
    override fun apply(t: Any?): Any? {
        return when (kind) {
            // Requests the accounts page for the card's account id and maps the response with the
            // step function. It then maps it again with a dispatcher that keeps the address index
            // and the original card, and returns the resulting reactive source.
            6 -> {
                val addressIndex = target as AddressIndex
                val card = t as PaymentCard
                val source = addressIndex.source
                val accountId = (card.value as ItemWrapper).accountId as EntityId
                val presenter = source as PaymentAccountsPresenter
                val page = AccountsPage()
                page.accountId = accountId
                val request = presenter.eventBus.bus.request(page)
                val stepFunction = CardStepFunctions(18)
                val mapped = RxFactory.wrap(MapSource(request, stepFunction, 1))
                val dispatcher = CallbackDispatcher(17, addressIndex, card)
                RxFactory.wrap(Mapper(mapped, dispatcher, 3))
            }
            // Posts a message making the given account the default payment account, and returns
            // whatever the bus post returns.
            7 -> {
                val source = target as ConfigSource
                val accountId = t as EntityId
                val presenter = source as PaymentAccountsPresenter
                val message = ApiSetDefaultPaymentAccountMessage()
                message.paymentAccountId = accountId
                presenter.eventBus.bus.post(message)
            }
            // The repository is looked up through the lazy registry on each call, then handed to
            // the clear task that the returned source wraps.
            8 -> {
                val registry = target as LazyRegistry
                val signal = t as SchedulerHolder
                val repository = registry.get() as ChatRepository
                val clearTask = ClearTask(repository, 22)
                RxFactory.wrapSource(Handler2(clearTask, 2))
            }
            // An applied code passes the whole result onward. Otherwise only the referral id is
            // passed, through a different runnable case.
            14 -> {
                val builder = target as RequestBuilder
                val result = t as ReferralCodeResult
                val validator = builder.validator
                if (result.isApplied) {
                    val runnable = DispatchRunnable(10, validator, result)
                    RxFactory.wrapSource(Handler2(runnable, 2))
                } else {
                    val referralId = result.referralId
                    val runnable = DispatchRunnable(9, validator, referralId)
                    RxFactory.wrapSource(Handler2(runnable, 2))
                }
            }
            // Takes the first branch only when the status is ACTIVE, the referral code is
            // non-empty, and invites are either unlimited or still remaining. For example, a
            // limited referral with limit 5 and counter 5 leaves 0, which is not above 0, so the
            // else branch receives just the referral id.
            15 -> {
                val recordMapper = target as RecordMapper
                val result = t as ReferralResult
                val service = recordMapper.referralService
                val referral = result.payload as ClientReferral
                if (referral.status == CouponStatus.ACTIVE && ((!referral.invitesLimited || referral.invitesLimit - referral.invitesCounter!! > 0) && !CollectionUtils.isNullOrEmpty(
                        referral.referralCode
                    ))
                ) {
                    val runnable = DispatchRunnable(13, service, result)
                    RxFactory.wrapSource(Handler2(runnable, 2))
                } else {
                    val referralId = referral.referralId
                    val runnable = DispatchRunnable(14, service, referralId)
                    RxFactory.wrapSource(Handler2(runnable, 2))
                }
            }
            // Converts the location to a lat/lng point and posts it in a start-point radar
            // message. It returns the post's completion mapped through the response mapper.
            16 -> {
                val sessionHandler = target as SessionHandler
                val location = t as Location2
                val messaging = sessionHandler.messaging
                val point = GeoMath.toLatLng(location)
                val eventBus = messaging.a as EventBus
                val message = StartPointRadarMessage()
                message.point = point
                val completable = eventBus.bus.post(message)
                val mapper = ResponseMapper(18)
                RxFactory.wrapSource(Handler1(3, completable, mapper))
            }
            // computeIfAbsent stores one Single per key in the holder's map, so later calls with
            // the same key reuse the cached Single instead of building another. The Single is then
            // mapped through the common functions.
            17 -> {
                val store = target as PreferenceStore
                val key = t as String
                val holder = store.prefs
                val cached = holder.map.computeIfAbsent(key, SwitchFunction(6, holder, key)) as Single
                val mapper = CommonFunctions(2)
                RxFactory.wrapSingle(SingleOperator(cached, mapper, 3))
            }
            // Search results are built from the request and entry inside a supplier and are
            // observed on the default scheduler.
            22 -> {
                val request = target as HttpRequest
                val entry = t as KeyValueEntry
                val supplier = SearchResultsSupplier(request, entry)
                RxFactory.wrap(SupplierWrapper(supplier, 0)).observeOn(SchedulerConstants.defaultScheduler)
            }
            // Uses only the first geocoder match, copying its coordinates and address parts into
            // the app's address model.
            28 -> {
                val locator = target as GeocoderLocator
                val list = t as List<Address>?
                if (list != null && list.size != 0) {
                    val address = list[0]
                    val result = Address2(Point2(address.latitude, address.longitude))
                    result.houseNumber = address.subThoroughfare
                    result.street = address.thoroughfare
                    result.locality = address.subLocality
                    result.city = address.locality
                    result.district = address.subAdminArea
                    result.province = address.adminArea
                    result.country = address.countryName
                    result.postCode = address.postalCode
                    result.countryCode = address.countryCode
                    result.poiName = address.featureName
                    result.premise = address.premises
                    // getAddressLine(0) is read only when at least one address line exists, since
                    // maxAddressLineIndex is -1 for an address without lines.
                    result.formattedAddress = if (address.maxAddressLineIndex >= 0) address.getAddressLine(0) else null
                    result
                } else {
                    val message = "Error on geocoding on android platform."
                    (locator.logger as Logger2).reportMessage(message)
                    throw Exception(message)
                }
            }
            else -> {
                // Default case: converts the places buffer into a linked list and returns it.
                val placesSource = target as GooglePlacesSource
                val buffer = t as PlacesBuffer
                val list = LinkedList<Any?>()
                try {
                    list.addAll(com.bumptech.glide.d_2.G(buffer))
                } catch (e: Exception) {
                    "Error on loading nearby places on android platform.".let {
                        placesSource.logger.reportError(it, e)
                        throw Exception(it, e)
                    }
                } finally {
                    buffer.release()
                }
                list
            }
        }
    }

    /**
     * Image callback: kind 19 counts and forwards the image, and every other kind discards it.
     */
    override fun onImage(proxy: ImageProxy) {
        when (kind) {
            19 -> {
                val entry = target as ManualEntry
                // The counter is raised under the entry's lock before dispatching, so the count
                // already includes this image when dispatch runs. The lock must be non-null here.
                synchronized(entry.lock!!) {
                    entry.counter++
                }
                entry.dispatch(proxy)
            }
            else -> try {
                // For other kinds, any image the proxy holds is logged as a warning and closed. A
                // null unwrap does nothing, and an IllegalStateException raised here is swallowed.
                proxy.unwrap()?.let {
                    ThreadChecks.check()
                    Log2.warn("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: $it")
                    it.close()
                }
            } catch (e: IllegalStateException) {
            }
        }
    }

    /**
     * Component-availability callback: kind 1 stores the provided component, and every other kind
     * registers the rollouts updater.
     */
    override fun onSubscribe(provider: Provider) {
        when (kind) {
            1 -> {
                val crashlyticsHolder = target as CrashlyticsHolder
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }
                // The provided component is set into the holder. The debug line is written only
                // when that tag is loggable at DEBUG.
                crashlyticsHolder.holder.set(provider.get() as CrashlyticsHolder)
            }
            else -> {
                val updater = target as RolloutsStateUpdater
                // The updater joins the subscriber set before the stored config loads. The success
                // listener then runs on the rollouts executor with the loaded task and the
                // updater.
                val rollouts = (provider.get() as ComponentRegistry).get("firebase").rolloutsState
                (rollouts.d as MutableSet<Any?>).add(updater)
                val task = (rollouts.a as ConfigStorage).load()
                task.addOnSuccessListener(rollouts.c as Executor, SuccessDispatcher(rollouts, task, updater, 26))
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
                }
            }
        }
    }

    /**
     * Ignores kind and lifts the confirm button above the taller of two bottom insets.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
        val activity = target as ProfileDeletionActivity
        val impl = insets.impl
        val bottomInsets = impl.getInsets(8)
        val combinedInsets = impl.getInsets(519)
        // The larger bottom inset wins; for example, values of 24 and 48 give a 48 px bottom
        // margin.
        val max = maxOf(bottomInsets.bottom, combinedInsets.bottom)
        // If the button is not in the layout, nothing changes. The params are reassigned so the
        // view picks up the new margin.
        activity.findViewById<ComposeView>(R.id.profile_deletion_confirm_button)?.let {
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = max
            it.layoutParams = params
        }
        // The insets are returned exactly as received.
        return insets
    }

    /**
     * Task failure: kind 12 only logs a warning, and every other kind passes the exception to the
     * update listener's core listener.
     */
    override fun onFailure(exception: Exception) {
        when (kind) {
            12 -> {
                val activity = target as AuthActivity
                activity.logger.warn("Phone Number Hint failed", exception)
            }
            else -> {
                val listener = target as RemoteConfigUpdateListener
                listener.coreListener.onError(exception)
            }
        }
    }

    /**
     * Task success: kind 11 hands the result to the pending-intent handler, and every other kind
     * hands it unchanged to the dispatch function.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            11 -> {
                val handler = target as PendingIntentHandler
                handler.invoke(result)
            }
            else -> {
                (target as CaseDispatchFunction).invoke(result)
            }
        }
    }
}
