/*
 * One Consumer2 class serving several MapPresenter streams: kind picks the reaction to each value,
 * and each case casts the value to the type that stream emits.
 */
package app.map.overlay;

import app.payment6.Point2;
import app.presenter3.StateFlags;
import app.rx.completable.SchedulerHolder;
import functions.Consumer2;

public final class ConsumerDispatch implements Consumer2 {

    public final int kind;
    public final MapPresenter owner;

    public ConsumerDispatch(MapPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                // The point is only cast, so a value of another type throws ClassCastException;
                // nothing else happens.
                Point2 point = (Point2) o;
                return;
            case 1:
                StateFlags flags = (StateFlags) o;
                boolean active = flags.active;
                boolean ready = flags.ready;
                boolean visible = flags.locked;
                // While the owner is not paused, a ready state with the locked flag turns on
                // compact mode, a ready and active state calls setMode(1), and interactive follows
                // active whether or not ready is set.
                if (!owner.paused) {
                    if (!ready) {
                    } else if (visible) {
                        owner.compactMode = true;
                    }
                    if (!ready) {
                    } else if (active) {
                        owner.setMode(1);
                    }
                    if (active != owner.interactive) {
                        owner.interactive = active;
                    }
                }
                return;
            case 2:
                Boolean consumer22 = (Boolean) o;
                owner.onVisibilityChanged(consumer22.booleanValue());
                return;
            case 3:
                SchedulerHolder holder = (SchedulerHolder) o;
                owner.init();
                return;
            // Any kind other than 0 to 3 lands here.
            default:
                SchedulerHolder holder2 = (SchedulerHolder) o;
                owner.onReady();
        }
    }
}
