package screen;

import app.permission.ScreenBase;
import app.ui.BaseScreen;
import app.ui.ReceiverScreen;
import app.ui.list.AbstractBinder;

import e90.l;
import enumvalue.wrapper.ErrorCode;
import reactive.Scheduler;
import ride.RideViewModel;

/**
 * The client of a screen that only shows what it is handed: its delegate is a ReceiverScreen,
 * which the constructor also hands to the screen as its presenter, so values the screen posts reach
 * the receiver. The view sends no events of its own, so the session never emits.
 */
public final class ScreenClient extends ScreenBase {
    public final BaseScreen screen;

    public ScreenClient(BaseScreen screen, RideViewModel environment, Scheduler scheduler) {
        super(environment, scheduler);
        this.screen = screen;
        screen.presenter = (ReceiverScreen) this.delegate;
    }

    @Override
    public AbstractBinder createDelegate() {
        return new ReceiverScreen(this);
    }

    @Override
    public l createSession() {
        return l.from(io.reactivex.rxjava3.core.Observable.never());
    }

    @Override
    public void process(ErrorCode event) {
        // The session emits nothing, so there is no event to act on.
    }
}
