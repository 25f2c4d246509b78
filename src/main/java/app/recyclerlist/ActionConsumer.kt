/*
 * Routes one value at a time into one of thirty handlers, picked by the action id given at
 * construction, each working on the bound target. Each accept call casts target and data to the
 * types its branch expects, then stores state, emits to a subject, fills a request or opens a page
 * through a navigator. Ids 0 to 28 have their own branches and every other id falls to the
 * ProfileStep branch. The class itself keeps nothing between calls, so all state lives on the
 * targets. A target or data of the wrong type makes the cast throw.
 */
package app.recyclerlist

import account.AccountDetails
import actions.DocumentsHolder
import enumvalue.wrapper.EnumAndValue
import auth.AuthResultHolder
import app.order.confirm.ChildHostController
import clicks.ClickHandler
import com.google.firebase.messaging.t_2
import com.lanviren.taxi.android.presentation.view.AuthActivity
import com.lanviren.taxi.android.presentation.view.Card3DSecureActivity
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.lanviren.taxi.android.presentation.view.RateTripActivity
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity
import com.lanviren.taxi.customer.view.CustomerMainActivity
import com.lanviren.taxi.customer.view.CustomerTripActivity
import com.lanviren.taxi.customer.view.CustomerTripTotalActivity
import app.settings3.DefaultConfig
import connection.ConnectionState
import core.DocumentsState
import core.Manager
import app.customer2.CustomerMainScreen
import app.customer2.CustomerSelectWaypointPresenter
import customer.MainScreenConsumer
import app.base3.OrderBaseScreen
import customer.PlaceOnMapConsumer
import app.customer2.SelectPlaceOnMapPresenter
import customer.WaypointConsumer
import dates.ActionConsumerSession
import dispatching.ListenerDispatcherHolder
import dispatching.ListenerOwner
import entries.ChildEntry
import fields.FieldEvent
import fields.FieldEventType
import files.FileRef
import app.editor.CustomerProfilePresenter
import functional.Defaults
import http.HttpMethod
import http.HttpRequestBuilder
import java.util.HashSet
import java.util.LinkedList
import java.util.function.Consumer
import json.ConnectionsAccount
import json.JsonException
import lambdas.DispatchingFunction
import passenger.creditcard.CustomerLauncher
import listmodel.ItemPosition
import listeners.ListenerHolder
import location.LocationPresenter
import app.version.LogLevel
import app.map.MyLocationMapFragment
import app.enums.MediaPickerAction
import motion.EnterAnimation
import navigators.CustomerNavigator
import app.base3.OrderStatusController
import pages.PageLauncher
import app.zaltevex.checkout.ZaltevexDetailsPresenter
import app.imaging.PhoneCode
import customer.referral.ReferralPresenter
import registry.ChildRegistry
import app.flow.ScreenHandler
import app.ride.StatusPair
import app.payment5.BottomSheetState
import signals.Event
import signin.AuthStep
import signin.CompanyStep
import signin.ProfileStep
import signin.SignInStatusStep
import app.session3.SessionState
import app.store.KeyedStateHolder
import subjects.EventSubject
import subjects.ValueSubject
import camera.StringFormatter

/**
 * Passes each accepted value to one of several handlers, chosen by [actionId], that work on [target].
 */
