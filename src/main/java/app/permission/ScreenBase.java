/*
 * A view model base that passes its ride parameters and scheduler straight to BaseClient.
 */
package app.permission;

import reactive.Scheduler;

public abstract class ScreenBase extends session.BaseClient {

    public ScreenBase(ride.RideViewModel params, Scheduler scheduler) {
        super(params, scheduler);
    }
}
