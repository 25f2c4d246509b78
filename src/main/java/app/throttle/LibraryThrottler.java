/*
 * Delays or withholds the enabling of several tracking and config libraries according to a remote
 * JSON throttle config. onAttach collects collaborators from the app component, subscribes to
 * remote-config updates and calls applyConfig. applyConfig does its work once per attach, because
 * it sets stopped, then parses the config and hands each library name and its consumer to
 * scheduleLibrary. scheduleLibrary reports enabled or disabled through a dispatch wrapper. For a
 * positive delay, it posts a task on the main handler and tracks that task in pendingTasks.
 * onDetach disposes the subscription, clears the collaborators and removes every pending callback.
 */
package app.throttle;

import app.cache.ThrottleCache;

import app.calendar.CalendarItemStyle;

import coroutines.CoroutineUtils;

import app.config.ConfigHolder;
import app.config.ServiceProvider;

import app.core.CreditBalanceCompanion;

import app.core2.CollectionUtils;

import app.core3.AppModule;

import app.defaults.RxDefaults;

import app.display.CallbackDispatcher;

import app.handler.HandlerView;

import app.json.JsonObject;

import app.lifecycle.ComponentLifecycle;

import logging.Logger2;

import app.observer.Subscription;

import app.config3.ConfigObserver;

import app.session2.TrackingProcessor;

import app.status.DispatchConsumer;

import app.stream.EventStream;

import app.toggle.ToggleController;

import app.util.Parsers;

import ui.toggle.ItemUpdater;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Consumer;

public final class LibraryThrottler implements ComponentLifecycle {
    /**
     * Parses the JSON throttle object into a LibrariesThrottleConfig.
     */
    public final ThrottleCache throttleCache;
    public final Logger2 logger;
    public final ThreadLocalRandom random;
    /**
     * Delayed enable tasks posted to the handler, kept so that onDetach can remove them.
     */
    public final HashSet pendingTasks;
    /**
     * Also serves as the applied guard: applyConfig sets it and onAttach resets it.
     */
    public boolean stopped;
    public boolean started;
    /**
     * The main-thread handler, set on attach; it is null after detach.
     */
    public HandlerView handler;
    public ConfigObserver sessionHandler;
    public CreditBalanceCompanion perfMonitoring;
    public ToggleController remoteConfigRunner;
    public ItemUpdater consentManager;
    public Subscription subscription;

    public LibraryThrottler() {
        super();
        this.throttleCache = new ThrottleCache(new CalendarItemStyle(10));
        this.logger = Logger2.forClass(LibraryThrottler.class);
        this.random = ThreadLocalRandom.current();
        this.pendingTasks = new HashSet();
    }

    @Override
    public final void onAttach(TrackingProcessor view) {
        this.stopped = false;
        this.started = true;
        this.handler = view.getMainHandler();
        ServiceProvider configHolder = view.getLocationProvider();
        AppModule component = view.appComponent;
        this.sessionHandler = (ConfigObserver) component.configObserverProvider.get();
        this.perfMonitoring = (CreditBalanceCompanion) component.perfMonitoringProvider.get();
        this.remoteConfigRunner = (ToggleController) component.toggleControllerProvider.get();
        this.consentManager = (ItemUpdater) component.itemUpdaterProvider.get();
        EventStream updates = configHolder.remoteConfig.observeUpdates();
        CallbackDispatcher dispatcher = new CallbackDispatcher(27, this, configHolder);
        CalendarItemStyle style = RxDefaults.ERROR_HANDLER;
        Subscription subscription = new Subscription(dispatcher, style);
        updates.subscribe(subscription);
        // Kept so that onDetach can dispose it.
        this.subscription = subscription;
        // stopped was just reset, so this call parses and applies the config held now.
        this.applyConfig(configHolder);
    }

