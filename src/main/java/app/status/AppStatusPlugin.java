/*
 * Reports app status properties through a PropertyWriter while attached to a TrackingProcessor. If
 * onAttach finds a writer, it subscribes to location status, filtered location updates, location
 * provider updates and permission changes. It also records the permissions granted at attach time,
 * registers a location consumer and reports the time zone. The connection and window listeners are
 * added whether or not a writer exists. onDetach clears the subscriptions, permissions and writer
 * and removes both listeners, so a later attach starts from an empty state.
 */
package app.status;

import callbacks.Callbacks;
import app.core2.CollectionUtils;
import app.core.DispatchConsumer;
import device.LocationProvider;
import errors.ErrorConsumer;
import app.events3.RxFactory;
import filters.UpdateFilter;
import location.LocationManager;
import logging.Logger2;
import observers.CallbackObserver;
import platform.LocationSource;
import app.core3.PermissionType;
import app.core3.PermissionsManager;
import app.core3.PropertyWriter;
import plugins.StatusPlugin;
import app.session2.TrackingProcessor;
import reactive.EventStream;
import replay.DerivedStream;
import subjects.StateSubject;
import subscriptions.SubscriptionGroup;
import app.dispatch.MappingFunction;
import app.dialog.ConnectionTrackerListener;

import java.util.HashSet;
import java.util.TimeZone;

public final class AppStatusPlugin implements StatusPlugin {

    public final Logger2 log;
    public final SubscriptionGroup subscriptions;
    public final ConnectionTrackerListener stateListener;
    public final WindowStateListener maximizeListener;
    /**
     * Filled in onAttach with the permissions whose status is 1, and emptied in onDetach.
     */
    public final HashSet grantedPermissions;

    /**
     * Null before attach, after detach, or when the processor supplies no writer; report then does
     * nothing.
     */
    public PropertyWriter reporter;

    public AppStatusPlugin() {
	super();

	this.log = Logger2.getLogger(AppStatusPlugin.class);
	this.subscriptions = new SubscriptionGroup(0);
	this.stateListener = new ConnectionTrackerListener(this, 1);
	this.maximizeListener = new WindowStateListener(this);
	this.grantedPermissions = new HashSet();
    }

    @Override
    public void onAttach(TrackingProcessor processor) {

	this.reporter = (PropertyWriter) processor.components.propertyWriterProvider.get();

	if (this.reporter != null) {

	    LocationManager locationManager = processor.locationManager;
	    ErrorConsumer onError = Callbacks.ON_ERROR;

	    CallbackObserver disposable = new CallbackObserver(new ManagerConsumer(this, locationManager, 0), onError);
	    locationManager.statusStream.subscribe(disposable);

	    StateSubject locationSubject = locationManager.locationSubject;

	    EventStream locationObservable = RxFactory.assembleStream(new DerivedStream(locationSubject, new UpdateFilter(17), 5));
	    CallbackObserver disposable2 = new CallbackObserver(new ManagerConsumer(this, locationManager, 1), onError);
	    locationObservable.subscribe(disposable2);

	    LocationSource locationSource = processor.getLocationSource();

	    EventStream observable = ((LocationProvider) locationSource).updates;

	    CallbackObserver disposable3 = new CallbackObserver(new PermissionsConsumer(this, 0), onError);
	    observable.subscribe(disposable3);

	    // Collecting the disposables lets onDetach cancel them with one clear call.
	    subscriptions.addAll(disposable, disposable2, disposable3);

	    PermissionsManager permissions = processor.getProfileStore();

	    if (permissions != null) {
		for (PermissionType permission : PermissionType.values()) {
		    int result1 = permissions.getStatus(permission);

		    // Only a status of 1 counts as granted here; other values are skipped.
		    if (result1 == 1) {
			grantedPermissions.add(permission);
		    }
		}

		// The set is joined with a comma and a space, each permission formatted by MappingFunction
		// kind 7. Two granted permissions A and B give the single string "A, B".
		String providerText = CollectionUtils.join(grantedPermissions, ", ",
			new MappingFunction(this, 7));

		report("GRANTED_PERMISSIONS", providerText);

		EventStream permissionsObservable = permissions.statusChanges;

		CallbackObserver disposable4 = new CallbackObserver(new PermissionsConsumer(this, 1),
			onError);
		permissionsObservable.subscribe(disposable4);

		subscriptions.add(disposable4);

	    }

	    LocationSource activeLocationProvider = processor.getLocationSource();

	    DispatchConsumer consumer3 = new DispatchConsumer(this, 6);

	    LocationProvider locationProvider = (LocationProvider) activeLocationProvider;

	    locationProvider.register(consumer3);

	    report("USER_TIME_ZONE_KEY", TimeZone.getDefault().getID());
	}

	// These listeners are added even when no writer exists; the window listener's reports are then
	// dropped by report's null check.
	processor.addListener(this.stateListener);
	processor.attachListener(this.maximizeListener);
    }

    @Override
    public void onDetach(TrackingProcessor processor) {

	this.subscriptions.clear();

	this.grantedPermissions.clear();
	this.reporter = null;

	processor.removeListener(this.stateListener);
	processor.attachedListeners.remove(maximizeListener);
    }

    public void report(String key, String value) {
	// Values are dropped silently when no writer is set.
	if (reporter != null) {
	    reporter.setProperty(key, value);
	}
    }
}
