/*
 * A single Provider class whose integer kind chooses, on each get(), which object to build or
 * fetch from its one source provider. Kinds 0–5, 11 and 13–17 wrap the source's EventBus in a new
 * object. Most other kinds pull a field or a provider's value out of a TrackingProcessor or
 * RideViewModel from the source. Nothing is cached: every get() calls source.get() once, and the
 * constructing kinds return a fresh object each time. The kind must match what the source yields,
 * because each case casts that result and a mismatch throws ClassCastException.
 */
package app.di.providers;

import actions.IndexedAction;
import app.util.CallbackList;
import cards.Counter;
import com.google.firebase.messaging.t_2;
import app.core5.ComposeUtils;
import app.sync2.PreferenceStore;
import config.ServiceConfig;
import config.ServiceConfigHolder;
import context.AppContextHolder;
import device.DeviceIdProvider;
import di.Provider;
import dispatch.DispatchHolder;
import events.EventBus;
import app.glue.TaggedDelegate;
import app.image.TypedHolder;
import inject.ContextProvider;
import listeners.IndexedListener;
import maps.ImageSearchProvider;
import app.messages.ReferenceKind;
import network.ConnectionMonitor;
import relay.EventRelay;
import relay.RelayHandler;
import ride.RideViewModel;
import session.SessionPreferences;
import session.StoreModule;
import storage.DataStore;
import sync.SyncManager;
import tracker.Tracker;
import app.session2.TrackingProcessor;

import java.util.Objects;

public final class DependencyProvider implements Provider {
    /**
     * Selects the branch in get(). 0 through 28 have their own case, and every other value, 29
     * included, falls to the default.
     */
    public final int kind;
    /**
     * The type its value must have depends on kind: EventBus for 0–5, EventRelay for 6,
     * RideViewModel for 7 and 23, TrackingProcessor for 8–10, 12 and 18 onward.
     */
    public final ContextProvider source;

