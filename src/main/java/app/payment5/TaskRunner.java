package app.payment5;

import app.callback2.ClientConnection;
import app.callback2.ConnectionManager2;
import app.customer2.CustomerMainScreen;
import app.dialog.CountdownTimer;
import app.map.MyLocationMapFragment;
import app.rx.completable.SchedulerHolder;
import app.ui.list.ChoiceBinder;
import app.ui.list.SwitchBinder;
import operators.CompletionEmitter;

/**
 * One Runnable shared by several owners, the kind picking what run() does with the target:
 * 2 refreshes a countdown once its queued tick fires, 9 completes a permission request's emitter
 * (granted, denied and failed all end it), 12 reports the map padding once the view is laid out,
 * 14 opens the wallet from the main screen, 16 dials the endpoints again after a retry wait,
 * 17 re-checks a connection for idleness, 27 to 29 pass a view click on to the binder's flag
 * stream.
 */
public final class TaskRunner implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunner(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                CountdownTimer timer = (CountdownTimer) target;
                // The queued tick has fired, so a new one may be scheduled by the refresh.
                timer.tickScheduled = false;
                timer.refreshDisplay();
                return;
            }
            case 9:
                ((CompletionEmitter) target).onComplete();
                return;
            case 12:
                ((MyLocationMapFragment) target).onPaddingChanged();
                return;
            case 14:
                ((CustomerMainScreen) target).openWallet();
                return;
            case 16:
                ((ConnectionManager2) target).dialEndpoints();
                return;
            case 17:
                ((ClientConnection) target).scheduleIdleCheck();
                return;
            case 27:
                ((SwitchBinder) target).flag().onNext(SchedulerHolder.INSTANCE);
                return;
            case 28:
            case 29:
                ((ChoiceBinder) target).flag().onNext(SchedulerHolder.INSTANCE);
                return;
            default:
                throw new IllegalStateException("No task of kind " + kind);
        }
    }
}
