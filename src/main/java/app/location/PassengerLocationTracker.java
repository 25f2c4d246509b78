/*
 * Provides passenger location through the fused location client. setListener stores the callback
 * and asks for the last known location. setWarmUpEnabled builds a one-second request at
 * high-accuracy or balanced priority and starts continuous updates once the connection completable
 * finishes, which is when DispatchRunnable type 0 sets started. Results return through
 * LocationTaskListener modes, and each successful registration triggers another last-location
 * read. stop disposes the pending connection wait and removes the update listener keyed by
 * TrackerHolder.
 */
package app.location;

import app.dispatch6.DispatchAdapter;

import android.os.Looper;

import applepay.ApplePayTokenData;

import app.core7.CardHelper;
import app.core7.KindedHandler;

import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.internal.m;
import com.google.android.gms.common.api.internal.q_2;
import com.google.android.gms.common.api.j_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.location.LocationRequest;
import com.lanviren.taxi.customer.application.PassengerApp;

import compat.PermissionChecker;

import connection.ConnectionCompletable;

import coroutines.CoroutineUtils;

import executors.TaskExecutor;

import fused.FusedLocationClient;

import listeners.ListenerHolder;

import locationrequest.LocationApi;
import locationrequest.LocationRequestBuilder;

import logging.Logger2;

import observers.Subscriber;

import permissions.PermissionHelper;

import common.Assert;

import reactive.Completable;

import util.ListenerKeys;

import location.warmup.LocationCallback;
import location.warmup.LocationProvider;

public final class PassengerLocationTracker implements LocationProvider {
    public LocationCallback callback;
    /**
     * Counts consecutive registration failures; reset when a new request is configured, read and
     * raised by the retry logic in LocationTaskListener.
     */
    public byte failureCount;
    /**
     * Priority of the configured request; together with requesting it lets setWarmUpEnabled skip
     * an identical reconfiguration.
     */
    public boolean highAccuracy;
    public final PermissionHelper permissionHelper;
    public final Completable scheduler;
    public Subscriber subscription;
    public final PassengerApp app;
    public final FusedLocationClient fusedClient;
    public final Logger2 logger;
    public LocationRequest locationRequest;

    /**
     * The one listener identity used both to register and to remove updates, so stop removes what
     * requestLocationUpdates registered.
     */
    public final TrackerHolder callbackHolder;
    /**
     * Set only after the connection wait completes; stop does not clear it.
     */
    public boolean started;
    /**
     * True while a request is configured; cleared by stop.
     */
    public boolean requesting;

    public PassengerLocationTracker(
            PassengerApp passengerApp,
            ConnectionCompletable connectionCompletable) {
        this.logger = Logger2.getLogger(PassengerLocationTracker.class);
        this.callbackHolder = new TrackerHolder(this);
        this.started = false;
        this.requesting = false;
        this.highAccuracy = false;
        this.app = passengerApp;
        this.scheduler = connectionCompletable;
        this.permissionHelper = new PermissionHelper(passengerApp);
        int apiId = LocationApi.ID;
        this.fusedClient =
                new FusedLocationClient(
                        passengerApp,
                        null,
                        FusedLocationClient.LOCATION_API,
                        com.google.android.gms.common.api.b_2.h,
                        i_2.c);
    }

    @Override
    public final void setListener(LocationCallback locationCallback) {
        this.callback = locationCallback;
        requestLastLocation();
    }

    @Override
    public final void setWarmUpEnabled(boolean highAccuracy) {
        // Repeating the active priority is a no-op, e.g. calling with true twice keeps the first
        // request and its failure count.
        if (this.requesting && this.highAccuracy == highAccuracy) {
            return;
        }
        this.failureCount = 0;
        // stop clears requesting and removes any earlier update listener before the new request is
        // built.
        stop();
        this.highAccuracy = highAccuracy;
        // One-second interval, fastest interval 0 and zero minimum distance; priority 100 is high
        // accuracy, 102 balanced power.
        LocationRequestBuilder builder = new LocationRequestBuilder(1000L);
        builder.fastestInterval = 0L;
        builder.setPriority(highAccuracy ? 100 : 102);
        builder.minDistance = 0.0f;
        this.locationRequest = builder.build();
        this.requesting = true;
        CoroutineUtils.dispose(this.subscription);
        // Location updates start once a connection becomes possible.
        Completable connection = ApplePayTokenData.INSTANCE.awaitConnection(this.scheduler);
        DispatchRunnable action = new DispatchRunnable(this, 0);
        LocationTaskListener onErrorHandler = new LocationTaskListener(this, 0);
        connection.getClass();
        Subscriber subscription = new Subscriber(0, onErrorHandler, action);
        // The subscription is kept so a later stop or reconfiguration can dispose it before it
        // fires.
        connection.subscribe(subscription);
        this.subscription = subscription;
    }

    @Override
    public final void stop() {
        CoroutineUtils.dispose(this.subscription);
        this.requesting = false;
        j_2 client = this.fusedClient;
        TrackerHolder holder = this.callbackHolder;
        String simpleName = TrackerHolder.class.getSimpleName();
        client.getClass();
        // Removes the listener under the same key, built from TrackerHolder's simple name, that
        // registration used.
        client.c(ListenerKeys.create(holder, simpleName), 2418).continueWith(TaskExecutor.DEFAULT, CardHelper.TYPE_13_INSTANCE);
    }

    public final void requestLastLocation() {
        // Unless fine location permission is granted (0), nothing is requested and the callback is
        // not called.
        if (PermissionChecker.checkSelfPermission(this.app, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            j_2 client = this.fusedClient;
            client.getClass();
            q_2 builder = q_2.b();
            builder.e = KindedHandler.THIRTEEN_INSTANCE;
            builder.d = 2414;
            // Success forwards the location (mode 1); failure only logs a warning (mode 2).
            client.e(0, builder.a()).addOnSuccessListener(new LocationTaskListener(this, 1)).addOnFailureListener(new LocationTaskListener(this, 2));
        }
    }

    public final void requestLocationUpdates() {
        // Both flags are needed: requesting means a request is configured, started means the
        // connection wait completed.
        if (this.requesting && this.started) {
            LocationRequest locationRequest = this.locationRequest;
            FusedLocationClient client = this.fusedClient;
            client.getClass();
            // Updates are delivered on the calling thread's Looper, so this must run on a thread
            // that has one; the null check rejects a missing Looper.
            Looper myLooper = Looper.myLooper();
            Assert.checkNotNull(myLooper, "invalid null looper");
            String simpleName = TrackerHolder.class.getSimpleName();
            TrackerHolder trackerHolder = this.callbackHolder;
            Assert.checkNotNull(trackerHolder, "Listener must not be null");
            ListenerHolder listenerHolder = new ListenerHolder(myLooper, trackerHolder, simpleName);
            m4_2 updatesCall = new m4_2(client, listenerHolder);
            DispatchAdapter requestAdapter = new DispatchAdapter(20, updatesCall, locationRequest);
            m registration = new m(0);
            registration.b = true;
            registration.c = requestAdapter;
            registration.d = updatesCall;
            registration.e = listenerHolder;
            registration.a = 2436;
            // Mode 3 follows a successful registration with a last-location read; mode 4 retries
            // failures up to five times.
            client.b(registration.c()).addOnSuccessListener(new LocationTaskListener(this, 3)).addOnFailureListener(new LocationTaskListener(this, 4));
        }
    }
}
