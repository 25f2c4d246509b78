/*
 * Runs one of many cleanup or reset actions against target, chosen by taskId: cases 0 to 28 each
 * cast target to their own type, and any other id treats it as a ValueCache. A target that doesn't
 * match its id fails with ClassCastException when run. Many cases clear collections and then push
 * the empty state to their subscribers; others close connections, stop pollers or flush queued
 * events.
 */
package app.route;

import channels.ClosableChannel;

import chat.ChatEntries;
import chat.EntryIndex;
import chat.MessageRepository;
import chat.RequestRegistry;
import chat.StatusCache;

import com.google.android.gms.internal.measurement.m4_2;

import connection.ConnectionViewModel;
import connection.StreamPublisher;

import directory.CacheEntry;
import directory.ContactCache;
import directory.PagedList;
import directory.ValueCache;

import disposables.Releasable;

import dispatch.EventEnvelope;

import events.EventPublisher;
import events.ListSession;

import flags.FeatureState;

import functions.Action;

import index.IndexPair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

import app.version.LogLevel;

import lists.ListStore;

import location.LocationModule;

import locations.LocationPoster;

import logging.Logger2;

import app.payment6.EntityId;
import app.payment6.Location2;
import model.LocationUpdate;

import notifications.SignalSource;

import overlay.ProgressController;

import places.PlacesCache;
import places.PlacesTask;

import polling.Poller;

import reactive.EventSubject;
import reactive.StateSubject;

import realtime.Connection;

import refresh.Refresher;

import reporting.ErrorReporter;

import session.SessionManager;

import signals.Signal;
import signals.SubjectCache;

import subscriptions.SubscriptionRecord;

import tracking.TrackingEvent;

import transport.ConnectionStateMachine;
import transport.MessageTransport;
import transport.OutgoingMessage;

public final class ClearTask implements Action {
    /**
     * Selects the branch in run; it must match the runtime type of target.
     */
    public final int taskId;
    public final Object target;

