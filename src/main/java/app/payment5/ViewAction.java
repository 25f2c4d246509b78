package app.payment5;

import app.presenter3.SubscribablePresenter;
import app.rx.completable.SchedulerHolder;
import app.dialogs.DialogController;

/**
 * A Runnable posted to a view or queued behind an animation. Kind 25 passes a click of the
 * presenter's view on to its flag stream; kind 26 dismisses the dialog once the queued animation
 * reaches it.
 */
public final class ViewAction implements Runnable {
    public final Object target;
    public final int kind;

    public ViewAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 25:
                ((SubscribablePresenter) target).flag().onNext(SchedulerHolder.INSTANCE);
                return;
            case 26:
                ((DialogController) target).dismiss();
                return;
            default:
                throw new IllegalStateException("No view action of kind " + kind);
        }
    }
}
