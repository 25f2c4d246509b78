/*
 * Receives outcomes of fused location client calls for one PassengerLocationTracker, with mode
 * choosing the reaction. Mode 0 serves as the error consumer of the tracker's connection wait and
 * only logs. Modes 1 and 2 belong to the last-location request: success forwards a non-null
 * location, failure logs a warning. Mode 3 follows a successful update registration with a
 * last-location read, and mode 4 counts registration failures, retrying before it logs an error.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.version.LogLevel;

import logging.Logger2;

import functions.Consumer2;

public final class LocationTaskListener implements Consumer2, OnSuccessListener, OnFailureListener {

    /**
     * Mode values without their own case use the default branch of each method.
     */
    public final int mode;
    public final PassengerLocationTracker tracker;

    public LocationTaskListener(PassengerLocationTracker passengerLocationTracker, int mode) {
        this.mode = mode;
        this.tracker = passengerLocationTracker;
    }

    @Override
    public final void accept(Object error) {
        Throwable throwable = (Throwable) error;
        PassengerLocationTracker passengerLocationTracker = this.tracker;
        passengerLocationTracker.logger.error("FusedLocationProviderClient connectionPossibleCRx exception.", throwable);
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (this.mode) {
            case 2:
                PassengerLocationTracker passengerLocationTracker = this.tracker;
                passengerLocationTracker.logger.warn("FusedLocationProviderClient getLastLocation exception. Cause = " + exception.getCause());
                return;
            default:
                PassengerLocationTracker retryingTracker = this.tracker;
                Logger2 logger = retryingTracker.logger;
                // failureCount is shared with the tracker and reset to 0 by setWarmUpEnabled. The
                // old value is compared, so failures seen at counts 0 through 4 retry (five
                // retries) and the sixth logs an error.
                byte previousCount = retryingTracker.failureCount;
                retryingTracker.failureCount = (byte) (previousCount + 1);
                // Retry a few times before reporting the failure as an error.
                if (previousCount < 5) {
                    logger.log(LogLevel.INFO, exception, "FusedLocationProviderClient requestLocationUpdates exception.");
                    retryingTracker.requestLocationUpdates();
                    return;
                }
                logger.error("FusedLocationProviderClient requestLocationUpdates exception.", exception);
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.mode) {
            case 1:
                Location location = (Location) result;
                if (location != null) {
                    // A null result is dropped without notifying the callback.
                    this.tracker.callback.onLocation(com.bumptech.glide.c_2.S(location));
                    return;
                }
                return;
            default:
                Void ignored = (Void) result;
                // Registration succeeded, so the last known location is read at once instead of
                // waiting for the first update.
                this.tracker.requestLastLocation();
        }
    }
}
