/*
 * One plugin class with two behaviours, selected by id. Id 0 publishes an empty endpoint state and
 * builds an EndpointManager on a single-thread executor and an eight-thread pool. It also
 * registers a NetworkStateTracker for host and lifecycle events and subscribes to network state
 * changes; detach undoes each of these and shuts the executors down. Any other id clears a stale
 * customer_newbie flag for unauthorized users, then waits for the first matching user and writes
 * the flag derived from it.
 */
package app.status;

import app.connection.ConnectionLazy;

import coroutines.CoroutineUtils;

import app.stream.Maybe;
import app.stream.Observable;
import reactive.Scheduler;

import app.predicates.SessionFunction;

import app.manager.LocationSource;

import app.guards.InitializerFunction;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.stream.maybe.MaybeObserver;
import app.stream.maybe.MaybeOperator;

import app.build.EndpointState;
import app.client.NetworkClient;
import app.consumers.HostConsumer;
import endpoint.discovery.EndpointManager;
import app.endpoints.EndpointToggleTask;
import errors.ErrorConsumer;
import app.events.Signal;
import app.flags.FlagFactory;
import app.functions.CachedSupplier;
import app.functions.Functions;
import app.host.HostContext;
import app.lazy.LazyValue;
import app.network.NetworkMonitor;
import app.observers.LambdaObserver;
import app.plugin.AppPlugin;
import app.pool.DefaultSchedulers;
import app.settings4.AppPropertiesStore;
import app.registry.EndpointRegistry;
import app.relay.BehaviorRelay;
import app.events3.RxFactory;
import app.schedulers.ExecutorScheduler;
import endpoints.ServerEndpoint;
import app.session.UserSession;
import app.settings.SessionSettings;
import app.storage.KeyValueStorage;
import app.stream.chain.ChainOperator;
import app.stream.ops.FilterOperator;
import app.utils.StorageUtils;

public final class StartupInitializer implements AppPlugin {
   /**
    * For id 0 this is the NetworkStateTracker; otherwise it is the flag subscription. onDetach
    * casts it by id, so attach and detach must run on the same instance.
    */
   public Object handle;
   /**
    * For id 0 this is the network-state subscription; otherwise it is the tracker snapshot taken
    * at attach.
    */
   public Object resource;
   public final int id;
   /**
    * Kept so that onDetach can shut down the executors created for id 0; stays null for other ids.
    */
   private ExecutorService singleThreadExecutor;
   private ExecutorService poolExecutor;

   public StartupInitializer(int id) {
      this.id = id;
   }

