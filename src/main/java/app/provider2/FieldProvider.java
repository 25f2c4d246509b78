/*
 * Exposes one field of an ActionsHolder as a provider, chosen by clsId. Id 0 gives the platform
 * app, 1 the cache endpoint, 2 the primary value, and any other id the secondary value.
 */
package app.provider2;

import app.core5.ComposeUtils;
import app.ride.ActionsHolder;

import deferred.DeferredValue;

import endpoint.cache.CacheEndpoint;

import inject.Provider;

import platform.PlatformApp;

public final class FieldProvider implements Provider {
    public final int clsId;
    public final ActionsHolder holder;

    public FieldProvider(ActionsHolder actionsHolder, int n) {
        this.clsId = n;
        this.holder = actionsHolder;
    }

    @Override
    public final Object get() {
        switch (this.clsId) {
            default: {
                // The field is read on every get call, so whatever the holder holds at that moment
                // is returned. Each value passes through ComposeUtils.checkProvidesNonNull first.
                DeferredValue secondaryValue = (DeferredValue) this.holder.secondaryValue;
                ComposeUtils.checkProvidesNonNull(secondaryValue);
                return secondaryValue;
            }
            case 2: {
                DeferredValue primaryValue = (DeferredValue) this.holder.primaryValue;
                ComposeUtils.checkProvidesNonNull(primaryValue);
                return primaryValue;
            }
            case 1: {
                CacheEndpoint cacheEndpoint = (CacheEndpoint) this.holder.cacheEndpoint;
                ComposeUtils.checkProvidesNonNull(cacheEndpoint);
                return cacheEndpoint;
            }
            // Id 0 falls through to the platform app lookup after the switch.
            case 0: 
        }
        PlatformApp platformApp = (PlatformApp) this.holder.platformApp;
        ComposeUtils.checkProvidesNonNull(platformApp);
        return platformApp;
    }
}
