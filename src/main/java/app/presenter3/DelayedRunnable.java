package app.presenter3;

import app.customer.waypoint.CustomerEditWaypointsScreen;
import app.map.overlay.FlingAnimation;
import app.rx.completable.SchedulerHolder;
import app.ui.list.GlideImageBinder;
import app.ui.list.ListController;
import app.ui3.BottomSheetActivity;

/**
 * A runnable posted for later, whose action is picked by kind: 1 is a click on a GlideImageBinder's
 * view, which signals the binder's flag; 6 is the settle timeout of a FlingAnimation, which lets
 * its queue start at once and flushes it; 7 starts saving the edited waypoints of a
 * CustomerEditWaypointsScreen; 4 ends a ListController's swipe demo, telling its swipe relay (whose
 * readers record the demo as shown); 9 is the cancel button of a bottom sheet, which closes it as a
 * tap outside does. The target must match its kind, or run throws ClassCastException. Kinds 0, 3,
 * 8 and 11 are constructed, but what they do is not derivable from their callers, so they throw,
 * as does any other kind.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((GlideImageBinder) this.target).flag().onNext(SchedulerHolder.INSTANCE);
                return;
            case 4:
                ((ListController) this.target).swipeRelay.onNext(SchedulerHolder.INSTANCE);
                return;
            case 6: {
                FlingAnimation animation = (FlingAnimation) this.target;
                animation.queueLocked = true;
                animation.flushPendingEvents();
                return;
            }
            case 7:
                ((CustomerEditWaypointsScreen) this.target).startSaving();
                return;
            case 9:
                ((BottomSheetActivity) this.target).finishWithFade();
                return;
            default:
                throw new UnsupportedOperationException("DelayedRunnable kind " + this.kind);
        }
    }
}