   @Override
   public final void onAttach(HostContext host) {
      switch(this.id) {
      case 0:
         EndpointState state = EndpointState.create();
         state.endpoints = new ServerEndpoint[0];
         BehaviorRelay updates = EndpointState.UPDATES;
         // The relay is static and shared, so the empty state is pushed while holding the relay's
         // own lock. This keeps the push from overlapping other code that locks the same relay.
         synchronized(updates) {
            updates.onNext(state);
         }

         SessionSettings settings = host.getSessionSettings();
         // Both executors are saved in fields below; without that, onDetach could not shut their
         // threads down.
         ExecutorService singleThread = Executors.newFixedThreadPool(1);
         Scheduler defaultScheduler = DefaultSchedulers.DEFAULT;
         ExecutorScheduler singleScheduler = new ExecutorScheduler(singleThread, 0);
         ExecutorService pool = Executors.newFixedThreadPool(8);
         ExecutorScheduler poolScheduler = new ExecutorScheduler(pool, 0);
         this.singleThreadExecutor = singleThread;
         this.poolExecutor = pool;
         KeyValueStorage storage = host.storage;
         FlagFactory parserFactory = new FlagFactory(7);
         LocationSource locationSource = host.getLocationSource();
         Objects.requireNonNull(locationSource);
         LazyValue lazyConnection = new LazyValue(new ConnectionLazy(locationSource, 5));
         CachedSupplier connectionSupplier = new CachedSupplier(lazyConnection);
         EndpointRegistry registry = (EndpointRegistry)host.appModule.endpointRegistry.get();
         EndpointManager manager = new EndpointManager((NetworkClient)host.appModule.networkClient.get(), settings, singleScheduler, poolScheduler, storage, parserFactory, connectionSupplier, registry);
         NetworkStateTracker tracker = new NetworkStateTracker(manager, host.getScheduler());
         this.handle = tracker;
         // The tracker is registered twice, as host listener and as lifecycle listener, and
         // onDetach removes it from both.
         host.addListener(tracker);
         host.addLifecycleListener((NetworkStateTracker)this.handle);
         Observable vpnChanges = ((NetworkMonitor)host.getLocationSource()).stateChanges;
         HostConsumer consumer = new HostConsumer(this, 5);
         ErrorConsumer onError = Functions.ERROR_CONSUMER;
         vpnChanges.getClass();
         LambdaObserver observer = new LambdaObserver(consumer, onError);
         vpnChanges.subscribe(observer);
         this.resource = observer;
         break;
      default:
         this.resource = host.components.tracker.snapshot();
         AppPropertiesStore store = (AppPropertiesStore)host.appModule.appPropertiesStore.get();
         UserSession session = host.session;
         // Only an unauthorized user has customer_newbie cleared. The map is written back under
         // app_properties_map, and a write failure is only logged. The change signal is sent
         // whether or not the write succeeded.
         if (!host.orderTracker.isAuthorized()) {
            Map properties = store.properties;
            if (properties.get("customer_newbie") != null) {
               properties.put("customer_newbie", null);
               KeyValueStorage propertiesStorage = store.storage;
               try {
                  StorageUtils.writeObject(propertiesStorage, "app_properties_map", properties);
               } catch (Exception e) {
                  store.logger.error(e);
               }

               store.changes.onNext(Signal.INSTANCE);
            }
         }

         BehaviorRelay userChanges = session.userChanges;
         SessionFunction userFilter = new SessionFunction(18);
         userChanges.getClass();
         // The first user passing the filter is chained through InitializerFunction and mapped to
         // a flag. The one-argument form of UserFlagConsumer writes that flag as customer_newbie.
         Maybe firstUser = RxFactory.wrapObservable(new FilterOperator(userChanges, userFilter, 5)).firstElement();
         InitializerFunction initializer = new InitializerFunction(this, 1);
         firstUser.getClass();
         Maybe chained = RxFactory.wrapMaybe(new ChainOperator(firstUser, initializer, 0));
         SessionFunction newbieMapper = new SessionFunction(19);
         chained.getClass();
         this.handle = (MaybeObserver)RxFactory.wrapMaybe(new MaybeOperator(chained, newbieMapper, 1)).subscribe(new UserFlagConsumer(store), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
      }

   }

   @Override
   public final void onDetach(HostContext host) {
      switch(this.id) {
      case 0:
         // Order on detach: remove both listeners, dispose the subscriptions, queue the 0 toggle,
         // close the connection, then drop the handle and shut down the executors.
         host.removeListener((NetworkStateTracker)this.handle);
         NetworkStateTracker tracker = (NetworkStateTracker)this.handle;
         host.lifecycleListeners.remove(tracker);
         CoroutineUtils.dispose((LambdaObserver)this.resource);
         NetworkStateTracker stoppedTracker = (NetworkStateTracker)this.handle;
         CoroutineUtils.dispose(stoppedTracker.subscription);
         EndpointManager manager = stoppedTracker.deps;
         // The 0 toggle is queued before the executors are shut down. ExecutorService.shutdown
         // lets already submitted tasks finish but refuses new ones.
         manager.executor.execute(new EndpointToggleTask(manager, 0));
         manager.connection.close();
         this.handle = null;
         if (this.singleThreadExecutor != null) {
            this.singleThreadExecutor.shutdown();
            this.singleThreadExecutor = null;
         }
         if (this.poolExecutor != null) {
            this.poolExecutor.shutdown();
            this.poolExecutor = null;
         }
         break;
      default:
         // Other ids only dispose the flag subscription; the snapshot in resource is left as is.
         CoroutineUtils.dispose((MaybeObserver)this.handle);
      }

   }
}
