/*
 * Exposes the API client's state updates list from the injected holder through getStore.
 */
package app.sync2;

import app.di.providers.ApiClientHolder;
import subjects.CallbackList;

public final class SettingsAccessor {
    public final ApiClientHolder settings;

    public SettingsAccessor(ApiClientHolder settings) {
        this.settings = settings;
    }

    public final CallbackList getStore() {
        return this.settings.client.state.updates;
    }
}
