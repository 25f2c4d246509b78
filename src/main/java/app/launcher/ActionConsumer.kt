/*
 * Routes one Consumer through twenty-nine numbered behaviours, chosen by the kind given at
 * construction, plus a fallback for any other kind. Each branch casts the value to the type it
 * expects, so a value of the wrong type ends in a ClassCastException. Each branch then does one
 * job: recording analytics events and screen views, filling event parameters, refreshing screens,
 * toggling 3-D Secure progress, forwarding connection-state callbacks, or starting and stopping a
 * client connection. The instance holds no state besides kind, so one object can be reused for
 * every call of the same kind.
 */
package app.launcher

import analytics.events.OrderSummaryWriter
import android.os.Bundle
import app.analytics.EventBase
import app.analytics.EventParams
import app.flow2.Card3DSecureScreen
import app.flow2.EmptyEvent
import app.cards.LinkOpener
import app.callback2.ClientConnection
import app.callback2.CommunicationListener
import app.connection.ConnectionStateListener
import app.callback2.DispatchingCallback
import app.core.DispatchConsumer
import passenger.creditcard.CustomerLauncher
import app.errors.MessageFormatter
import app.core2.FormatUtils
import app.customer2.BackEvent
import ixlelor.IxleLor
import app.payment6.OrderStatus
import app.permission.PermissionResolver
import app.permission.ScreenController
import app.connection2.TaskSupplier
import app.imaging.AnalyticsLogger
import app.view.EventSink
import com.google.android.gms.internal.measurement.j1
import com.lanviren.taxi.android.presentation.view.Card3DSecureActivity
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity
import java.math.BigDecimal
import java.util.Currency
import java.util.Optional
import java.util.function.Consumer

