/*
 * Same kind-switch pattern as ApplicationProvider, over a SessionComponent. Kinds 0 to 3 each read
 * one session provider and cast it to String, ChatStore, EventPublisher or ConfigBinder in turn.
 * Any other kind wraps the session app component's base context in a new EventBusHolder on each
 * call.
 */
package app.di;

import app.address.ConfigBinder;

import app.core5.ComposeUtils;

import app.di.providers.EventBusHolder;

import events.EventBus;

import app.queue.ChatStore;

import app.session.SessionComponent;

import app.sync2.EventPublisher;

import inject.DependencyHolder;

public final class ConfigProvider implements DependencyHolder {
    public final SessionComponent source;

    /**
     * AppComponent builds these with kinds 0 to 4; kind 4 lands in the default branch.
     */
    public final int kind;

    public ConfigProvider(SessionComponent sessionComponent, int i) {
        this.kind = i;
        this.source = sessionComponent;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                String scopeContext = (String) source.typeResolver.get();
                ComposeUtils.checkComponentNonNull(scopeContext);
                return scopeContext;
            case 1:
                ChatStore chatStore = (ChatStore) source.errorMapper.get();
                ComposeUtils.checkComponentNonNull(chatStore);
                return chatStore;
            case 2:
                EventPublisher eventPublisher = (EventPublisher) source.profileSource.get();
                ComposeUtils.checkComponentNonNull(eventPublisher);
                return eventPublisher;
            case 3:
                ConfigBinder configBinder = (ConfigBinder) source.routeGuard.get();
                ComposeUtils.checkComponentNonNull(configBinder);
                return configBinder;
            default:
                EventBus baseContext = source.appComponent.getBaseContext();
                ComposeUtils.checkComponentNonNull(baseContext);
                return new EventBusHolder(baseContext);
        }
    }
}
