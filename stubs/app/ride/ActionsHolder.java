package app.ride;

import deferred.DeferredValue;
import endpoint.cache.CacheApi;
import firebaseapp.AppInstance;

/**
 * Stand-in for the performance monitoring library's module (outside code): it keeps the four parts
 * the performance service is wired from, which FieldProvider hands out by id (0 the app, 1 the
 * installation service handle, 2 the primary deferred component, any other id the secondary one).
 * It only holds them.
 */
public final class ActionsHolder {
    public final AppInstance platformApp;
    public final CacheApi cacheEndpoint;
    public final DeferredValue primaryValue;
    public final DeferredValue secondaryValue;

    public ActionsHolder(AppInstance platformApp, CacheApi cacheEndpoint, DeferredValue primaryValue,
            DeferredValue secondaryValue) {
        this.platformApp = platformApp;
        this.cacheEndpoint = cacheEndpoint;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }
}
