/*
 * Seeds the shared app-properties store with analytics values when the plugin attaches, and keeps
 * some of them current. onAttach first writes platform, app_type, bundle, build and the current
 * user_authorized and vpn flags in one pass. It then wires three live sources: operator-list
 * callbacks from the network monitor, the first matching user from the session, and VPN state
 * changes. The two stream subscriptions go into one composite so that onDetach can dispose them
 * together.
 */
package app.status;

import coroutines.CoroutineUtils;

import app.stream.Maybe;
import app.stream.Observable;

import app.core3.AppModule;
import app.manager.LocationSource;

import app.stream.maybe.MaybeOperator;
import app.stream.ops.FilterOperator;

import app.build.BuildInfo;
import app.callbacks.IndexedCallback;
import app.core2.CollectionUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import disposables.CompositeDisposable;
import errors.ErrorConsumer;
import app.functions.Functions;
import app.host.HostContext;
import app.network.NetworkMonitor;
import app.observers.LambdaObserver;
import app.orders.OrderTracker;
import app.plugin.AppPlugin;
import app.settings4.AppPropertiesStore;
import app.relay.BehaviorRelay;
import app.events3.RxFactory;
import app.vpn.VpnStatusConsumer;

public final class AnalyticsPropertiesInit implements AppPlugin {
   /**
    * Holds the user-flag and VPN subscriptions made in onAttach; onDetach empties it through
    * CoroutineUtils.dispose.
    */
   public final CompositeDisposable disposables = new CompositeDisposable(0);

   @Override
   public final void onAttach(HostContext host) {
      AppModule module = host.appModule;
      AppPropertiesStore store = (AppPropertiesStore)module.appPropertiesStore.get();
      OrderTracker orderTracker = host.orderTracker;
      LocationSource locationSource = host.getLocationSource();
      String bundle = (String)module.bundleId.get();
      boolean isAndroid;
      // Platform depends only on the bundle id prefix: "android." gives android, "ios." gives ios,
      // and anything else gives unknown.
      if (bundle.startsWith("android.")) {
         isAndroid = true;
      } else {
         isAndroid = false;
      }

      String value;
      appType: {
         if (isAndroid) {
            value = "android";
         } else {
            boolean isIos = bundle.startsWith("ios.");
            value = "unknown";
            if (isIos) {
               value = "ios";
            }
         }

         store.setProperty("platform", value);
         // app_type needs exactly three dot-separated parts with the role in the middle. For
         // "android.driver.app", parts[1] is driver. For "ios.passenger.app", parts[1] maps to
         // customer. A two-part or four-part id falls through to unknown.
         String[] parts = bundle.split("\\.");
         if (parts.length == 3) {
            String kind = parts[1];
            if ("driver".equals(kind)) {
               value = "driver";
               break appType;
            }

            if ("passenger".equals(kind) || "customer".equals(kind)) {
               value = "customer";
               break appType;
            }
         }

         value = "unknown";
      }

      store.setProperty("app_type", value);
      store.setProperty("bundle", bundle);
      store.setProperty("build", (String)BuildInfo.CURRENT.version);
      store.setProperty("user_authorized", CollectionUtils.formatFlag(String.valueOf(orderTracker.isAuthorized())));
      DispatchConsumer operatorConsumer = new DispatchConsumer(0, this, store);
      // The location source must also be a NetworkMonitor, or this cast throws. The
      // DispatchConsumer with id 0 writes the operator property each time the monitor reports a
      // list.
      NetworkMonitor monitor = (NetworkMonitor)locationSource;
      monitor.addListener(operatorConsumer);
      store.setProperty("vpn", CollectionUtils.formatFlag(String.valueOf(monitor.isVpnActive())));
      BehaviorRelay userChanges = host.session.userChanges;
      IndexedCallback userFilter = new IndexedCallback(15);
      userChanges.getClass();
      Maybe firstUser = RxFactory.wrapObservable(new FilterOperator(userChanges, userFilter, 5)).firstElement();
      UserStateMapper stateMapper = new UserStateMapper(orderTracker, 0);
      firstUser.getClass();
      // Only the first user value that passes the filter is taken. UserStateMapper maps it to a
      // flag, and UserFlagConsumer writes that flag over the user_authorized value set above.
      Maybe authorizedState = RxFactory.wrapMaybe(new MaybeOperator(firstUser, stateMapper, 1));
      UserFlagConsumer flagConsumer = new UserFlagConsumer(this, store);
      ErrorConsumer onError = Functions.ERROR_CONSUMER;
      Disposable flagSubscription = authorizedState.subscribe(flagConsumer, onError, Functions.EMPTY_ACTION);
      // Repeated VPN states are filtered out, using the identity function as the key, before they
      // reach VpnStatusConsumer.
      Observable vpnChanges = monitor.stateChanges.distinct(Functions.IDENTITY);
      VpnStatusConsumer vpnConsumer = new VpnStatusConsumer(this, store, monitor);
      vpnChanges.getClass();
      LambdaObserver vpnObserver = new LambdaObserver(vpnConsumer, onError);
      vpnChanges.subscribe(vpnObserver);
      Disposable[] subscriptions = {flagSubscription, vpnObserver};
      this.disposables.addAll(subscriptions);
   }

   @Override
   public final void onDetach(HostContext host) {
      CoroutineUtils.dispose(this.disposables);
   }
}
