package app.consumers;

import java.util.function.Consumer;

import app.status.DevAnalyticsGroupListener;
import app.status.NetworkStateTracker;
import app.status.StartupInitializer;

/**
 * A consumer of changes a host plug-in subscribes to; kind picks the plug-in and what a change
 * does. Kind 4 takes session value changes for a DevAnalyticsGroupListener and applies the
 * current dev analytics group again. Kind 5 takes VPN state readings for the endpoint
 * StartupInitializer (id 0) and refreshes its NetworkStateTracker, so the endpoint search is
 * toggled again for the new network. No other kind is explained by its callers, so any other kind
 * throws when a value comes.
 */
public final class HostConsumer implements Consumer {
    public final Object owner;
    public final int kind;

    public HostConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 4:
                ((DevAnalyticsGroupListener) this.owner).updateDevAnalyticsGroup();
                return;
            case 5:
                ((NetworkStateTracker) ((StartupInitializer) this.owner).handle).onRefresh();
                return;
            default:
                throw new UnsupportedOperationException("HostConsumer kind " + this.kind);
        }
    }
}