class ActionConsumer(val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (this.kind) {
            0 -> {
                // Kind 0 is what PassengerLaunchCheck hands to the activity when launch is
                // allowed; it logs the allowLaunch trace tag and then starts introStep.
                val launcher = value as CustomerLauncher
                launcher.trace("allowLaunch")
                launcher.introStep.start()
            }
            1 -> {
                val screen = value as Card3DSecureScreen
                // A closed screen is left untouched. Otherwise awaitingResult is set before the
                // success event and complete(), so the flag is already true when completion runs.
                if (!screen.closed) {
                    screen.awaitingResult = true
                    EventBase.event("Card_3dSecure_Success")
                    screen.complete()
                }
            }
            2 -> {
                (value as ScreenController).refresh()
            }
            3 -> {
                val sink = value as EventSink
                sink.send(EmptyEvent())
            }
            4 -> {
                (value as ScreenController).refresh()
            }
            5 -> {
                val order = value as IxleLor
                // The Trip Paid event is sent for every order, paid or not. The purchase logging
                // below runs only for FINISHED_PAID orders that have a tracker and a price whose
                // amount and currency code both resolve.
                EventBase.eventWith("Trip Paid", DispatchConsumer(order, 18))
                if (order.getStatus() == OrderStatus.FINISHED_PAID) {
                    val price = order.getPickupRecord()
                    val tracker = EventBase.tracker()
                    if (tracker != null) {
                        // Amount and currency code both come from the pickup record, and if either
                        // is null nothing is logged to Facebook or Firebase. Example: an amount of
                        // 12.5 with code EUR gives a purchase of 12.5 EUR.
                        val rate = FormatUtils.amount(price)
                        val currency = FormatUtils.currencyCode(price)
                        if (rate != null && currency != null) {
                            val doubleValue: Double = rate
                            // The tracker is cast to AnalyticsLogger outside the try, so a tracker
                            // of any other type throws here.
                            val analyticsLogger = tracker as AnalyticsLogger
                            val facebookLogger = analyticsLogger.facebookLogger
                            if (facebookLogger != null) {
                                // Purchase logging through the Facebook SDK, guarded by its crash shield
                                try {
                                    // Currency.getInstance throws IllegalArgumentException for a
                                    // code it does not know; the outer catch logs that error, and
                                    // the Firebase logging below still runs.
                                    val decimal = BigDecimal.valueOf(doubleValue)
                                    val instance = Currency.getInstance(currency)
                                    val loggerImpl = facebookLogger.b as xa.j_2
                                    if (!tb.a_2.b(loggerImpl)) {
                                        val crashing = try {
                                            tb.a_2.b(loggerImpl)
                                        } catch (t: Throwable) {
                                            tb.a_2.a(loggerImpl, t)
                                            null
                                        }
                                        if (crashing == false) {
                                            try {
                                                if (!tb.a_2.b(xa.j_2::class.java)) {
                                                    try {
                                                        loggerImpl.i(decimal, instance, null, false, null)
                                                    } catch (t: Throwable) {
                                                        tb.a_2.a(xa.j_2::class.java, t)
                                                    }
                                                }
                                            } catch (t: Throwable) {
                                                try {
                                                    tb.a_2.a(loggerImpl, t)
                                                } catch (t2: Throwable) {
                                                    tb.a_2.a(loggerImpl, t2)
                                                }
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    AnalyticsLogger.log.error("Error on log purchase to facebook.", e)
                                }
                            }
                            // Firebase logging does not depend on the Facebook attempt. It runs
                            // whenever amount and currency resolved, whether facebookLogger was
                            // missing, succeeded or failed.
                            val bundle = Bundle()
                            bundle.putDouble("value", doubleValue)
                            bundle.putString("currency", currency)
                            val measurement = analyticsLogger.firebaseAnalytics.a
                            // The bundle with value and currency is handed to the
                            // firebaseAnalytics measurement object under the event name purchase.
                            measurement.c(j1(measurement, null, null, "purchase", bundle, false, true))
                        }
                    }
                }
            }
            6 -> {
                // A null order is accepted and ignored, so no cancellation event is sent.
                val order = value as IxleLor?
                if (order != null) {
                    val resolver = PermissionResolver(order.getStatus(), null)
                    val isScheduled = order.hasPickupTime()
                    // The cancellation reads its price from the dropoff record, while the paid
                    // path reads the pickup record; rate may be null and is passed on as it is.
                    val price = order.getDropoffRecord()
                    val rate = FormatUtils.amount(price)
                    EventBase.eventWith("Order cancelled", OrderSummaryWriter(isScheduled, order, resolver, rate, price))
                }
            }
            7 -> {
                val scanner = (value as AddCreditCardActivity).cardScanSheet.sheet as x60.k_2
                val configuration = x60.g_2(null)
                scanner.a.a(x60.l(configuration), null)
            }
            8 -> {
                val eventParams = value as EventParams
                // Tags the event parameters as a push-sourced FOOD delivery.
                eventParams.put("source", "push")
                eventParams.put("delivery_type", "FOOD")
            }
            9 -> {
                (value as EventParams).put("authorization", "phone number")
            }
            10 -> {
                val eventParams = value as EventParams?
            }
            11 -> {
                EventBase.screen("ca_main_view")
            }
            12 -> {
                EventBase.screen("ca_service_screen_view")
            }
            13 -> {
                (value as da0.o_2<Optional<Any>>).onNext(Optional.empty())
            }
            14 -> {
                (value as f90.c_2).a()
            }
            15 -> {
                (value as Card3DSecureActivity).setProgressVisible(true)
            }
            16 -> {
                (value as Card3DSecureActivity).setProgressVisible(false)
            }
            17 -> {
                val flag = value as Boolean?
            }
            18 -> {
                val connection = value as ClientConnection
                val logger = connection.logger
                val args = arrayOf<Any?>(connection.endpoint.describe())
                // The endpoint is described once for this log line and again inside the lock for
                // the monitor's own line.
                logger.info("Start connecting to {}...", *args)
                val monitor = connection.statusMonitor
                // The start log and the endpoint publish both run under the monitor's lock, so
                // other code synchronizing on the same monitor sees them together.
                synchronized(monitor) {
                    monitor.logger.infoArg("Connection started to {}.", connection.endpoint.describe())
                    monitor.startedEndpoints.publish(connection.endpoint)
                }
                val serviceLocator = connection.serviceLocator
                val endpoint = connection.endpoint
                val socketListener = connection.socketListener
                val networkRequest = endpoint.networkRequest
                val connectionPool = serviceLocator.connectionPool
                // The request stage uses the endpoint's networkRequest and the shared
                // connectionPool. LinkOpener then reuses the same endpoint, serviceLocator and
                // socketListener.
                val task = TaskSupplier(3, networkRequest, connectionPool)
                val deferred = xa.g_2.q(s90.d_2(task, 0))
                val connector = LinkOpener(endpoint, serviceLocator, socketListener, 15)
                val connect = xa.g_2.n(n90.a_2(7, deferred, connector))
                // The chain is placed on connectScheduler and then on coreSyncScheduler, and its
                // results go to a DispatchingCallback bound to this connection.
                val subscribed = xa.g_2.n(n90.p_2(connect, serviceLocator.connectScheduler, 1))
                val observed = xa.g_2.n(n90.p_2(subscribed, serviceLocator.coreSyncScheduler, 0))
                val handled = observed.i(DispatchingCallback(connection, 0))
                xa.g_2.n(n90.a_2(3, handled, j90.f_2.f)).k()
                // markConnecting runs on the calling thread right after the chain's final k()
                // call.
                connection.markConnecting()
            }
            19 -> {
                (value as ClientConnection).stop()
            }
            20 -> {
                (value as CommunicationListener).onEvent()
            }
            21 -> {
                (value as ConnectionStateListener).onConnecting()
            }
            22 -> {
                (value as ConnectionStateListener).onConnected()
            }
            23 -> {
                (value as ConnectionStateListener).onDisconnected()
            }
            24 -> {
                (value as ConnectionStateListener).onReconnecting()
            }
            25 -> {
                (value as ConnectionStateListener).onFailed()
            }
            26 -> {
                // The value is turned into a Throwable and thrown, so accept never returns
                // normally for this kind.
                throw MessageFormatter.toThrowable(value)
            }
            27 -> {
                val number = value as Long?
            }
            28 -> {
                EventBase.screen("ca_set_addresses_view")
            }
            else -> {
                // Any kind not matched above, including negative ones, lands here and sends a
                // BackEvent to the sink.
                val sink = value as EventSink
                sink.send(BackEvent())
            }
        }
    }
}
