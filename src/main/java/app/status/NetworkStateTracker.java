/*
 * Bridges endpoint and screen lifecycle callbacks to an EndpointManager. The constructor
 * subscribes to the manager's state relay through a pipeline. That pipeline filters repeats,
 * throttles to 200 ms on the manager's executor, reports each state to the endpoint listener and
 * maps it onto the given scheduler. The lifecycle callbacks update the resumed, hidden and stopped
 * flags and call refreshState, which queues toggle tasks on the manager's executor.
 */
package app.status;

import app.stream.Observable;
import reactive.Scheduler;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.stream.ops.MapOperator;
import app.stream.ops.PeekOperator;

import app.callback2.CommunicationAdapter;

import app.callbacks.IndexedCallback;
import app.endpoints.EndpointCallback;
import endpoint.discovery.EndpointManager;
import app.endpoints.EndpointTask;
import app.endpoints.EndpointToggleTask;
import errors.ErrorConsumer;
import app.fn.IdentityFunction;
import functions.Action;
import app.functions.Functions;
import app.listeners.EndpointListener;
import app.mappers.StateMapper;
import consumers.EmptyConsumer;
import app.observers.LambdaObserver;
import app.plugin.ScreenListener;
import app.relay.BehaviorRelay;
import app.runnables.ToggleRunnable;
import app.events3.RxFactory;
import app.schedulers.ExecutorScheduler;
import endpoints.ServerEndpoint;

public final class NetworkStateTracker extends CommunicationAdapter implements ScreenListener {
   public final EndpointManager deps;
   /**
    * hidden, resumed and stopped all start false, and within this class only refreshState reads
    * them.
    */
   public boolean hidden;
   public boolean resumed;
   /**
    * This is the state-pipeline subscription; StartupInitializer.onDetach disposes it, not this
    * class.
    */
   public final LambdaObserver subscription;
   public boolean stopped;

   public NetworkStateTracker(EndpointManager deps, Scheduler scheduler) {
      this.deps = deps;
      Observable relay = (BehaviorRelay)deps.state.relay;
      IdentityFunction identity = Functions.IDENTITY;
      Observable distinctStates = relay.distinct(identity);
      TimeUnit unit = TimeUnit.MILLISECONDS;
      // Filtering repeats again after the throttle keeps duplicate states out of the listener
      // callback and the mapper.
      Observable throttled = distinctStates.throttle(200L, deps.executor).distinct(identity);
      EndpointListener listener = deps.listener;
      Objects.requireNonNull(listener);
      EndpointCallback callback = new EndpointCallback(listener, 1);
      EmptyConsumer emptyConsumer = Functions.EMPTY_CONSUMER;
      Action emptyAction = Functions.EMPTY_ACTION;
      throttled.getClass();
      Observable peeked = RxFactory.wrapObservable(new PeekOperator(throttled, callback, emptyConsumer, emptyAction));
      StateMapper mapper = new StateMapper(5);
      peeked.getClass();
      Observable mapped = RxFactory.wrapObservable(new MapOperator(peeked, mapper, 3)).observeOn(scheduler);
      IndexedCallback stateCallback = new IndexedCallback(16);
      ErrorConsumer onError = Functions.ERROR_CONSUMER;
      mapped.getClass();
      LambdaObserver observer = new LambdaObserver(stateCallback, onError);
      mapped.subscribe(observer);
      this.subscription = observer;
   }

   @Override
   public final void onEndpointAdded(ServerEndpoint endpoint) {
      EndpointManager manager = this.deps;
      manager.executor.execute(new EndpointTask(manager, endpoint, 1));
   }

   @Override
   public final void onStarted() {
      this.stopped = false;
      this.refreshState();
   }

   @Override
   public final void onVisibilityChanged(boolean visible) {
      // The visible argument is not stored; the refresh is computed from the saved flags alone.
      this.refreshState();
   }

   @Override
   public final void onEndpointStopped(ServerEndpoint endpoint) {
      // stopped is set before refreshing so that the queued toggle task gets 0. The EndpointTask
      // for this endpoint is queued after it.
      this.stopped = true;
      this.refreshState();
      EndpointManager manager = this.deps;
      manager.executor.execute(new EndpointTask(manager, endpoint, 0));
   }

   @Override
   public final void onResumed() {
      this.resumed = true;
      this.refreshState();
   }

   @Override
   public final void onRefresh() {
      this.refreshState();
   }

   @Override
   public final void onPaused() {
      this.resumed = false;
      this.refreshState();
   }

   @Override
   public final void onHiddenChanged(boolean hidden) {
      this.hidden = hidden;
      this.refreshState();
   }

   /**
    * Always queues two tasks. First comes a ToggleRunnable, given true while not resumed. Then
    * comes an EndpointToggleTask, given 1 only when neither stopped nor hidden and 0 otherwise.
    * Example: after onResumed, with hidden and stopped false, it queues false and 1; a later
    * onHiddenChanged(true) queues false and 0.
    */
   public final void refreshState() {
      boolean notResumed = !this.resumed;
      EndpointManager manager = this.deps;
      ExecutorScheduler executor = manager.executor;
      executor.execute(new ToggleRunnable(1, manager, notResumed));
      if (!this.stopped && !this.hidden) {
         executor.execute(new EndpointToggleTask(manager, 1));
         return;
      }

      executor.execute(new EndpointToggleTask(manager, 0));
   }
}
