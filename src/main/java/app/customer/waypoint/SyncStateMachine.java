/*
 * Implements the form step that sets the pickup value: index 0, and getAction returns
 * SET_PICKUP_VALUE. Its VisibilityInfo has both flags false initially and both true when active.
 * On attach it subscribes to the model's driver stream and order-search changes, sends results to
 * StepEventHandler callbacks, and registers both observers in the step's disposables. Incoming and
 * outgoing streams are reshaped by PickupDestinationFunctions and tapped by StepEventHandler, and
 * incoming values are merged with the subscriptions source. Resuming runs the stop callback only
 * when a stop is pending and the step is active.
 */
package app.customer.waypoint;

import disposables.Disposable;
import disposables.Disposables;
import functions.Functions;
import observers.CallbackObserver;
import operators.FilteredStream;
import operators.MappedStream;
import operators.PeekStream;
import app.customer2.CouponStateMapper;
import app.customer2.CrashReportTask;
import app.order.stream.CreateOrderStream2;
import app.order.ui.RideFormAction;
import app.order.ui.VisibilityInfo;
import app.presenter3.DelayedRunnable;
import app.events3.RxFactory;
import steps.BaseStep;
import streams.Single;
import subjects.CallbackList;

import java.util.function.Consumer;

public final class SyncStateMachine extends BaseStep {
    /**
     * Set to true by onResume; nothing in this class sets it back to false.
     */
    public boolean isResumed;
    /**
     * Together with isActive(), this gates the onStop call in onResume.
     */
    public boolean pendingStop;
    /**
     * Used as an extra source merged into the incoming stream, so its values reach the same tap
     * and final mapping as model values.
     */
    public final CallbackList subscriptions;
    public final Runnable onStart;
    /**
     * Either callback may be null; onResume checks onStop for null before running it.
     */
    public final Runnable onStop;

    public SyncStateMachine(Consumer consumer, CreateOrderStream2 createOrderStream2, DelayedRunnable delayedRunnable, DelayedRunnable delayedRunnable2) {
        super(consumer, createOrderStream2);
        this.subscriptions = new CallbackList();
        this.onStart = delayedRunnable;
        this.onStop = delayedRunnable2;
    }

    @Override
    public final VisibilityInfo getInitialVisibility() {
        return new VisibilityInfo(false, false);
    }

    @Override
    public final void onAttach() {
        CreateOrderStream2 createOrderStream2 = (CreateOrderStream2) this.model;
        // Maps driverStream with CouponStateMapper, applies distinct keyed by identity, filters,
        // maps again and applies distinct once more, so repeated values are not passed on.
        Single driverUpdates = RxFactory.wrap(new MappedStream(RxFactory.wrap(new FilteredStream(RxFactory.wrap(new MappedStream(createOrderStream2.driverStream, new CouponStateMapper(createOrderStream2, 1), 3)).distinct(Functions.identity), new CrashReportTask(13), 5)), new CrashReportTask(14), 3)).distinct(Functions.identity);
        Single searchUpdates = RxFactory.wrap(new MappedStream(createOrderStream2.orderSearch.changes, new PickupDestinationFunctions(17), 3));
        // Boolean.FALSE is emitted ahead of the search changes, so that input has a starting value
        // before any search change arrives.
        Single combined = Single.combine(driverUpdates, Single.concat(Single.just(Boolean.FALSE), searchUpdates), new PickupDestinationFunctions(10));
        // Errors from the combined stream go to Functions.errorConsumer instead of a handler in
        // this step.
        CallbackObserver stateObserver = new CallbackObserver(new StepEventHandler(this, 0), Functions.errorConsumer);
        combined.subscribe(stateObserver);
        // Repeats only the first map and distinct of driverUpdates, so handler 1 receives mapped
        // driver values without the filter and second mapping.
        Single driverChanges = RxFactory.wrap(new MappedStream(createOrderStream2.driverStream, new CouponStateMapper(createOrderStream2, 1), 3)).distinct(Functions.identity);
        CallbackObserver driverObserver = new CallbackObserver(new StepEventHandler(this, 1), Functions.errorConsumer);
        driverChanges.subscribe(driverObserver);
        ((Disposables) this.disposables).addAll(new Disposable[]{stateObserver, driverObserver});
    }

    @Override
    public final Single transformOutgoing(Single single) {
        // Outgoing values are mapped by kind 14, filtered by kind 15 and mapped by kind 16, in
        // that order.
        Single mapped = RxFactory.wrap(new MappedStream(RxFactory.wrap(new FilteredStream(RxFactory.wrap(new MappedStream(single, new PickupDestinationFunctions(14), 3)), new PickupDestinationFunctions(15), 5)), new PickupDestinationFunctions(16), 3));
        // The peek calls StepEventHandler kind 3 for each value that passes, uses no-op error and
        // completion handlers, and forwards the values unchanged.
        return RxFactory.wrap(new PeekStream(mapped, new StepEventHandler(this, 3), Functions.emptyConsumer, Functions.emptyAction));
    }

    @Override
    public final VisibilityInfo getActiveVisibility() {
        return new VisibilityInfo(true, true);
    }

    @Override
    public final int getIndex() {
        return 0;
    }

    @Override
    public final Single transformIncoming(Single single) {
        // Filtering by kinds 11 and 12 happens before the merge, so values from subscriptions
        // bypass both filters.
        Single merged = Single.merge(RxFactory.wrap(new FilteredStream(RxFactory.wrap(new FilteredStream(RxFactory.wrap(new MappedStream(single, new PickupDestinationFunctions(9), 3)), new PickupDestinationFunctions(11), 5)), new PickupDestinationFunctions(12), 5)), this.subscriptions);
        Single peeked = RxFactory.wrap(new PeekStream(merged, new StepEventHandler(this, 2), Functions.emptyConsumer, Functions.emptyAction));
        // Kind 13 is applied last, to model values and subscription values alike.
        return RxFactory.wrap(new MappedStream(peeked, new PickupDestinationFunctions(13), 3));
    }

    @Override
    public final void onResume() {
        this.isResumed = true;
        Runnable runnable = this.onStop;
        // If onStop is null, no stop is pending or the step is inactive, resuming only records
        // isResumed.
        if (runnable != null && this.pendingStop && isActive()) {
            runnable.run();
        }
    }

    @Override
    public final RideFormAction getAction() {
        return RideFormAction.SET_PICKUP_VALUE;
    }
}
