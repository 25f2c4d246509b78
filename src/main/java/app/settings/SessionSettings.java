package app.settings;

import app.dispatch7.AppContext;

import storage.KeyValueStore;

/**
 * The session settings HostContext.getSessionSettings() hands plug-ins. StartupInitializer passes
 * them to EndpointManager as its AppContext, so they are one kind of AppContext; plug-ins such as
 * DevAnalyticsGroupListener read values and subscribe to source.changes() through it.
 */
public final class SessionSettings extends AppContext {

    public SessionSettings(KeyValueStore config) {
        super(config);
    }
}
