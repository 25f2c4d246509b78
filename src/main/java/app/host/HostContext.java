package app.host;

import app.callback2.CommunicationListener;
import app.core3.AppModule;
import orders.OrderTracker;
import app.plugin.ScreenListener;
import app.session.UserSession;
import app.settings.SessionSettings;

import app.manager.LocationSource;

import reactive.Scheduler;

import storage.KeyValueStore;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What the app hands its plug-ins when they attach and detach: the app's module, storage, session
 * and order tracker, its settings, location source and scheduler, and the lists of connection and
 * screen-lifecycle listeners that plug-ins join and leave.
 */
public class HostContext {
    public final AppModule appModule;
    public final KeyValueStore storage;
    public final UserSession session;
    public final OrderTracker orderTracker;
    public final HostComponents components;
    public final SessionSettings sessionSettings;
    public final LocationSource locationSource;
    public final Scheduler scheduler;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final ArrayList lifecycleListeners = new ArrayList();

    public HostContext(AppModule appModule, KeyValueStore storage, UserSession session, OrderTracker orderTracker,
            HostComponents components, SessionSettings sessionSettings, LocationSource locationSource, Scheduler scheduler) {
        this.appModule = appModule;
        this.storage = storage;
        this.session = session;
        this.orderTracker = orderTracker;
        this.components = components;
        this.sessionSettings = sessionSettings;
        this.locationSource = locationSource;
        this.scheduler = scheduler;
    }

    public final SessionSettings getSessionSettings() {
        return sessionSettings;
    }

    public final LocationSource getLocationSource() {
        return locationSource;
    }

    public final Scheduler getScheduler() {
        return scheduler;
    }

    /** Adds a listener of the server connection; adding one twice keeps one. */
    public final void addListener(CommunicationListener listener) {
        listeners.addIfAbsent(listener);
    }

    public final void removeListener(CommunicationListener listener) {
        listeners.remove(listener);
    }

    /** Adds a listener of the screens' lifecycle; it stays until removed from lifecycleListeners. */
    public final void addLifecycleListener(ScreenListener listener) {
        if (!lifecycleListeners.contains(listener)) {
            lifecycleListeners.add(listener);
        }
    }
}
