package app.permission;

import reactive.Executor2;

/**
 * Abstract screen base that only passes the view model and scheduler to BaseClient.
 */
public abstract class ScreenBase extends session.BaseClient {

    public ScreenBase(ride.RideViewModel params, Executor2 scheduler) {
        super(params, scheduler);
    }
}
