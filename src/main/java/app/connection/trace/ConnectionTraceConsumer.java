/*
 * Feeds a DebouncedDispatcher's two connection traces from several streams and reports finished
 * traces; kind chooses which stream is handled. Kind 4 starts a fresh pair of traces on one
 * connection status and schedules a timed callback. Kind 5 stamps sign-in and initialization times
 * from auth states. Kind 1 stamps session-ready and sends both traces. Kind 0 stops tracking when
 * its flag turns false, and kind 2 stores a ready flag. Any other kind takes a ConnectionTrace and
 * writes its stage durations and tags once. ConnectionTraceFeature binds every stream to one
 * single-thread executor, and the dispatcher fields here are changed without locks.
 */
package app.connection.trace;

import camera.StringFormatter;
import coroutines.CoroutineUtils;
import app.connection2.ConnectionState;
import app.core.EventLogger;
import app.core.EventLoggerFactory;
import app.grpc.CallbackAdapter;
import logging.Logger2;

import java.util.concurrent.TimeUnit;

public final class ConnectionTraceConsumer implements h90.f_2 {
    public final int kind;
    public final DebouncedDispatcher tracker;

    public ConnectionTraceConsumer(DebouncedDispatcher debouncedDispatcher, int i2) {
        this.kind = i2;
        this.tracker = debouncedDispatcher;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                DebouncedDispatcher debouncedDispatcher = this.tracker;
                // Only a change from started to false stops tracking. The threshold trace is
                // dropped and the scheduled callback cancelled, while pendingResult is left for
                // kind 1 or kind 5 to finish or clear.
                if (debouncedDispatcher.started && !booleanValue) {
                    debouncedDispatcher.logger.info("Stopped tracking of connection traces because of app backgrounded.");
                    debouncedDispatcher.lastResult = null;
                    CoroutineUtils.cancel(debouncedDispatcher.subscription);
                }
                // started is stored on every event, so a later false that follows a true is
                // recognized.
                debouncedDispatcher.started = booleanValue;
                return;
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                DebouncedDispatcher debouncedDispatcher2 = this.tracker;
                Logger2 logger2 = debouncedDispatcher2.logger;
                // Only true matters here; a false session-ready value leaves both traces
                // untouched.
                if (booleanValue2) {
                    ConnectionTrace connectionTrace = debouncedDispatcher2.pendingResult;
                    if (connectionTrace != null) {
                        // Each trace is stamped inside its own try, so a failure on one still lets
                        // the other trace and the dispatch below proceed.
                        try {
                            connectionTrace.sessionReadyAt = System.currentTimeMillis();
                            connectionTrace.advanceState(6);
                        } catch (Throwable th2) {
                            logger2.error(th2);
                        }
                    }
                    ConnectionTrace connectionTrace2 = debouncedDispatcher2.lastResult;
                    if (connectionTrace2 != null) {
                        try {
                            connectionTrace2.sessionReadyAt = System.currentTimeMillis();
                            connectionTrace2.advanceState(6);
                        } catch (Throwable th3) {
                            logger2.error(th3);
                        }
                    }
                    // The main trace goes to dispatch and the threshold trace to dispatchIfDue.
                    // Both are then dropped and the timer cancelled, so this path sends each
                    // attempt at most once.
                    debouncedDispatcher2.dispatch(debouncedDispatcher2.pendingResult);
                    debouncedDispatcher2.dispatchIfDue(debouncedDispatcher2.lastResult);
                    debouncedDispatcher2.pendingResult = null;
                    debouncedDispatcher2.lastResult = null;
                    CoroutineUtils.cancel(debouncedDispatcher2.subscription);
                    return;
                }
                return;
            case 2:
                this.tracker.ready = ((Boolean) obj).booleanValue();
                return;
            case 3:
                ((Boolean) obj).booleanValue();
                this.tracker.getClass();
                return;
            case 4:
                ConnectionStatus connectionStatus = (ConnectionStatus) obj;
                DebouncedDispatcher debouncedDispatcher3 = this.tracker;
                reactive.Scheduler executor2 = debouncedDispatcher3.clock;
                EventLoggerFactory eventLoggerFactory = debouncedDispatcher3.sink;
                // While enabled is false every status is ignored. Once a pair of traces has
                // started, another ordinal-1 status can't replace it while the flag stays false.
                if (debouncedDispatcher3.enabled) {
                    int ordinal = connectionStatus.ordinal();
                    // Ordinal 0 drops both traces without sending them. Ordinals other than 0 and
                    // 1 are ignored.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            debouncedDispatcher3.enabled = false;
                            // One attempt keeps two traces under separate event names. Each trace
                            // starts its own clock in the ConnectionTrace constructor.
                            debouncedDispatcher3.pendingResult = new ConnectionTrace(eventLoggerFactory.create("app_communication_flow"));
                            debouncedDispatcher3.lastResult = new ConnectionTrace(eventLoggerFactory.create("app_communication_flow_threshold"));
                            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                            executor2.getClass();
                            // This records the scheduler's current time in milliseconds, then
                            // schedules CallbackAdapter 23 to run after intervalMillis. The
                            // returned handle is what the later cancel calls stop.
                            debouncedDispatcher3.lastEventTime = reactive.Scheduler.a(timeUnit);
                            debouncedDispatcher3.subscription = executor2.d(new CallbackAdapter(debouncedDispatcher3, 23), debouncedDispatcher3.intervalMillis, timeUnit);
                            return;
                        }
                        return;
                    }
                    debouncedDispatcher3.pendingResult = null;
                    debouncedDispatcher3.lastResult = null;
                    return;
                }
                return;
            case 5:
                ConnectionState connectionState = (ConnectionState) obj;
                DebouncedDispatcher debouncedDispatcher4 = this.tracker;
                Logger2 logger22 = debouncedDispatcher4.logger;
                int ordinal2 = connectionState.ordinal();
                // Ordinal 22 stamps signedInAt and ordinal 8 stamps initializedAt. The other
                // listed ordinals, including 17, drop both traces unsent. Ordinals 0, 1, 19, 20,
                // 21 and any above 22 change nothing.
                if (ordinal2 != 22) {
                    switch (ordinal2) {
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 18:
                            debouncedDispatcher4.pendingResult = null;
                            debouncedDispatcher4.lastResult = null;
                            break;
                        case 8:
                            ConnectionTrace connectionTrace4 = debouncedDispatcher4.pendingResult;
                            if (connectionTrace4 != null) {
                                try {
                                    connectionTrace4.initializedAt = System.currentTimeMillis();
                                    // advanceState takes effect only when the trace sits on the
                                    // step just before. Otherwise initializedAt is stored but the
                                    // reported stage doesn't move.
                                    connectionTrace4.advanceState(4);
                                } catch (Throwable th5) {
                                    logger22.error(th5);
                                }
                            }
                            ConnectionTrace connectionTrace5 = debouncedDispatcher4.lastResult;
                            if (connectionTrace5 != null) {
                                try {
                                    connectionTrace5.initializedAt = System.currentTimeMillis();
                                    connectionTrace5.advanceState(4);
                                } catch (Throwable th6) {
                                    logger22.error(th6);
                                }
                            }
                            // Without repeating, reaching this state ends the attempt: as in kind
                            // 1, both traces are sent and dropped and the timer is cancelled. With
                            // repeating, they stay open for a later session-ready event.
                            if (!debouncedDispatcher4.repeating) {
                                debouncedDispatcher4.dispatch(debouncedDispatcher4.pendingResult);
                                debouncedDispatcher4.dispatchIfDue(debouncedDispatcher4.lastResult);
                                debouncedDispatcher4.pendingResult = null;
                                debouncedDispatcher4.lastResult = null;
                                CoroutineUtils.cancel(debouncedDispatcher4.subscription);
                            }
                            break;
                        case 17:
                            debouncedDispatcher4.pendingResult = null;
                            debouncedDispatcher4.lastResult = null;
                            break;
                        default:
                            break;
                    }
                } else {
                    ConnectionTrace connectionTrace3 = debouncedDispatcher4.pendingResult;
                    if (connectionTrace3 != null) {
                        try {
                            connectionTrace3.signedInAt = System.currentTimeMillis();
                            connectionTrace3.advanceState(5);
                        } catch (Throwable th4) {
                            logger22.error(th4);
                        }
                    }
                    ConnectionTrace connectionTrace7 = debouncedDispatcher4.lastResult;
                    if (connectionTrace7 != null) {
                        try {
                            connectionTrace7.signedInAt = System.currentTimeMillis();
                            connectionTrace7.advanceState(5);
                        } catch (Throwable th7) {
                            logger22.error(th7);
                        }
                    }
                }
                return;
            default:
                ConnectionTrace connectionTrace6 = (ConnectionTrace) obj;
                DebouncedDispatcher debouncedDispatcher5 = this.tracker;
                boolean z = debouncedDispatcher5.repeating;
                boolean booleanValue3 = ((Boolean) debouncedDispatcher5.vpnState.get()).booleanValue();
                EventLogger eventLogger = connectionTrace6.eventLogger;
                // reported stops a second send of the same trace, even if it is passed here again.
                if (!connectionTrace6.reported) {
                    connectionTrace6.reported = true;
                    long j2 = -1;
                    // Each duration is measured from the previous stage's timestamp and is written
                    // only once the state has reached that stage. E.g. startedAt 1000 and
                    // connectedAt 1250 give connected_in 250; an unset timestamp gives -1.
                    if (StringFormatter.ordinal(connectionTrace6.state) >= 1) {
                        long j3 = connectionTrace6.connectedAt;
                        if (j3 < 0) {
                            j3 = -1;
                        } else {
                            j3 -= connectionTrace6.startedAt;
                        }
                        eventLogger.putLong("connected_in", j3);
                    }
                    if (StringFormatter.ordinal(connectionTrace6.state) >= 2) {
                        long j4 = connectionTrace6.protocolEstablishedAt;
                        if (j4 < 0) {
                            j4 = -1;
                        } else {
                            j4 -= connectionTrace6.connectedAt;
                        }
                        eventLogger.putLong("protocol_established_in", j4);
                    }
                    if (StringFormatter.ordinal(connectionTrace6.state) >= 3) {
                        long j5 = connectionTrace6.initializedAt;
                        if (j5 < 0) {
                            j5 = -1;
                        } else {
                            j5 -= connectionTrace6.protocolEstablishedAt;
                        }
                        eventLogger.putLong("initialized_in", j5);
                    }
                    if (StringFormatter.ordinal(connectionTrace6.state) >= 4) {
                        long j6 = connectionTrace6.signedInAt;
                        if (j6 < 0) {
                            j6 = -1;
                        } else {
                            j6 -= connectionTrace6.initializedAt;
                        }
                        eventLogger.putLong("signed_in", j6);
                    }
                    if (StringFormatter.ordinal(connectionTrace6.state) >= 5) {
                        long j7 = connectionTrace6.sessionReadyAt;
                        // j2 already holds -1, so it is replaced only when sessionReadyAt was set.
                        if (j7 >= 0) {
                            j2 = j7 - connectionTrace6.signedInAt;
                        }
                        eventLogger.putLong("session_ready_in", j2);
                    }
                    String str = connectionTrace6.logId;
                    if (str != null) {
                        eventLogger.putString("log_id", str);
                    }
                    String lastState;
                    // last_state names the stage the trace reached, from CONNECTING for 1 up to
                    // SESSION_READY for 6.
                    switch (connectionTrace6.state) {
                        case 1:
                            lastState = "CONNECTING";
                            break;
                        case 2:
                            lastState = "CONNECTED";
                            break;
                        case 3:
                            lastState = "PROTOCOL_ESTABLISHED";
                            break;
                        case 4:
                            lastState = "INITIALIZED";
                            break;
                        case 5:
                            lastState = "SIGNED";
                            break;
                        case 6:
                            lastState = "SESSION_READY";
                            break;
                        default:
                            throw null;
                    }
                    eventLogger.putString("last_state", lastState);
                    // has_auth_token carries the dispatcher's repeating flag as read at the start
                    // of this report. vpn carries the boolean its vpnState supplier returns now.
                    eventLogger.putString("has_auth_token", String.valueOf(z));
                    eventLogger.putString("vpn", booleanValue3 ? "true" : "false");
                    // send comes last, so every field put above is included in the single event.
                    eventLogger.send();
                    return;
                }
                return;
        }
    }
}
