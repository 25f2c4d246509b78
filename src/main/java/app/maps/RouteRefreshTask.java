/*
 * A Runnable bound to a TrackingPresenter. Kind 0 switches to mode 2 and refits the camera, but
 * only when the last location is recent. Any other kind just runs an animated camera update.
 */
package app.maps;

import app.core2.Clock;
import app.payment6.Location2;

public final class RouteRefreshTask implements Runnable {
    public final int kind;
    public final TrackingPresenter presenter;

    public RouteRefreshTask(TrackingPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    TrackingPresenter presenter = this.presenter;
                    Location2 stops = (Location2) presenter.lastLocation;
                    // Only when the last location is newer than 30 minutes.
                    if (stops != null && stops.time > ((Clock) presenter.clock).now() - 1800000L) {
                        presenter.setMode(2);
                        // Clearing userMovedCamera forces the fit, and false makes it jump instead
                        // of animate.
                        presenter.userMovedCamera = false;
                        presenter.updateCamera(false);
                    }
                    return;
                }
            default:
                presenter.updateCamera(true);
                return;
        }
    }
}
