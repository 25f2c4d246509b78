package app.ui6;

import analytics.tracker.DispatchTask;
import app.handlers.HandlerView;
import app.location.delay.ResultDispatcher;
import app.payment6.Location2;
import app.rx.completable.SchedulerHolder;
import app.store.KeyedStateHolder;
import subjects.StateSubject;

/**
 * Two roles picked by kind.
 *
 * Kind 0 is the context that an order's state describers share. A describer brackets each change
 * with beginUpdate and endUpdate; when the outermost change ends, input is signalled once, so
 * whatever combines input with the describers' streams recomputes once per change, not once per
 * publication. output holds the stream that the order stream builds on input, and source keeps
 * the latest set of state tags, which the order flow reads when it reports an unexpected state.
 *
 * Kinds 1 and 2 are the location pollers of a result dispatcher's two chains (the kind is the
 * chain's tag). location is the last location the dispatcher received. describe records the
 * location just dispatched and polls again after a minute; a poll that finds a newer location
 * dispatches it on its chain, otherwise it polls again.
 */
public final class DescriberContext {
    /** The delay between polls of kinds 1 and 2, in milliseconds. */
    public static final long POLL_DELAY = 60000L;

    public final int tag;

    // Kind 0.
    public Object input;
    public Object output;
    public Object source;
    /** How many changes are under way; input is signalled when it goes back to 0. */
    public int updateDepth;

    // Kinds 1 and 2.
    public Object dispatcher;
    public Object handler;
    public Object pollTask;
    public Object location;
    public Object lastLocation;

    public DescriberContext(int kind) {
        this.tag = kind;
        this.input = new StateSubject();
        this.source = new StateSubject();
    }

    public DescriberContext(ResultDispatcher dispatcher, HandlerView handler, int tag) {
        this.tag = tag;
        this.dispatcher = dispatcher;
        this.handler = handler;
        // DispatchTask's last branch runs the poll for any type it has no other branch for.
        this.pollTask = new DispatchTask(this, 7);
    }

    public final void beginUpdate(KeyedStateHolder holder) {
        this.updateDepth++;
    }

    public final void endUpdate(KeyedStateHolder holder) {
        if (--this.updateDepth == 0) {
            ((StateSubject) this.input).onNext(SchedulerHolder.INSTANCE);
        }
    }

    /**
     * Records the location just dispatched and restarts the poll, so the next poll comes a full
     * minute later. A null location only restarts the poll.
     */
    public final void describe(Location2 dispatched) {
        if (dispatched != null) {
            this.lastLocation = dispatched;
        }
        HandlerView handlerView = (HandlerView) this.handler;
        handlerView.removeCallbacks((DispatchTask) this.pollTask);
        handlerView.postDelayed((DispatchTask) this.pollTask, POLL_DELAY);
    }

    public final void updateLastLocation(Location2 dispatched) {
        this.lastLocation = dispatched;
    }
}
