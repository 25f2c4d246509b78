/*
 * Records one navigation request, meaning the target activity class, controller id and transition,
 * queued until an activity is attached.
 */
package navigation;

import app.animation.EnterAnimation;

public final class PendingNavigation {

    public final Class activityClass;
    public final int controllerId;
    public final EnterAnimation transition;

    public PendingNavigation(Class activityClass, int controllerId, EnterAnimation transition) {
        this.activityClass = activityClass;
        this.controllerId = controllerId;
        this.transition = transition;
    }
}
