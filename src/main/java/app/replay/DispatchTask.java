/*
 * Packs a numeric selector and two untyped objects into one Runnable, so many unrelated deferred
 * actions can be posted to executors through a single class. run casts target and arg according to
 * what. The actions include delivering a value to an observer, storing or sending an analytics
 * hit, and handling service connects and disconnects. Others evaluate or queue container events,
 * install a loaded container and schedule its refresh, start a preview load, and fan an event out
 * to loaders. The rest schedule jobs, cancel requests, resume a task, bind or time out IPC, and
 * report a typeface. Each selector must be paired with the types its case casts to, or run throws
 * ClassCastException.
 */
package app.replay;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import app.route.Quad;
import ad.Checks;
import app.core2.IpcException;
import c80.ContainerSettings;
import io.reactivex.rxjava3.core.Observer;
import ey.TimedCounter;
import f90.Disposable;
import i90.DisposableSlot;
import i90.Subscriptions;
import ii.RefreshTracker;
import j80.TaskHandler;
import app.core7.ServiceConnectionHandler;
import kotlin.Unit;
import lv.MessengerHandle;
import m90.ObserverHolder;
import app.net2.ContainerData;
import p0.Callback;
import p7.Releaser;
import p80.TypefaceRequest;
import qc.ThreadChecks;
import qe.MeasurementProxy;
import qe.ServiceHandle;
import r5.TypefaceListener;
import s80.Task;
import analytics.tracker.AnalyticsRegistry;
import analytics.tracker.AnalyticsServiceClient;
import analytics.tracker.ArgumentChecks;
import analytics.tracker.ConfigKeys;
import analytics.tracker.ContainerLoader;
import analytics.tracker.ContainerRegistry;
import analytics.tracker.ContainerUtils;
import analytics.tracker.DatabaseHelper;
import analytics.tracker.Event;
import analytics.tracker.HitData;
import analytics.tracker.LoadResult;
import analytics.tracker.LoggerImpl;
import analytics.tracker.PreferenceStore;
import analytics.tracker.PreviewController;
import analytics.tracker.ServiceProxy;
import analytics.tracker.ServiceRunner;
import analytics.tracker.TagManagerConnection;
import analytics.tracker.TagManagerInstance;
import analytics.tracker.TagRuntime;
import u90.Job;
import u90.Request;
import u90.RequestQueue;
import u90.TaskExecutor;
import vd0.ResumableTask;
import vd0.ResumeContext;
import xc.ConnectTask;
import xc.IpcConnection;
import xc.MessengerRequest;