    public ClearTask(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int task = taskId;
        Object obj = target;

        // Each case returns right after its own work; there is no fall-through between cases.
        switch (task) {
            // Used by WaypointUpdater when its geocoder stream terminates, dropping the pending
            // success callback.
            case 0:
                ((WaypointUpdater) obj).successCallback = null;
                return;
            case 1:
                ClosableChannel channel = (ClosableChannel) obj;
                // The closed flag is set before closing the socket, so repeat runs skip the close.
                if (!channel.closed) {
                    channel.closed = true;
                    channel.socket.close();
                }
                return;
            case 2:
                ((ProgressController) obj).setShown(false);
                return;
            case 3:
                ConnectionViewModel thisvm = (ConnectionViewModel) obj;
                Connection conn = (Connection) thisvm.currentConnection.get();
                // Detaches the handler before closing; nothing happens when there's no current
                // connection.
                if (conn != null) {
                    conn.attachHandler(null);
                    conn.close();
                }
                return;
            case 4:
                StreamPublisher publisher = (StreamPublisher) obj;
                // A second run throws, because the subscriber is nulled after onComplete.
                if (publisher.subscriber == null) {
                    throw new RuntimeException("Publisher has been already closed.");
                }
                publisher.subscriber.onComplete();
                publisher.subscriber = null;
                return;
            case 5:
                ((SessionManager) obj).logoutInProgress = false;
                return;
            case 6:
                EventPublisher eventPublisher = (EventPublisher) obj;
                // Unpauses, then flushes each queued event as an EventEnvelope tagged with the
                // publisher key; iterating a CopyOnWriteArrayList walks a snapshot, so removing
                // inside the loop does not throw ConcurrentModificationException.
                eventPublisher.paused = false;
                CopyOnWriteArrayList pendingEvents = eventPublisher.pendingEvents;
                for (TrackingEvent event : (CopyOnWriteArrayList<TrackingEvent>) pendingEvents) {
                    ((MessageRepository) eventPublisher.publisher.get()).post(new EventEnvelope(event, eventPublisher.key));
                    pendingEvents.remove(event);
                }
                return;
            case 7:
                ListStore listStore = (ListStore) obj;
                StateSubject pending = listStore.pendingRequest;
                // Completes the pending request unless it already terminated without error;
                // example: one terminated with an error still gets onComplete, one terminated
                // cleanly does not.
                if (pending != null && (pending.state.get() != StateSubject.TERMINATED || pending.error != null)) {
                    listStore.pendingRequest.onComplete();
                }
                listStore.loaded = false;
                listStore.selectedIndex = -1;
                return;
            case 8:
                ListSession session = (ListSession) obj;
                RequestRegistry requestMap = session.requests;
                // Both halves of the sorted index are emptied before publish so subscribers see an
                // empty registry.
                IndexPair pairs = requestMap.sortedIndex;
                ((TreeSet) pairs.first).clear();
                ((HashMap) pairs.second).clear();
                requestMap.publish();

                // The list store is then reset exactly as in case 7.
                ListStore listView = session.listStore;
                StateSubject pending2 = listView.pendingRequest;
                if (pending2 != null && (pending2.state.get() != StateSubject.TERMINATED || pending2.error != null)) {
                    listView.pendingRequest.onComplete();
                }
                listView.loaded = false;
                listView.selectedIndex = -1;
                return;
            case 9:
                SubscriptionRecord record = (SubscriptionRecord) obj;
                SubjectCache cache = (SubjectCache) record.cache;
                // Unregisters the disposable and subject from the cache before releasing, so the
                // cache holds no entry for a released record.
                cache.disposables.delete((Releasable) record.disposable);
                cache.subjects.remove((StateSubject) record.subject);
                ((Releasable) record.disposable).release();
                return;
            case 10:
                ((Deque) obj).clear();
                return;
            case 11:
                // Reaches the places request through the task's primary LocationModule and its
                // location manager.
                m4_2 placesRequest = ((LocationModule) ((PlacesTask) obj).primary).locationManager.placesRequest;
                ErrorReporter errLog = (ErrorReporter) placesRequest.d;
                // Evicts the key formed from sessionId plus "_global_places"; sessionId must be
                // non-null here or toString throws.
                errLog.requestCache.evict(errLog.sessionId.toString().concat("_global_places"));
                placesRequest.b = false;
                placesRequest.c = null;
                return;
            case 12:
                ((Poller) obj).stop();
                return;
            case 13:
                Boolean valB = Boolean.FALSE;
                ((FeatureState) obj).enabled = valB;
                return;
            case 14:
                ((Refresher) obj).reset();
                return;
            case 15:
                ((SignalSource) obj).events.onNext(Signal.INSTANCE);
                return;
            case 16:
                ((ConnectionStateMachine) obj).moveTo(3);
                return;
            case 17:
                LocationPoster usr = (LocationPoster) obj;
                Location2 loc = (Location2) usr.lastLocation;
                // Falls back to fallbackLocation, and returns without logging when neither
                // location is set.
                if (loc == null) {
                    loc = (Location2) usr.fallbackLocation;
                }
                if (loc == null) {
                    return;
                }
                ((Logger2) usr.logger).log(LogLevel.TRACE, null, "Post location");
                // The transport field is cast to ErrorReporter and used as a MessageTransport.
                MessageTransport log = (ErrorReporter) usr.transport;
                LocationUpdate msg = new LocationUpdate(loc);
                // The update is sent only when the transport is ready; otherwise it is dropped,
                // not queued.
                if (log.isReady()) {
                    log.send(new OutgoingMessage(msg));
                }
                return;
            case 18:
                ErrorReporter usr2 = (ErrorReporter) obj;
                // Clears the session id and broadcasts an empty Optional to sessionUpdates.
                usr2.sessionId = null;
                usr2.sessionUpdates.onNext(Optional.ofNullable(null));
                return;
            case 19:
                ((Map) obj).clear();
                return;
            case 20:
                ChatEntries entries = (ChatEntries) obj;
                entries.entriesByChat.clear();
                entries.entriesByOrder.clear();
                // Emits the values view of the now-empty map, so subscribers receive an empty
                // collection.
                entries.changes.onNext(entries.entriesByChat.values());
                return;
            case 21:
                EntryIndex index = (EntryIndex) obj;
                // Empties all six collections without emitting any notification.
                index.pendingEntries.clear();
                index.activeEntries.clear();
                index.finishedEntries.clear();
                index.byChat.clear();
                index.byDriver.clear();
                index.byCustomer.clear();
                return;
            case 22:
                MessageRepository repo = (MessageRepository) obj;
                repo.messagesByOrder.clear();
                // Clears both maps; no update is emitted.
                repo.messageSubjects.clear();
                return;
            case 23:
                RequestRegistry requestMap2 = (RequestRegistry) obj;
                // Announces no items and an empty list before clearing the index and publishing.
                requestMap2.hasItems.onNext(Boolean.FALSE);
                requestMap2.itemsSubject.onNext(Collections.EMPTY_LIST);

                IndexPair pairs2 = requestMap2.sortedIndex;
                ((TreeSet) pairs2.first).clear();
                ((HashMap) pairs2.second).clear();
                requestMap2.publish();
                return;
            case 24:
                StatusCache statusCache = (StatusCache) obj;
                HashMap map = statusCache.statuses;
                // Clears first, then emits the empty values view.
                map.clear();
                statusCache.updates.onNext(map.values());
                return;
            case 25:
                ContactCache contacts = (ContactCache) obj;
                // Same clear-then-emit order as case 24.
                contacts.items.clear();
                contacts.updates.onNext(contacts.items.values());
                return;
            case 26:
                ((CacheEntry) obj).getClass();
                return;
            case 27:
                // Clears places, emits their empty values and forgets lastQuery.
                PlacesCache placesCache = (PlacesCache) obj;
                ((HashMap) placesCache.places).clear();
                ((EventSubject) placesCache.updates).onNext(((HashMap) placesCache.places).values());
                placesCache.lastQuery = null;
                return;
            case 28:
                PagedList pagedList = (PagedList) obj;
                ((LinkedHashMap) pagedList.pages).clear();
                // Resets both counters to 0 and emits a fresh empty list.
                pagedList.pageCount = 0;
                pagedList.offset = 0;
                ((EventSubject) pagedList.updates).onNext(new ArrayList<>());
                return;
            default:
                ValueCache valueCache = (ValueCache) obj;
                HashMap valueMap = (HashMap) valueCache.values;
                // Emits one removal per key before clearing, so subscribers see every id that
                // existed.
                for (EntityId id : (Set<EntityId>) valueMap.keySet()) {
                    ((EventSubject) valueCache.removals).onNext(id);
                }
                valueMap.clear();
                return;
        }
    }
}
