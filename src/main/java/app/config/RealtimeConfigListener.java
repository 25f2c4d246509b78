/*
 * Reacts to config events, with the id choosing the behavior. Id 0 asks the manager to apply its
 * best config. Any other id reads the realtime flag from the current snapshot and passes it to the
 * reserve store's observer.
 */
package app.config;

import app.config3.ConfigObserver;

import app.dispatch7.ConfigSnapshot;

import functions.Consumer2;

import app.util.Parsers;

public final class RealtimeConfigListener implements Consumer2 {
    public final int id;
    public final ConfigManager manager;

    public RealtimeConfigListener(final ConfigManager manager, final int id) {
        this.id = id;
        this.manager = manager;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.id) {
            case 0: {
                this.manager.applyBestConfig();
                return;
            }
            default: {
                final ConfigManager manager = this.manager;
                final ConfigSnapshot configStore = manager.configStore;
                if (configStore != null) {
                    // A missing or unparseable flag counts as false.
                    final boolean boolean1 = Parsers.parseBoolean(configStore.values.get("realtime_remote_config_enabled"), false);
                    final ConfigObserver reserveStore = manager.reserveStore;
                    // The value is written only when it changes, but updateListener runs every
                    // time.
                    if (reserveStore.enabled != boolean1) {
                        reserveStore.enabled = boolean1;
                    }
                    reserveStore.updateListener();
                }
                return;
            }
        }
    }
}