class ActionConsumer(val target: Any?, val actionId: Int) : Consumer<Any?> {
    override fun accept(data: Any?) {
        when (actionId) {
            // The incoming data is ignored; the list posts its first visible item to its own
            // consumer.
            0 -> { with(target as ViewRecyclerList) { postFirstVisibleItem(consumer) } }
            1 -> { with(target as ConnectionState) {
                // The incoming list replaces items and is then appended to, so the caller's list
                // is changed and must support add.
                items = data as MutableList<Any?>
                items.add(ConnectionState.ITEM)
                flag = true
                // When not ready, the new items and the set flag are left stored and nothing is
                // flushed here.
                if (isReady) {
                    flush()
                }
            } }
            // A null value fails the non-null Boolean cast.
            2 -> { (target as ValueSubject<Boolean>).onNext(data as Boolean) }
            3 -> { with(target as CustomerMainScreen) {
                val runnable = data as Runnable
                pendingAction = runnable
                // The same runnable is kept as pendingAction and handed to the mapping function,
                // so every permission change is mapped with it; concatMap runs each inner sequence
                // to the end before the next, which keeps results in emission order, and the
                // subscription joins the screen's subscriptions.
                subscriptions.addAll(locationPermission.changes().concatMap(DispatchingFunction(21, this, runnable))
                        .subscribe(MainScreenConsumer(this, 25), Defaults.onErrorMissing, Defaults.emptyAction))
            } }
            4 -> { with(target as SelectPlaceOnMapPresenter) {
                val runnable = data as Runnable
                pendingAction = runnable
                // This follows the pattern of id 3, but on the places store, with mapping id 22
                // and consumer id 0.
                subscriptions.addAll(placesStore.changes().concatMap(DispatchingFunction(22, this, runnable))
                        .subscribe(PlaceOnMapConsumer(this, 0), Defaults.onErrorMissing, Defaults.emptyAction))
            } }
            5 -> { with(target as CustomerSelectWaypointPresenter) {
                val runnable = data as Runnable
                pendingCallback = runnable
                // This follows the pattern of id 3 again, on map settings, with mapping id 23 and
                // consumer id 5, storing the runnable as pendingCallback.
                subscriptions.addAll(mapSettings.changes().concatMap(DispatchingFunction(23, this, runnable))
                        .subscribe(WaypointConsumer(this, 5), Defaults.onErrorMissing, Defaults.emptyAction))
            } }
            // The Int becomes the second ItemPosition value and the first is fixed at 0; for
            // example, data 3 selects ItemPosition(0, 3).
            6 -> { ((target as ReferralPresenter).state as BottomSheetState).selectedCard.update(
                    ItemPosition(0, data as Int)) }
            // Unlike most branches, data is the activity here, and the holder's own value supplies
            // the state it shows.
            7 -> { with(target as DocumentsHolder) {
                (data as DocumentsActivity).showDocuments(value as DocumentsState)
            } }
            8 -> { with(target as CustomerProfilePresenter) {
                // The nullable cast allows null. Only an explicit false sends the FOCUS_CHANGED
                // event with no payload, while true or null sends nothing.
                if ((data as Boolean?) == false) {
                    resultChannel.onNext(FieldEvent(FieldEventType.FOCUS_CHANGED, null))
                }
            } }
            9 -> { with(target as ScreenHandler) {
                (data as HttpRequestBuilder).apply {
                    // The builder passed in is changed in place and nothing is returned.
                    method = HttpMethod.POST
                    url = StringFormatter.concat("/api/log/", modalScreen)
                    val json = ConnectionsAccount()
                    // If any put throws JsonException, the remaining fields are skipped, but the
                    // body is still built from whatever was added.
                    try {
                        json.putValue(bundle, "BUNDLE")
                        val buildInfo = DefaultConfig.buildInfo
                        // The build number and version must be Strings, otherwise the cast throws
                        // outside the try.
                        json.putValue(buildInfo.buildNumber as String, "APP_BUILD_NUMBER")
                        json.putValue(buildInfo.version as String, "APP_VERSION")
                        json.putFlag("IS_CRASH", true)
                    } catch (ignored: JsonException) {}
                    // Kotlin's toByteArray encodes the JSON text as UTF-8.
                    body = json.toString().toByteArray()
                }
            } }
            10 -> { with(target as MyLocationMapFragment) {
                // Nothing happens when locationController is null; otherwise the Event signal goes
                // to the presenter's consumer, and data is unused.
                locationController?.let { (it.delegate as LocationPresenter).consumer.onNext(Event) }
            } }
            11 -> { with(target as OrderStatusController) {
                // The right-to-left default applies only when no animation is pending yet, so a
                // value set earlier is kept.
                if (pendingUpdate == null) pendingUpdate = EnterAnimation.RIGHT_TO_LEFT
                val id = data as Int
                // The value returned for state picks the page: 1 opens the trip, 2 the trip total
                // and 3 the rating page; any other value opens nothing, but the default animation
                // stays stored.
                when (StringFormatter.ordinalOf(state)) {
                    1 -> {
                        screen.session.navigator.open(CustomerTripActivity::class.java, id,
                                pendingUpdate as EnterAnimation)
                    }
                    2 -> {
                        screen.session.navigator.open(CustomerTripTotalActivity::class.java, id,
                                pendingUpdate as EnterAnimation)
                    }
                    3 -> {
                        screen.session.navigator.open(RateTripActivity::class.java, id,
                                pendingUpdate as EnterAnimation)
                    }
                }
            } }
            12 -> {
                val owner = target as ListenerOwner
                val holder = data as ListenerDispatcherHolder
                // The owner's tracker is reset before the holder dispatches, so the dispatch runs
                // against a cleared tracker.
                owner.tracker.reset()
                holder.dispatch()
            }
            13 -> { with(target as ChildHostController) {
                val requestCode = data as Int
                val screen = host as OrderBaseScreen
                // This counts queued, open and closing pages together. For example, 0 + 0 + 0
                // gives FROM_BOTTOM, while one closing page alone already gives RIGHT_TO_LEFT.
                val openCount = (pendingPages as LinkedList<*>).size + (openPages as HashSet<*>).size +
                        (closingPages as HashSet<*>).size
                // The first page slides in from the bottom, the next ones from the side.
                val animation = if (openCount == 0) EnterAnimation.FROM_BOTTOM else EnterAnimation.RIGHT_TO_LEFT
                // The call is logged at trace level before the page is opened, with the request
                // code and the chosen animation.
                screen.logger.log(LogLevel.TRACE, null,
                        Manager.describeCall("ChildManager", "show3DSecurePage", requestCode, animation))
                screen.session.navigator.open(Card3DSecureActivity::class.java, requestCode, animation)
            } }
            14 -> { with(target as PageLauncher) {
                // The Int is passed on as the page to show, together with the manager session's
                // navigator.
                showPage(data as Int, manager.session.navigator)
            } }
            15 -> {
                with (target as ActionConsumerSession) {
                    // The Long is formatted with the context's date format, and the resulting text
                    // becomes the session state's date label.
                    val date = (data as Long)
                    (state as SessionState).dateLabel.setValue(context.formats().dateFormat.format(date))
                }
            }
            // Null is accepted here because data is cast to Long?.
            16 -> { (target as KeyedStateHolder).update(data as Long?)
            }
            17 -> {
                (target as StringBuilder).append(data as StatusPair).append(";")
            }
            18 -> {
                with (target as ZaltevexDetailsPresenter) {
                    // This is a reference comparison, so an equal but distinct PhoneCode object
                    // still counts as a change and is sent again.
                    if (phoneCountry !== data as PhoneCode) {
                        phoneCountry = data
                        sendAction(EnumAndValue.SET_PHONE_CODE, data)
                    }
                }
            }
            19 -> {
                with (target as MediaPickerAction) {
                    // When resultCallback is null, the file is dropped.
                    resultCallback?.accept(data as FileRef)
                }
            }
            20 -> { (target as ClickHandler).invoke(data) }
            // Ids 21, 22 and 23 do the same thing on different targets: each forwards the
            // account's userData to that target's event subject.
            21 -> {
                with (target as AuthResultHolder) {
                    (results as EventSubject<Any?>).onNext((data as AccountDetails).userData)
                }
            }
            22 -> {
                with (target as ListenerHolder) {
                    (events as EventSubject<Any?>).onNext((data as AccountDetails).userData)
                }
            }
            23 -> {
                with (target as t_2) {
                    (d as EventSubject<Any?>).onNext((data as AccountDetails).userData)
                }
            }
            24 -> {
                with (target as AuthStep) {
                    val requestCode = data as Int
                    val navigator = navigator()
                    // The auth page opens with the screen's own enter animation.
                    val animation = screen.enterAnimation
                    (navigator as CustomerNavigator).open(AuthActivity::class.java, requestCode, animation)
                }
            }
            25 -> {
                with (target as CompanyStep) {
                    // The data cast is nullable, so a null request code is logged as is.
                    logCall("showSelectCompanyPage", data as Int?, EnterAnimation.RIGHT_TO_LEFT)
                    navigator()
                }
            }
            26 -> {
                with (target as SignInStatusStep) {
                    val requestCode = data as Int
                    // The show time is recorded in wall-clock milliseconds before the shown flag
                    // is set and the page is opened.
                    shownAt = System.currentTimeMillis()
                    shown = true
                    screen.logger.log(LogLevel.TRACE, null,
                            Manager.describeCall("View", "showSignInStatusPage", requestCode,
                                    EnterAnimation.RIGHT_TO_LEFT))
                    (navigator() as CustomerNavigator).open(SignInStatusActivity::class.java, requestCode,
                            EnterAnimation.RIGHT_TO_LEFT)
                }
            }
            27 -> {
                with (target as ChildRegistry) {
                    val entry = data as ChildEntry
                    // The parent link is set before the entry joins children, so both directions
                    // agree once it is added.
                    entry.parent = this
                    (children as ArrayList<Any?>).add(entry)
                }
            }
            28 -> {
                // Null passes this cast but fails the later non-null Int casts in both the log and
                // the open call.
                val dataa = data as Int?
                with (target as CustomerLauncher) {
                    logger.log(
                        LogLevel.TRACE, null,
                        Manager.describeCall(
                            "ChildManager",
                            "showMainPage", *arrayOf<Any?>(dataa as Int, EnterAnimation.NONE)
                        )
                    )
                    // The main page opens with no animation, after the same trace log pattern used
                    // by id 13.
                    session.navigator.open(
                        CustomerMainActivity::class.java, dataa as Int,
                        EnterAnimation.NONE
                    )
                }
            }
            else -> {
                // Every id outside 0 to 28 reaches this branch, so the target must be a
                // ProfileStep.
                with (target as ProfileStep) {
                    val requestCode = data as Int?
                    profileRequested = true
                    shown = true
                    logCall("showSelectProfilePage", requestCode, screen.enterAnimation)
                    navigator()
                }
            }
        }
    }
}