    public DependencyProvider(ContextProvider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        Object obj;
        // Cases 2 and 4 build the same holder type, as do 3 and 5; each call still yields a new
        // instance.
        switch (this.kind) {
            case 0:
                return new MenuCallbackWrapper(
                        (EventBus) this.source.get());
            case 1:
                return new LoggerHolder(
                        (EventBus) this.source.get());
            case 2:
                return new ApiClientHolder(
                        (EventBus) this.source.get());
            case 3:
                return new EventBusHolder(
                        (EventBus) this.source.get());
            case 4:
                return new ApiClientHolder(
                        (EventBus) this.source.get());
            case 5:
                return new EventBusHolder(
                        (EventBus) this.source.get());
            case 6: {
                // The source value is fetched and cast, so a source that does not yield an
                // EventRelay throws ClassCastException here. The value returned is always a new
                // IndexedAction(7).
                EventRelay relay = (EventRelay) this.source.get();
                return new IndexedAction(7);
            }
            case 7:
                // Passes null as the argument to resolveServiceType, then hands the result to
                // ComposeUtils.checkProvidesNonNull before returning it.
                obj = ((RideViewModel) this.source.get()).resolveServiceType(null);
                ComposeUtils.checkProvidesNonNull(obj);
                return obj;
            // Given the check below, this case returns null or throws ClassCastException,
            // depending on whether legacyIdProvider.get() returns null.
            case 8:
                // This binding never holds a value of the requested type.
                if (((TrackingProcessor) this.source.get()).appComponent.legacyIdProvider.get() != null) {
                    throw new ClassCastException();
                }
                return null;
            case 9:
                obj = (String) ((TrackingProcessor) this.source.get()).appComponent.sessionIdProvider.get();
                ComposeUtils.checkProvidesNonNull(obj);
                return obj;
            case 10:
                obj = (DeviceIdProvider) ((TrackingProcessor) this.source.get()).appComponent.deviceIdProvider.get();
                ComposeUtils.checkProvidesNonNull(obj);
                return obj;
            case 11:
                return new TaggedDelegate(
                        (EventBus) this.source.get());
            case 12:
                obj = ((TrackingProcessor) this.source.get()).locationManager.eventBus;
                ComposeUtils.checkProvidesNonNull(obj);
                return obj;
            case 13:
                return new TypedHolder(
                        (EventBus) this.source.get());
            case 14:
                return new EventRelay(
                        (EventBus) this.source.get());
            case 15:
                return new Tracker((EventBus) this.source.get());
            // Creates a t_2 and assigns its four fields: two new CallbackLists, the bus and a
            // Counter(1). It then registers the client on the same bus twice, as a
            // RelayHandler(client, 0) for message id 317 and as an IndexedListener(client, 23)
            // under ReferenceKind.RADAR_DRIVER.
            case 16: {
                EventBus bus = (EventBus) this.source.get();
                t_2 client = new t_2();
                client.c = new CallbackList();
                client.d = new CallbackList();
                client.a = bus;
                client.b = new Counter(1);
                bus.addMessageHandler(317, new RelayHandler(client, 0));
                IndexedListener listener = new IndexedListener(client, 23);
                bus.addListener(ReferenceKind.RADAR_DRIVER, listener);
                return client;
            }
            case 17:
                return new DispatchHolder(
                        (EventBus) this.source.get());
            case 18: {
                TrackingProcessor component = (TrackingProcessor) this.source.get();
                return new ServiceConfigHolder(
                        (ServiceConfig) component.appComponent.serviceConfigProvider.get());
            }
            case 19:
                obj = ((TrackingProcessor) this.source.get()).orderTracker;
                ComposeUtils.checkProvidesNonNull(obj);
                return obj;
            // The data store is looked up first, and only a non-null store leads to the
            // syncProvider lookup. The store is returned either way, including null.
            case 20: {
                TrackingProcessor component = (TrackingProcessor) this.source.get();
                DataStore dataStore = (DataStore) component.appComponent.dataStoreProvider.get();
                if (dataStore != null) {
                    // Resolved only to initialize the sync manager; the value is not used here.
                    SyncManager syncManager = (SyncManager) ((StoreModule) component.dataComponent.storeModule).syncProvider.get();
                }
                return dataStore;
            }
            // Kinds 21 and 23 return their lookup without any null check, so null can pass
            // straight through to the caller.
            case 21:
                return (AppContextHolder) ((TrackingProcessor) this.source.get()).appComponent.appContextProvider.get();
            case 22:
                obj = ((TrackingProcessor) this.source.get()).sessionStore;
                ComposeUtils.checkProvidesNonNull(obj);
                return obj;
            case 23:
                return ((RideViewModel) this.source.get()).getPaymentRepository();
            case 24:
                obj = (ConnectionMonitor) ((TrackingProcessor) this.source.get()).appComponent.connectionMonitorProvider.get();
                ComposeUtils.checkProvidesNonNull(obj);
                return obj;
            case 25:
                obj = ((TrackingProcessor) this.source.get()).getMapService();
                ComposeUtils.checkProvidesNonNull(obj);
                return obj;
            case 26:
                obj = (ImageSearchProvider) ((TrackingProcessor) this.source.get()).appComponent.imageSearchProvider.get();
                ComposeUtils.checkProvidesNonNull(obj);
                return obj;
            // A null preferenceStore makes Objects.requireNonNull throw NullPointerException
            // before any SessionPreferences is built.
            case 27: {
                PreferenceStore preferenceStore = ((TrackingProcessor) this.source.get()).preferenceStore;
                Objects.requireNonNull(preferenceStore);
                return new SessionPreferences(
                        preferenceStore);
            }
            case 28:
                obj = ((TrackingProcessor) this.source.get()).getMainHandler();
                ComposeUtils.checkProvidesNonNull(obj);
                return obj;
            // Reached for kind 29 and for any kind outside 0–28, negatives included.
            default:
                obj = ((TrackingProcessor) this.source.get()).clock;
                ComposeUtils.checkProvidesNonNull(obj);
                return obj;
        }
    }

    /**
     * Leaves the object in the same state as the (source, kind) constructor.
     */
    public DependencyProvider(Object owner, ContextProvider source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
