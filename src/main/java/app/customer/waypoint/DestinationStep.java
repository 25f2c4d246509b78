/*
 * Step that edits the destination, the last point of the route. Field-state updates from the order
 * stream set isValid and isHidden, and each update calls notifyCompleted. The suggestion stream
 * also re-fires on stateSubject signals and reports the current point as a destination edit value.
 * The pickup row is never shown or focused by this step.
 */
package app.customer.waypoint;

import app.order.stream.CreateOrderStream2;
import app.order.ui.RideFormAction;
import app.order.ui.VisibilityInfo;
import app.presenter3.DelayedRunnable;
import app.route.RouteHolder;
import app.steps.StepBase;

import java.util.ArrayList;
import java.util.function.Consumer;

import r90.i0_2;
import r90.x_2;

public class DestinationStep extends StepBase {
    /**
     * A Signal pushed here re-fires withSuggestions.
     */
    public final subjects.CallbackList stateSubject = new subjects.CallbackList();
    public boolean isValid = true;
    public boolean isHidden = false;
    /**
     * May be null (ToolbarActionStep passes null), and then notifyCompleted runs nothing.
     */
    public final Runnable onDone;

    public DestinationStep(Consumer observer, CreateOrderStream2 model, DelayedRunnable callback) {
        super(observer, model);
        this.onDone = callback;
    }

    @Override
    public VisibilityInfo getDropoffState() {
        // Visible unless hidden; the second flag is set only while the step is neither ready nor
        // hidden.
        return new VisibilityInfo(!this.isHidden, !this.isReady() && !this.isHidden);
    }

    @Override
    public final void prepare() {
        e90.l stateStream = ((CreateOrderStream2) this.model).fieldStates;
        DestinationStateHandler fieldWatcher = new DestinationStateHandler(this, 1);
        bj.b_2 errorConsumer = j90.f_2.e;
        m90.i_2 observer = new m90.i_2(fieldWatcher, errorConsumer);
        stateStream.e(observer);
        f90.c_2[] subscriptions = {observer};
        ((disposables.CompositeDisposable) this.disposables).d(subscriptions);
    }

    @Override
    public final e90.l withSourceAddresses(e90.l source) {
        return source.y(new Account(2)).p(new Account(3)).y(new Account(4));
    }

    @Override
    public final VisibilityInfo getPickupState() {
        return new VisibilityInfo(false, false);
    }

    /**
     * With two or fewer points this returns 1; otherwise it returns the last index (4 points gives
     * 3).
     */
    @Override
    public final int getIndex() {
        RouteHolder holder = (RouteHolder) this.store;
        if (((ArrayList) holder.points).size() <= 2) {
            return 1;
        }
        return ((ArrayList) holder.points).size() - 1;
    }

    @Override
    public final e90.l withSuggestions(e90.l single) {
        Account blankFilter = new Account(5);
        e90.l single2 = xa.g_2.p(new i0_2(single, blankFilter, 3));
        Account firstMapper = new Account(6);
        e90.l single3 = xa.g_2.p(new r90.d_2(single2, firstMapper, 5));
        Account secondMapper = new Account(7);
        e90.l single4 = e90.l.z(xa.g_2.p(new r90.d_2(single3, secondMapper, 5)), this.stateSubject);
        DestinationStateHandler editHandler = new DestinationStateHandler(this, 0);
        yf.f_2 emptyConsumer = j90.f_2.d;
        j90.c_2 emptyAction = j90.f_2.c;
        e90.l single5 = xa.g_2.p(new x_2(single4, editHandler, emptyConsumer, emptyAction));
        Account resultMapper = new Account(8);
        return xa.g_2.p(new i0_2(single5, resultMapper, 3));
    }

    @Override
    public void confirm() {
        notifyCompleted();
    }

    @Override
    public final RideFormAction getValueType() {
        return RideFormAction.SET_DESTINATION_VALUE;
    }

    public void notifyCompleted() {
        Runnable callback = this.onDone;
        if (callback != null) {
            callback.run();
        }
    }
}
