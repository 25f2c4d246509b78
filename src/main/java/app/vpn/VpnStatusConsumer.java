package app.vpn;

import functions.Consumer2;
import app.core2.CollectionUtils;
import app.network.NetworkMonitor;
import app.settings4.AppPropertiesStore;
import app.status.AnalyticsPropertiesInit;

/**
 * Keeps the "vpn" analytics property in step with the network: on each change of the monitor's
 * state it writes whether a VPN is active now, in the same form the initial value is written.
 */
public final class VpnStatusConsumer implements Consumer2 {
   public final AnalyticsPropertiesInit owner;
   public final AppPropertiesStore store;
   public final NetworkMonitor monitor;

   public VpnStatusConsumer(AnalyticsPropertiesInit owner, AppPropertiesStore store, NetworkMonitor monitor) {
      this.owner = owner;
      this.store = store;
      this.monitor = monitor;
   }

   @Override
   public final void accept(Object state) {
      this.store.setProperty("vpn", CollectionUtils.formatFlag(String.valueOf(this.monitor.isVpnActive())));
   }
}
