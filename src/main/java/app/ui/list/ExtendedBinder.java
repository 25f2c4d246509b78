package app.ui.list;

import app.presentation2.ActivityFieldMapper;
import app.presenter3.DialogHost;
import app.util.ExtraArgs;
import session.BaseSession;

/**
 * Only forwards its arguments to DialogHost; all behaviour comes from the superclass.
 */
public final class ExtendedBinder extends DialogHost {
    public ExtendedBinder(BaseSession baseSession, ActivityFieldMapper activityFieldMapper,
                          ExtraArgs extraArgs) {
        super(baseSession, activityFieldMapper, extraArgs);
    }
}