    @Override
    public final void onDetach(TrackingProcessor view) {
        this.stopped = true;
        this.started = false;
        Subscription subscription = this.subscription;
        CoroutineUtils.dispose(subscription);
        this.sessionHandler = null;
        this.perfMonitoring = null;
        this.remoteConfigRunner = null;
        this.consentManager = null;
        HashSet hashSet = this.pendingTasks;
        // Every tracked task is removed from the handler, and the handler is dropped only after
        // the loop, since each pass reads it.
        Iterator iterator = hashSet.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                this.handler = null;
                hashSet.clear();
                return;
            }
            Runnable runnable = (Runnable)iterator.next();
            HandlerView handler = this.handler;
            handler.removeCallbacks(runnable);
        }
    }

    public final void applyConfig(ConfigHolder configHolder) {
        if (!this.stopped && this.started) {
            // Setting stopped first makes repeat calls do nothing until the next onAttach.
            this.stopped = true;
            String rawConfig = CollectionUtils.emptyToNull(configHolder.getConfig().getString("library_throttle_config"));
            LibrariesThrottleConfig parsedConfig = null;
            // A null value skips parsing and falls through to the empty-map default.
            if (rawConfig != null) {
                try {
                    JsonObject jsonObject = new JsonObject(rawConfig);
                    parsedConfig = this.throttleCache.parse(jsonObject);
                } catch (Throwable throwable) {
                    // A parse failure is logged and also ends in the empty map, so every library
                    // is then enabled immediately.
                    IllegalStateException illegalStateException = new IllegalStateException("Error on loading remote library throttle config.", throwable);
                    this.logger.error(illegalStateException);
                }
            }
            String performanceFlag = configHolder.getConfig().getString("enable_performance_analytics");
            // Only "true" or "false", in any case, change the default of false; any other value,
            // including null, keeps it.
            boolean performanceEnabled = Parsers.parseBooleanObject(performanceFlag, Boolean.FALSE);
            LibrariesThrottleConfig librariesThrottleConfig = parsedConfig != null ? parsedConfig : new LibrariesThrottleConfig(Collections.EMPTY_MAP);
            Map configs = librariesThrottleConfig.configs;
            // Performance monitoring has its own consumer that combines the remote flag with the
            // throttle result. The others share LibraryToggleConsumer, with an index that selects
            // the target.
            AnalyticsEnabledConsumer analyticsEnabledConsumer = new AnalyticsEnabledConsumer(this, performanceEnabled);
            this.scheduleLibrary("firebase:performance-monitoring", configs, analyticsEnabledConsumer);
            this.scheduleLibrary("firebase:remote-config", configs, new LibraryToggleConsumer(this, 0));
            this.scheduleLibrary("firebase:realtime-remote-config", configs, new LibraryToggleConsumer(this, 1));
            this.scheduleLibrary("firebase:in-app-messaging", configs, new LibraryToggleConsumer(this, 2));
            this.scheduleLibrary("firebase:analytics", configs, new LibraryToggleConsumer(this, 3));
            this.scheduleLibrary("firebase:crashlytics", configs, new LibraryToggleConsumer(this, 4));
            this.scheduleLibrary("facebook:analytics", configs, new LibraryToggleConsumer(this, 5));
            this.scheduleLibrary("appsflyer:analytics", configs, new LibraryToggleConsumer(this, 6));
            this.scheduleLibrary("crash-sender", configs, new LibraryToggleConsumer(this, 7));
        }
    }

    public final void scheduleLibrary(String lib, Map configs, Consumer resultHandler) {
        // Every outcome below is reported through this wrapper around resultHandler.
        DispatchConsumer consumer = new DispatchConsumer(3, this, resultHandler);
        LibraryThrottleConfig config = (LibraryThrottleConfig)configs.get(lib);
        // A library without an entry is enabled at once.
        if (config == null) {
            this.logger.info("No throttle config found for [" + lib + "]. Library enabled.");
            consumer.accept(Boolean.TRUE);
            return;
        }
        // A negative start disables the library, zero enables it at once,
        // otherwise a random delay between start and end is picked.
        long minMillis = config.minMillis;
        long delay;
        if (minMillis < 0L) {
            delay = -1L;
        } else if (minMillis == 0L) {
            delay = 0L;
        } else {
            long range = config.maxMillis - minMillis;
            // Example: min 1000 and max 4000 give a range of 3000, and nextLong(3001) adds
            // 0..3000, so the delay lies in 1000..4000 inclusive. A max equal to the min gives
            // exactly the min.
            delay = minMillis + (range > 0L ? this.random.nextLong(range + 1L) : 0L);
        }
        if (delay == 0L) {
            this.logger.info("Enabling library immediately [" + lib + "].");
            consumer.accept(Boolean.TRUE);
            return;
        }
        // Remote config is never fully disabled: a negative delay for it is logged and turned into
        // an immediate enable.
        if ("firebase:remote-config".equals(lib) && delay < 0L) {
            this.logger.error(new IllegalStateException("Trying to totally disable Remote Config. Skip."));
            consumer.accept(Boolean.TRUE);
            return;
        }
        // Other libraries are reported disabled first. A positive delay then schedules enabling,
        // and a negative delay leaves them off.
        consumer.accept(Boolean.FALSE);
        if (delay > 0L) {
            // Delays are capped at 180000 ms: a drawn delay of 250000 is posted as 180000.
            long cappedDelay = Math.min(delay, 180000L);
            androidx.fragment.app.e_2 task = new androidx.fragment.app.e_2(this, lib, consumer, 9);
            // Tracked so that onDetach can cancel it if it has not yet run.
            this.pendingTasks.add(task);
            this.handler.postDelayed(task, cappedDelay);
            this.logger.info("Scheduled enabling library [" + lib + "] in: " + cappedDelay + " ms.");
            return;
        }
        this.logger.info("Disabled library immediately [" + lib + "].");
    }
}
