package app.presenter3;

import app.presentation2.ActivityFieldMapper;
import app.util.ExtraArgs;
import session.BaseSession;

/**
 * The base of the session's dialog host, ExtendedBinder. DialogHost casts itself to
 * ExtendedBinder, so ExtendedBinder, and with it this class, is a DialogHost. ExtendedBinder only
 * forwards its session, view mapper and animation queue here; all behaviour comes from
 * DialogHost.
 */
public abstract class PresenterQueue extends DialogHost {

    public PresenterQueue(BaseSession baseSession, ActivityFieldMapper activityFieldMapper,
                          ExtraArgs extraArgs) {
        super(baseSession, activityFieldMapper, extraArgs);
    }
}