/**
 * Runs one of several small deferred actions, selected by {@code what}.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the case in run; any value without its own case, including negatives, treats target
     * as a Callback and passes it arg.
     */
    public final int what;
    /**
     * Meaning depends on what: case 13 takes target as a possibly null IBinder and arg as the
     * IpcConnection, while case 14 takes target as the request and arg as the client.
     */
    public final Object target;
    public final Object arg;

    public DispatchTask(int what, Object target, Object arg) {
        this.what = what;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Fails and removes the request only if it is still registered under its id, so a response
     * handled first makes the timeout a no-op. Holding the client's monitor keeps lookup, removal,
     * failure and drainQueue atomic with other code locking the same client.
     */
    private void timeOutRequest() {
        IpcConnection client = (IpcConnection) arg;
        int requestId = ((MessengerRequest) target).id;
        synchronized (client) {
            MessengerRequest request = (MessengerRequest) client.requests.get(requestId);
            if (request != null) {
                Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                client.requests.remove(requestId);
                request.fail(new IpcException("Timed out waiting for response", null));
                client.drainQueue();
            }
        }
    }

    @Override
    public final void run() {
        String message;
        List<Long> hitIds;
        String hitUrl;
        switch (what) {
            // Emits arg to the observer held by target, on whatever thread runs this task.
            case 0:
                ((Observer) ((ObserverHolder) target).observer).onNext(arg);
                return;
            case 1:
                try {
                    ((Runnable) target).run();
                    return;
                } finally {
                    // The finally block releases under the releaser's lock whether or not the
                    // wrapped runnable completes normally.
                    synchronized (((Releaser) arg).lock) {
                        ((Releaser) arg).release();
                    }
                }
            // Delivers one analytics hit off the main thread. A stored marker counter may first be
            // folded into the _m parameter; the hit then goes to the connected service or, if
            // sendHit returns false, into the local hits2 table.
            case 2:
                LoggerImpl logger = (LoggerImpl) ((ServiceRunner) target).logger;
                HitData hit = (HitData) arg;
                Map map = hit.params;
                ThreadChecks.checkNotMainThread();
                logger.ensureStarted();
                if (logger.networkPermissionsMissing) {
                    logger.log(3, "Hit delivery not possible. Missing network permissions. See http://goo.gl/8Rd3yj for instructions", null, null, null);
                } else {
                    logger.logHit(hit, "Delivering hit");
                }
                Checks.validateKey("_m");
                String marker = (String) map.get("_m");
                // When the hit has no _m value, the elapsed time since the stored counter's start
                // decides. Below timeoutMs nothing changes, and above twice timeoutMs the counter
                // is cleared unused. In between, for example timeout 1000 and elapsed 1500, the
                // counter is cleared and, if value and count exist, _m becomes count:value such as
                // 3:abc.
                if (TextUtils.isEmpty(marker != null ? marker : "")) {
                    TimedCounter policy = logger.getPolicy().counter;
                    PreferenceStore store = (PreferenceStore) policy.store;
                    String keyPrefix = (String) policy.points;
                    long startTime = store.prefs.getLong(keyPrefix.concat(":start"), 0L);
                    // A stored start of 0 gives elapsed 0, which skips the block unless timeoutMs
                    // is zero or less; Math.abs keeps the distance positive if the clock moved
                    // backwards.
                    long elapsed = startTime == 0 ? 0L : Math.abs(startTime - System.currentTimeMillis());
                    long timeout = policy.timeoutMs;
                    if (elapsed >= timeout) {
                        if (elapsed > timeout + timeout) {
                            policy.clear();
                        } else {
                            String value = store.prefs.getString(keyPrefix.concat(":value"), null);
                            long count = store.prefs.getLong(keyPrefix.concat(":count"), 0L);
                            policy.clear();
                            if (value != null && count > 0) {
                                HashMap params = new HashMap(map);
                                params.put("_m", count + ":" + value);
                                // The hit is rebuilt on a copied map rather than mutated, keeping
                                // every other field of the original.
                                hit = new HitData(logger, params, hit.timestamp, hit.secure, hit.id, hit.appId, hit.extras);
                            }
                        }
                    }
                }
                logger.connectIfNeeded();
                if (logger.serviceClient.sendHit(hit)) {
                    logger.log(3, "Hit sent to the device AnalyticsService for delivery", null, null, null);
                } else {
                    Object hasher = ((AnalyticsRegistry) logger.registry).hasher;
                    try {
                        DatabaseHelper databaseHelper = logger.dbHelper;
                        ThreadChecks.checkNotMainThread();
                        databaseHelper.checkReady();
                        Uri.Builder builder = new Uri.Builder();
                        // The ht, qt and AppUID parameters are left out of the stored query
                        // string; the time and app id go into their own columns.
                        for (Map.Entry entry : (Set<Map.Entry>) hit.params.entrySet()) {
                            String key = (String) entry.getKey();
                            if (!"ht".equals(key) && !"qt".equals(key) && !"AppUID".equals(key)) {
                                builder.appendQueryParameter(key, (String) entry.getValue());
                            }
                        }
                        Uri build = builder.build();
                        String encodedQuery = build.getEncodedQuery();
                        // A hit with no remaining parameters yields a null query, stored as an
                        // empty string.
                        if (encodedQuery == null) {
                            encodedQuery = "";
                        }
                        // Queries over 8192 characters are reported and not stored;
                        // dispatchPending still runs afterwards.
                        if (encodedQuery.length() > 8192) {
                            databaseHelper.getReporter().report(hit, "Hit length exceeds the maximum allowed size");
                        } else {
                            Object registryHasher = ((AnalyticsRegistry) databaseHelper.registry).hasher;
                            int maxHits = (Integer) ConfigKeys.MAX_HIT_COUNT.get();
                            long countHits = databaseHelper.countHits();
                            // Makes room before inserting. With maxHits 100 and 100 stored rows,
                            // excess is 100 - 100 + 1 = 1, so the single oldest hit (lowest
                            // hit_id) is selected and deleted, leaving 99 plus the new one.
                            if (countHits > maxHits - 1) {
                                ThreadChecks.checkNotMainThread();
                                databaseHelper.checkReady();
                                long excess = countHits - maxHits + 1L;
                                if (excess <= 0) {
                                    hitIds = Collections.EMPTY_LIST;
                                } else {
                                    SQLiteDatabase queryDatabase = databaseHelper.openDatabase();
                                    ArrayList hitIdList = new ArrayList();
                                    Cursor cursor = null;
                                    try {
                                        // The limit caps rows at excess, oldest first; on a query
                                        // error the ids read so far are still deleted, and the
                                        // cursor is always closed.
                                        cursor = queryDatabase.query("hits2", new String[]{"hit_id"}, null, null, null, null, "hit_id ASC", Long.toString(excess));
                                        if (cursor.moveToFirst()) {
                                            do {
                                                hitIdList.add(Long.valueOf(cursor.getLong(0)));
                                            } while (cursor.moveToNext());
                                        }
                                    } catch (SQLiteException e) {
                                        databaseHelper.logError("Error selecting hit ids", e);
                                    } finally {
                                        if (cursor != null) {
                                            cursor.close();
                                        }
                                    }
                                    hitIds = hitIdList;
                                }
                                databaseHelper.logError("Store full, deleting hits to make room, count", Integer.valueOf(hitIds.size()));
                                databaseHelper.deleteHits(hitIds);
                            }
                            SQLiteDatabase database = databaseHelper.openDatabase();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("hit_string", encodedQuery);
                            contentValues.put("hit_time", Long.valueOf(hit.timestamp));
                            contentValues.put("hit_app_id", Integer.valueOf(hit.appId));
                            // The stored delivery URL comes from configuration, chosen by the
                            // hit's secure flag.
                            if (hit.secure) {
                                Object urlHasher = ((AnalyticsRegistry) databaseHelper.registry).hasher;
                                hitUrl = (String) ConfigKeys.HIT_URL_SECURE.get();
                            } else {
                                Object urlHasher = ((AnalyticsRegistry) databaseHelper.registry).hasher;
                                hitUrl = (String) ConfigKeys.HIT_URL.get();
                            }
                            contentValues.put("hit_url", hitUrl);
                            try {
                                long insert = database.insert("hits2", null, contentValues);
                                // insert reports failure by returning -1 rather than throwing;
                                // both that and a caught exception are only logged, so the hit is
                                // not retried here.
                                if (insert == -1) {
                                    databaseHelper.logWarning("Failed to insert a hit (got -1)");
                                } else {
                                    databaseHelper.log(3, "Hit saved to database. db-id, hit", Long.valueOf(insert), hit, null);
                                }
                            } catch (SQLiteException e) {
                                databaseHelper.logException(e, "Error storing a hit");
                            }
                        }
                        logger.dispatchPending();
                        return;
                    } catch (SQLiteException e) {
                        logger.logException(e, "Delivery failed to save hit to a database");
                        logger.getReporter().report(hit, "deliver: failed to insert hit to database");
                        return;
                    }
                }
                return;
            // A late connection: target is the service proxy, arg the connection handler. An
            // already connected client is left alone; otherwise the proxy is stored, the next
            // dispatch is scheduled and the runner's logger is told the service connected.
            case 3:
                AnalyticsServiceClient analyticsServiceClient = (AnalyticsServiceClient) ((ServiceConnectionHandler) arg).client;
                if (analyticsServiceClient.isConnected()) {
                    return;
                }
                analyticsServiceClient.log(3, "Connected to service after a timeout", null, null, null);
                ServiceProxy serviceProxy = (ServiceProxy) target;
                ThreadChecks.checkNotMainThread();
                analyticsServiceClient.service = serviceProxy;
                analyticsServiceClient.scheduleNextDispatch();
                ServiceRunner runner = analyticsServiceClient.getRunner();
                ThreadChecks.checkNotMainThread();
                LoggerImpl loggerImpl = (LoggerImpl) runner.logger;
                loggerImpl.onServiceConnected();
                return;
            // Disconnect takes effect once: a client whose service is already null skips the
            // logging and runner work.
            case 4:
                AnalyticsServiceClient disconnectedClient = (AnalyticsServiceClient) ((ServiceConnectionHandler) target).client;
                ComponentName componentName = (ComponentName) arg;
                ThreadChecks.checkNotMainThread();
                if (disconnectedClient.service != null) {
                    disconnectedClient.service = null;
                    disconnectedClient.logComponent(componentName, "Disconnected from device AnalyticsService");
                    ServiceRunner disconnectedRunner = disconnectedClient.getRunner();
                    disconnectedRunner.ensureStarted();
                    ThreadChecks.checkNotMainThread();
                    ThreadChecks.checkNotMainThread();
                    LoggerImpl runnerLogger = (LoggerImpl) disconnectedRunner.logger;
                    runnerLogger.ensureStarted();
                    runnerLogger.logInfo("Service disconnected");
                    return;
                }
                return;
            // Routes one event by loadState: 2 evaluates it now and 1 queues it in pendingEvents.
            // 3 forwards passthrough events to the measurement proxy and discards the rest, and
            // any other state drops the event without logging.
            case 5:
                if (((ContainerLoader) target).loadState == 2) {
                    StringBuilder evaluatingLog = new StringBuilder("Evaluating tags for event ");
                    evaluatingLog.append(((Event) arg).name);
                    ArgumentChecks.logDebug(evaluatingLog.toString());
                    ((ContainerLoader) target).container.evaluate((Event) arg);
                    return;
                } else if (((ContainerLoader) target).loadState == 1) {
                    ((ContainerLoader) target).pendingEvents.add((Event) arg);
                    StringBuilder queuedLog = new StringBuilder("Added event ");
                    queuedLog.append(((Event) arg).name);
                    queuedLog.append(" to pending queue.");
                    message = queuedLog.toString();
                } else if (((ContainerLoader) target).loadState != 3) {
                    return;
                } else {
                    StringBuilder failedLog = new StringBuilder("Failed to evaluate tags for event ");
                    failedLog.append(((Event) arg).name);
                    failedLog.append(" (container failed to load)");
                    ArgumentChecks.logDebug(failedLog.toString());
                    Event event = (Event) arg;
                    if (!event.passthrough) {
                        ArgumentChecks.logDebug("Discarded non-passthrough event ".concat(String.valueOf(event.name)));
                        return;
                    }
                    try {
                        MeasurementProxy measurementProxy = ((ContainerLoader) target).measurementProxy;
                        String eventName = event.name;
                        Bundle params = event.params;
                        // The event's own date supplies the timestamp, with origin app.
                        measurementProxy.logEvent(event.date.getTime(), params, "app", eventName);
                        StringBuilder loggedLog = new StringBuilder("Logged passthrough event ");
                        loggedLog.append(((Event) arg).name);
                        loggedLog.append(" to Firebase.");
                        message = loggedLog.toString();
                    } catch (RemoteException e) {
                        ArgumentChecks.logErrorWithContext("Error logging event with measurement proxy:", e, ((ContainerLoader) target).context);
                        return;
                    }
                }
                ArgumentChecks.logDebug(message);
                return;
            // Installs a freshly loaded container by building a TagRuntime from the route's four
            // parts and the result's data. loadState becomes 2 so later events evaluate directly.
            // Queued events are then replayed in arrival order, functions are registered, and the
            // shared TagManagerInstance is created if absent and started.
            case 6:
                LoadResult loadResult = (LoadResult) arg;
                ContainerData instance = (ContainerData) loadResult.holder.instance;
                ContainerLoader containerHolder = (ContainerLoader) target;
                ContainerSettings settings = loadResult.settings;
                TagRuntime previousContainer = containerHolder.container;
                Quad route = containerHolder.route;
                MeasurementProxy proxy = (MeasurementProxy) route.third;
                ServiceHandle handle = (ServiceHandle) route.fourth;
                containerHolder.container = new TagRuntime((Context) route.first, (String) route.second, instance, settings, proxy, handle);
                containerHolder.loadState = 2;
                StringBuilder loadedLog = new StringBuilder("Container ");
                loadedLog.append(((ContainerLoader) target).containerId);
                loadedLog.append(" loaded during runtime initialization.");
                ArgumentChecks.logDebug(loadedLog.toString());
                ArrayList pendingEvents = ((ContainerLoader) target).pendingEvents;
                // A null list means an earlier load already drained the queue, so replay is
                // skipped.
                if (pendingEvents != null) {
                    Iterator it = pendingEvents.iterator();
                    while (it.hasNext()) {
                        Event pendingEvent = (Event) it.next();
                        StringBuilder pendingLog = new StringBuilder("Evaluating tags for pending event ");
                        pendingLog.append(pendingEvent.name);
                        ArgumentChecks.logDebug(pendingLog.toString());
                        ((ContainerLoader) target).container.evaluate(pendingEvent);
                    }
                    ((ContainerLoader) target).pendingEvents = null;
                }
                ContainerUtils.register(((ContainerLoader) target).container.functions);
                if (TagManagerInstance.instance == null) {
                    TagManagerInstance.instance = new TagManagerInstance();
                }
                TagManagerInstance.instance.start();
                StringBuilder initializedLog = new StringBuilder("Runtime initialized successfully for container ");
                initializedLog.append(((ContainerLoader) target).containerId);
                ArgumentChecks.logDebug(initializedLog.toString());
                // The next refresh is 43200000 ms after the load time plus nextLong(7200000,
                // 259200000). If that call returns 7200000 for load time T, refreshAt is T +
                // 50400000.
                long refreshAt = ((LoadResult) arg).holder.loadTime + 43200000 + ((ContainerLoader) target).tracker.nextLong(7200000L, 259200000L);
                // Applies only when no runtime existed before, refresh is allowed and the result's
                // source is 1. If refreshAt has already passed, refresh is scheduled now, or after
                // 10000 plus nextLong(10000, 600000) when FORBIDDEN_COUNT is nonzero.
                if (previousContainer == null && ((ContainerLoader) target).refreshAllowed && ((LoadResult) arg).source == 1) {
                    if (refreshAt < System.currentTimeMillis()) {
                        ContainerLoader failingLoader = (ContainerLoader) target;
                        RefreshTracker refreshTracker = failingLoader.tracker;
                        ContainerLoader.scheduleRefresh(failingLoader, Math.max(0L, refreshTracker.prefs().getLong("FORBIDDEN_COUNT", 0L)) != 0 ? 10000 + refreshTracker.nextLong(10000L, 600000L) : 0L);
                        return;
                    }
                }
                ContainerLoader refreshLoader = (ContainerLoader) target;
                // Otherwise the delay is the time left until refreshAt but at least 900000 ms;
                // 300000 ms left still waits 900000.
                ContainerLoader.scheduleRefresh(refreshLoader, Math.max(900000L, refreshAt - System.currentTimeMillis()));
                return;
            // Handles a preview uri under the controller lock. State 2 defers by re-queuing this
            // task. Preview is refused with no container, a non-matching uri or an uninitialized
            // controller. Otherwise the service is reset and the controller marked uninitialized
            // with state 1; only that path reaches loadPreview.
            case 7:
                StringBuilder previewLog = new StringBuilder("Preview requested to uri ");
                previewLog.append((Uri) arg);
                ArgumentChecks.logDebug(previewLog.toString());
                PreviewController controller;
                synchronized (((PreviewController) target).lock) {
                    if (((PreviewController) target).state == 2) {
                        ArgumentChecks.logDebug("Still initializing. Defer preview container loading.");
                        ((PreviewController) target).pendingPreviews.add(this);
                        return;
                    }
                    String containerId = (String) ((PreviewController) target).getCurrentContainer().first;
                    if (containerId == null) {
                        ArgumentChecks.logWarning("Preview failed (no container found)");
                        return;
                    } else if (!((PreviewController) target).uriChecker.isPreviewUri((Uri) arg, containerId)) {
                        ArgumentChecks.logWarning("Cannot preview the app with the uri: " + ((Uri) arg) + ". Launching current version instead.");
                        return;
                    } else if (!((PreviewController) target).initialized) {
                        ArgumentChecks.logDebug("Deferring container loading for preview uri: " + ((Uri) arg) + "(Tag Manager has not been initialized).");
                        return;
                    } else {
                        ArgumentChecks.logInfo("Starting to load preview container: ".concat(String.valueOf((Uri) arg)));
                        TagManagerConnection tagManagerConnection = ((PreviewController) target).connection;
                        // A false resetService and a RemoteException from the service call both
                        // end with the same warning and no load.
                        if (tagManagerConnection.resetService()) {
                            try {
                                tagManagerConnection.service.zzi();
                                ((PreviewController) target).initialized = false;
                                controller = (PreviewController) target;
                                controller.state = 1;
                            } catch (RemoteException e) {
                                ArgumentChecks.logError("Error in resetting service", e);
                                ArgumentChecks.logWarning("Failed to reset TagManager service for preview");
                                return;
                            }
                        } else {
                            ArgumentChecks.logWarning("Failed to reset TagManager service for preview");
                            return;
                        }
                    }
                }
                // Loading happens outside the lock.
                controller.loadPreview();
                return;
            // Fans one event out to every registered loader as a case 5 task on that loader's
            // executor, so each loader's state is checked when its own task runs; with no loaders
            // the event is logged and dropped.
            case 8:
                HashMap containers = ((ContainerRegistry) target).containers;
                if (containers.isEmpty()) {
                    ArgumentChecks.logNotice("TagManagerBackend emit called without loaded container.");
                    return;
                }
                for (ContainerLoader loader : (Collection<ContainerLoader>) containers.values()) {
                    DispatchTask dispatchTask = new DispatchTask(5, loader, (Event) arg);
                    loader.executor.execute(dispatchTask);
                }
                return;
            case 9:
                ((TaskHandler) target).handle((Task) arg);
                return;
            // Schedules the job and attaches the returned Disposable to the job's subscription
            // slot.
            case 10:
                Job job = (Job) arg;
                DisposableSlot subscription = job.subscription;
                Disposable scheduled = ((TaskExecutor) target).schedule(job);
                Subscriptions.attach(subscription, scheduled);
                return;
            // The request is flagged cancelled before removal, so holders of the same request
            // object see the flag.
            case 11:
                RequestQueue requestQueue = (RequestQueue) target;
                ((Request) arg).cancelled = true;
                requestQueue.pending.remove((Request) arg);
                return;
            case 12:
                ((ResumableTask) target).resume((ResumeContext) arg, Unit.INSTANCE);
                return;
            // Completes an IPC bind under the client's monitor. A null binder, or a
            // RemoteException while wrapping it, fails every request with that message. Otherwise
            // the messenger is set, state becomes 2 and a ConnectTask is queued on the configured
            // executor.
            case 13:
                IpcConnection client = (IpcConnection) arg;
                IBinder binder = (IBinder) target;
                synchronized (client) {
                    if (binder == null) {
                        client.failAll("Null service connection");
                        return;
                    }
                    try {
                        client.messenger = new MessengerHandle(binder);
                    } catch (RemoteException e) {
                        client.failAll(e.getMessage());
                        return;
                    }
                    client.state = 2;
                    ((ScheduledExecutorService) client.config.executor).execute(new ConnectTask(client, 0));
                    return;
                }
            case 14:
                timeOutRequest();
                return;
            // Passes the loaded typeface to the request's listener if one was set; a null listener
            // drops it.
            case 15:
                TypefaceRequest typefaceRequest = (TypefaceRequest) arg;
                Typeface typeface = (Typeface) target;
                TypefaceListener listener = (TypefaceListener) typefaceRequest.callback;
                if (listener != null) {
                    listener.onFontLoaded(typeface);
                    return;
                }
                return;
            default:
                ((Callback) target).accept(arg);
                return;
        }
    }

    // Same as the three-argument form, but takes the two objects in the opposite order.
    public DispatchTask(int what, Object arg, Object target, boolean flag) {
        // flag only selects this overload and is not stored.
        this.what = what;
        this.arg = arg;
        this.target = target;
    }
}
