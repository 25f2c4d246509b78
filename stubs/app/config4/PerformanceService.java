package app.config4;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import endpoint.cache.CacheApi;
import firebaseapp.AppInstance;
import perfconfig.PerfConfig;
import providers.ComponentProvider;

/**
 * Stand-in for the performance monitoring library's service (outside code): ServiceFactory builds
 * one from its seven parts on every get(), and this keeps them. No performance data is collected
 * or sent here.
 */
public final class PerformanceService {
    public final AppInstance app;
    public final ComponentProvider network;
    public final CacheApi storage;
    public final ComponentProvider clock;
    public final RemoteConfigManager remoteConfig;
    public final PerfConfig configResolver;
    public final SessionManager sessionManager;

    public PerformanceService(AppInstance app, ComponentProvider network, CacheApi storage, ComponentProvider clock,
            RemoteConfigManager remoteConfig, PerfConfig configResolver, SessionManager sessionManager) {
        this.app = app;
        this.network = network;
        this.storage = storage;
        this.clock = clock;
        this.remoteConfig = remoteConfig;
        this.configResolver = configResolver;
        this.sessionManager = sessionManager;
    }
}
