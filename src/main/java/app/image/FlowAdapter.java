package app.image;

import app.di.providers.EventBusHolder;

/**
 * Hands the app's event bus to the flows built on it (stops, the order summary, the profile, the
 * notification router): each reads the bus's stream and state through holder.bus.
 */
public final class FlowAdapter {
    public final EventBusHolder holder;

    public FlowAdapter(EventBusHolder holder) {
        this.holder = holder;
    }
}
