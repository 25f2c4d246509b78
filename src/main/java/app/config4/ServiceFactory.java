/*
 * Provider that assembles a PerformanceService from seven injected providers. Each call to get
 * pulls one value from every provider, casts it to the type the constructor expects and passes the
 * values in a fixed order. A new PerformanceService is created on every call, so a caller that
 * needs a single shared instance has to keep the first one.
 */
package app.config4;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import appcore.AppInstance;
import endpoint.cache.CacheApi;
import inject.Provider;
import providers.ComponentProvider;
import settings.SettingsResolver;

public final class ServiceFactory implements Provider {
    public final app.provider2.FieldProvider appProvider;
    public final app.provider2.FieldProvider networkProvider;
    public final app.provider2.FieldProvider storageProvider;
    public final app.provider2.FieldProvider clockProvider;
    /**
     * The three FactoryProvider fields supply the RemoteConfigManager, the SettingsResolver and
     * the SessionManager, in that order; sessionProvider yields the resolver, not a session.
     */
    public final app.provider2.FactoryProvider remoteConfigManager;
    public final app.provider2.FactoryProvider sessionProvider;
    public final app.provider2.FactoryProvider sessionManager;

    public ServiceFactory(app.provider2.FieldProvider appProvider, app.provider2.FieldProvider networkProvider, app.provider2.FieldProvider storageProvider, app.provider2.FieldProvider clockProvider, app.provider2.FactoryProvider remoteConfigManager, app.provider2.FactoryProvider sessionProvider, app.provider2.FactoryProvider sessionManager) {
        this.appProvider = appProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        this.clockProvider = clockProvider;
        this.remoteConfigManager = remoteConfigManager;
        this.sessionProvider = sessionProvider;
        this.sessionManager = sessionManager;

    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider yields a value of another type, and
        // the argument order below must match the PerformanceService constructor's parameter
        // order.
        AppInstance appInstance = (AppInstance) this.appProvider.get();
        ComponentProvider network = (ComponentProvider) this.networkProvider.get();
        CacheApi storage = (CacheApi) this.storageProvider.get();
        ComponentProvider clock = (ComponentProvider) this.clockProvider.get();
        RemoteConfigManager remoteConfig = (RemoteConfigManager) this.remoteConfigManager.get();
        SettingsResolver resolver = (SettingsResolver) this.sessionProvider.get();
        SessionManager session = (SessionManager) this.sessionManager.get();
        return new PerformanceService(appInstance, network, storage, clock, remoteConfig, resolver, session);
    }
}
