/*
 * Adds nothing to PresenterQueue; the session, the activity field mapper and the extra arguments
 * are passed to it unchanged.
 */
package app.ui.list;

import app.presentation2.ActivityFieldMapper;
import app.presenter3.PresenterQueue;
import app.util.ExtraArgs;
import session.BaseSession;

public final class ExtendedBinder extends PresenterQueue {
    public ExtendedBinder(BaseSession baseSession, ActivityFieldMapper activityFieldMapper,
                          ExtraArgs extraArgs) {
        super(baseSession, activityFieldMapper, extraArgs);
    }
}
