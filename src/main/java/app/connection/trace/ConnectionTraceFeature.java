/*
 * Wires connection tracing into a TrackingProcessor. attach builds a DebouncedDispatcher and
 * registers three listeners that turn callbacks into subject items. It then subscribes seven
 * streams, each bound to one single-thread executor, to ConnectionTraceConsumer kinds or a
 * ListenerAdapter. All subscriptions are gathered in one CompositeDisposable. detach undoes this
 * and relies on the executor, executorService and tracer fields that attach set.
 */
package app.connection.trace;

import app.account.ErrorLogger;
import coroutines.CoroutineUtils;
import app.connection.LazyFactory;
import app.connection2.AuthStateTracker;
import app.core.EventLoggerFactory;
import app.core3.LazyInitializer;
import app.device2.DeviceInfo;
import logging.Logger2;
import app.maps.ListenerAdapter;
import app.session2.TrackingProcessor;
import app.status.WindowStateListener;
import app.ui.Feature;
import app.util.Parsers;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConnectionTraceFeature implements Feature {
    public final Logger2 logger = Logger2.forClass(ConnectionTraceFeature.class);
    public final ConnectionEventForwarder connectionEvents = new ConnectionEventForwarder();
    public final ConnectionEventHandler authEvents = new ConnectionEventHandler();
    public final WindowStateListener lifecycleEvents = new WindowStateListener();
    public final disposables.CompositeDisposable subscriptions = new disposables.CompositeDisposable(0);
    /**
     * Set by attach. detach clears its traces and cancels its timer but keeps the object.
     */
    public DebouncedDispatcher tracer;
    public u90.k_2 executor;
    private ExecutorService executorService;

    @Override
    public final void attach(TrackingProcessor trackingProcessor) {
        LazyInitializer locationSource = trackingProcessor.getLocationSource();
        // With a single thread, consumers bound to this executor run one at a time.
        ExecutorService service = Executors.newSingleThreadExecutor();
        reactive.Scheduler ioScheduler = ca0.e_2.a;
        this.executor = new u90.k_2(service, 0);
        this.executorService = service;
        EventLoggerFactory eventLoggerFactory = (EventLoggerFactory) trackingProcessor.appComponent.eventLoggerFactory.get();
        u90.k_2 scheduler = this.executor;
        AuthStateTracker orderTracker = trackingProcessor.orderTracker;
        boolean x = orderTracker.hasAuthToken();
        // A missing location source fails with NullPointerException here, before the dispatcher or
        // any listener is set up.
        Objects.requireNonNull(locationSource);
        // The threshold is the config value in seconds, defaulting to 20, times 1000; e.g. a
        // setting of 45 gives 45000. The location source is read through a CachedSupplier, so it
        // is queried at most once per 30000 clock units.
        this.tracer = new DebouncedDispatcher(eventLoggerFactory, scheduler, x, new CachedSupplier(new LazyFactory(locationSource, 5)), Parsers.parseLongOrDefault(20, trackingProcessor.getLocationProvider().config.get("performance_no_connection_trace_threshold_seconds")) * 1000);
        trackingProcessor.addListener(this.connectionEvents);
        orderTracker.addListener(this.authEvents);
        trackingProcessor.attachListener(this.lifecycleEvents);
        e90.l observable = this.connectionEvents.connectingSubject.A(this.executor);
        DebouncedDispatcher debouncedDispatcher = this.tracer;
        debouncedDispatcher.getClass();
        ConnectionTraceConsumer connectionTraceConsumer = new ConnectionTraceConsumer(debouncedDispatcher, 4);
        Logger2 logger2 = this.logger;
        logger2.getClass();
        ErrorLogger errorLogger = new ErrorLogger(logger2, 13);
        observable.getClass();
        m90.i_2 subscriber = new m90.i_2(connectionTraceConsumer, errorLogger);
        observable.e(subscriber);
        e90.l observable2 = this.connectionEvents.transportSubject.A(this.executor);
        ListenerAdapter listenerAdapter = new ListenerAdapter(this, 20);
        ErrorLogger errorLogger2 = new ErrorLogger(logger2, 14);
        observable2.getClass();
        m90.i_2 subscriber2 = new m90.i_2(listenerAdapter, errorLogger2);
        observable2.e(subscriber2);
        e90.l observable3 = ((da0.b_2) this.authEvents.target).A(this.executor);
        DebouncedDispatcher debouncedDispatcher2 = this.tracer;
        debouncedDispatcher2.getClass();
        ConnectionTraceConsumer connectionTraceConsumer2 = new ConnectionTraceConsumer(debouncedDispatcher2, 5);
        ErrorLogger errorLogger3 = new ErrorLogger(logger2, 9);
        observable3.getClass();
        m90.i_2 subscriber3 = new m90.i_2(connectionTraceConsumer2, errorLogger3);
        observable3.e(subscriber3);
        e90.l observable4 = ((da0.b_2) this.lifecycleEvents.target).A(this.executor);
        DebouncedDispatcher debouncedDispatcher3 = this.tracer;
        debouncedDispatcher3.getClass();
        ConnectionTraceConsumer connectionTraceConsumer3 = new ConnectionTraceConsumer(debouncedDispatcher3, 0);
        ErrorLogger errorLogger4 = new ErrorLogger(logger2, 10);
        observable4.getClass();
        m90.i_2 subscriber4 = new m90.i_2(connectionTraceConsumer3, errorLogger4);
        observable4.e(subscriber4);
        e90.l observable5 = trackingProcessor.locationManager.sessionReadyUpdates.A(this.executor);
        DebouncedDispatcher debouncedDispatcher4 = this.tracer;
        debouncedDispatcher4.getClass();
        ConnectionTraceConsumer connectionTraceConsumer4 = new ConnectionTraceConsumer(debouncedDispatcher4, 1);
        ErrorLogger errorLogger5 = new ErrorLogger(logger2, 8);
        observable5.getClass();
        m90.i_2 subscriber5 = new m90.i_2(connectionTraceConsumer4, errorLogger5);
        observable5.e(subscriber5);
        // The location source must also be a DeviceInfo. Any other implementation throws
        // ClassCastException here, after the first five subscriptions are already live.
        DeviceInfo deviceInfo = (DeviceInfo) locationSource;
        e90.l observable6 = deviceInfo.readyUpdates.A(this.executor);
        DebouncedDispatcher debouncedDispatcher5 = this.tracer;
        debouncedDispatcher5.getClass();
        ConnectionTraceConsumer connectionTraceConsumer5 = new ConnectionTraceConsumer(debouncedDispatcher5, 2);
        ErrorLogger errorLogger6 = new ErrorLogger(logger2, 11);
        observable6.getClass();
        m90.i_2 subscriber6 = new m90.i_2(connectionTraceConsumer5, errorLogger6);
        observable6.e(subscriber6);
        e90.l observable7 = deviceInfo.stateUpdates.A(this.executor);
        DebouncedDispatcher debouncedDispatcher6 = this.tracer;
        debouncedDispatcher6.getClass();
        ConnectionTraceConsumer connectionTraceConsumer6 = new ConnectionTraceConsumer(debouncedDispatcher6, 3);
        ErrorLogger errorLogger7 = new ErrorLogger(logger2, 12);
        observable7.getClass();
        m90.i_2 subscriber7 = new m90.i_2(connectionTraceConsumer6, errorLogger7);
        observable7.e(subscriber7);
        // All seven subscribers are added together, so the single e() call in detach disposes each
        // of them.
        f90.c_2[] disposables = {subscriber, subscriber2, subscriber3, subscriber4, subscriber5, subscriber6, subscriber7};
        this.subscriptions.d(disposables);
    }

    @Override
    public final void detach(TrackingProcessor trackingProcessor) {
        // This throws NullPointerException if attach hasn't run, before any listener is removed.
        this.executor.getClass();
        this.executor = null;
        // Listeners come off before the subscriptions are disposed and the traces cleared, so
        // callbacks stop feeding the subjects first.
        trackingProcessor.removeListener(this.connectionEvents);
        trackingProcessor.orderTracker.listeners.remove(this.authEvents);
        trackingProcessor.attachedListeners.remove(this.lifecycleEvents);
        this.subscriptions.e();
        DebouncedDispatcher debouncedDispatcher = this.tracer;
        debouncedDispatcher.pendingResult = null;
        debouncedDispatcher.lastResult = null;
        CoroutineUtils.cancel(debouncedDispatcher.subscription);
        // shutdown lets already queued tasks run but accepts no new ones.
        this.executorService.shutdown();
        this.executorService = null;
    }
}
