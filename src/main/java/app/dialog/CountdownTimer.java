/*
 * Keeps a shown countdown or elapsed time current for one of two owners: a sign-in status screen
 * that shows whole seconds, or a trip screen that labels the current route stop with minutes and
 * an ETA. setTargetTime cancels any pending tick and sets the target. refreshDisplay then computes
 * the time, pushes it to the owner chosen by variant, and posts tickRunnable on the handler so the
 * next refresh lands on a whole-second boundary. tickScheduled keeps the runnable from being
 * posted twice.
 */
package app.dialog;

import app.ui.events.HomeAction;

import java.util.ArrayList;

import app.permission.ExtendedScreenController;

import app.map.overlay.MarkerItem;

import app.payment6.OrderStatus;

import camera.StringFormatter;

import app.payment5.TaskRunner;

import app.cache.keys.HostPortKey;

import app.trip.CustomerTripScreen;

import ride.RideViewModel;

import handling.HandlerView;

import logging.Logger2;

import app.core2.CollectionUtils;

public final class CountdownTimer {
    public final ExtendedScreenController owner;
    public final HandlerView handler;

    /**
     * Runs the next display refresh
     */
    public final TaskRunner tickRunnable;

    /**
     * True while tickRunnable is posted on the handler. refreshDisplay posts only when this is
     * false, and setTargetTime clears it after removing the callback.
     */
    public boolean tickScheduled;

    public Long targetTime;
    /**
     * Zero means stopped: refreshDisplay then computes no time and schedules nothing.
     * setTargetTime always sets 2.
     */
    public int mode;

    /**
     * Chooses the owner type: 0 casts owner to SignInStatusController, and any other value casts
     * it to CustomerTripScreen.
     */
    public final int variant;
    /**
     * @param handler handler for scheduling delayed refreshes
     * @param owner   screen controller that shows the time
     */
    public CountdownTimer(ExtendedScreenController owner, HandlerView handler,int variant) {
        this.variant=variant;
        this.owner=owner;
        Logger2.forClass(getClass());
        this.tickScheduled = false;
        this.tickRunnable = new TaskRunner(this, 2);
        this.handler = handler;
    }

    public final void setTargetTime(Long targetTime) {
        if (this.tickScheduled) {
            this.handler.removeCallbacks(this.tickRunnable);
            this.tickScheduled = false;
        }
        this.mode = 2;
        this.targetTime = targetTime;
        this.refreshDisplay();
    }

    public final void refreshDisplay() {
        Long countTime;
        // A null target or mode 0 gives a null time, which clears the shown value and schedules no
        // tick.
        if (this.targetTime != null && this.mode != 0) {
            int key = StringFormatter.ordinal(this.mode);
            // Key 0 shows the target as it is, key 1 shows the milliseconds left until it, and key
            // 2 shows the milliseconds since it.
            switch (key) {
                case 0:
                    countTime = this.targetTime;
                    break;
                case 1:
                    countTime = this.targetTime - System.currentTimeMillis();
                    break;
                case 2:
                    countTime = System.currentTimeMillis() - this.targetTime;
                    break;
                default:
                    countTime = null;
                    break;
            }
        } else {
            countTime = null;
        }
        switch (variant){
            case 0:
                SignInStatusController controller = (SignInStatusController)owner;
                String timeValue = null;
                if (countTime != null) {
                    // Milliseconds are rounded to the nearest second, so 2500 becomes "3" and 2400
                    // becomes "2".
                    String seconds = java.lang.Long.toString(Math.round(((double) countTime) / 1000.0d));
                    timeValue = controller.environment.strings().formatSeconds(seconds);
                }
                controller.emitEventWithData(HomeAction.UPDATE_TIME, timeValue);
                break;
            default:
                CustomerTripScreen trip = (CustomerTripScreen)owner;
                RideViewModel wm = trip.environment;
                String duration = null;
                String eta = null;
                if (countTime != null) {
                    // Values under a minute are raised to one minute and then integer-divided, so
                    // 30000 ms shows 1 and 150000 ms shows 2.
                    duration = wm.timeFormats().formatMinutes((countTime < 60000L ? 60000L : countTime) / 60000L);
                    eta = wm.strings().etaLabel();
                }
                int pos;
                boolean transferring = trip.tripData.getStatus() == OrderStatus.TRANSFERRING;
                ArrayList stops = trip.tripPresenter.stops;
                if (CollectionUtils.hasItems(stops)) {
                    // While transferring, the label moves to the last stop; otherwise it stays on
                    // the first. The previous stop's label is cleared when the phase changes,
                    // unless the phase was -1.
                    pos = transferring ? stops.size() - 1 : 0;
                    int ptr = trip.tripPresenter.currentPhase;
                    trip.tripPresenter.currentPhase = pos;
                    if (ptr != pos && ptr != -1) {
                        ((MarkerItem) stops.get(ptr)).setLabel(null);
                    }
                    ((MarkerItem) stops.get(trip.tripPresenter.currentPhase)).setLabel(
                            !CollectionUtils.isBlank(duration) || !CollectionUtils.isBlank(eta) ? new HostPortKey(duration, eta) : null);
                }
        }
        if (this.mode != 0 && countTime != null) {
            int key = StringFormatter.ordinal(this.mode);
            // Key 0 never reschedules; only keys 1 and 2 post another tick.
            if (key != 1) {
                if (key == 2) {
                    // For elapsed time the delay is what remains to the next whole second: 2300 ms
                    // elapsed has remainder 300, so the delay is 700.
                    long remainder = countTime % 1000;
                    if (remainder > 0) {
                        remainder = 1000 - remainder;
                    }
                    if (!this.tickScheduled) {
                        this.handler.postDelayed(this.tickRunnable, remainder);
                        this.tickScheduled = true;
                    }
                }
            } else {
                // For time left the delay is the part above the last whole second: 2300 ms left
                // waits 300 ms, and -200 ms left becomes 800 after the correction.
                long remainder = countTime % 1000;
                // keep the delay non-negative
                if (remainder < 0) remainder = remainder + 1000;
                if (!this.tickScheduled) {
                    this.handler.postDelayed(this.tickRunnable, remainder);
                    this.tickScheduled = true;
                }
            }
        }
    }
}
