package di;

import app.appearance.AppearanceSettings;
import app.config.AnalyticsConfig;
import app.config.ConfigHandle;
import app.config.ConfigSnapshot;
import app.config2.RemoteConfig;
import app.core2.SoftLazy;
import app.config3.ConfigObserver;
import app.core.EventLoggerFactory;
import app.core3.AppModule;
import app.di.ComponentHolder;
import app.imaging.AppContextHolder;
import app.manager.EventTracker;
import app.net.RequestExecutor;
import app.request3.RequestHandler;
import app.settings4.AppPropertiesStore;
import app.storage.SecureStorage;
import app.toggle.ToggleController;
import components.PlatformComponents;
import config.ConfigSource;
import config.ServiceConfig;
import core.LocationSource;
import core.PerformanceHolder;
import core.SettingsManager;
import device.DeviceIdProvider;
import dns.DnsClient;
import graph.ComponentGraph;
import inject.Provider;
import java.util.List;
import java.util.function.Supplier;
import logging.Logger2;
import map.tiles.TileLookup;
import map.tiles.TileSource;
import maps.ImageSearchProvider;
import app.core.ReCaptchaClient;
import network.NetworkMonitor;
import notify.NotificationManager;
import overrides.ComponentOverrides;
import passenger.PassengerAppHolder;
import session.BaseClient;
import setup.SetupConfig;
import storage.DataStore;
import storage.KeyValueStore;
import ui.toggle.ItemUpdater;

/**
 * The application's root component: built once by the application, it installs each module into
 * its graph in list order, then the overrides over them. The app graph is built around it.
 */
public final class AppComponent implements ConfigHandle {
    public final PlatformComponents applicationModule;
    public final ComponentGraph graph = new ComponentGraph();

    // What the app's parts take from the component: each provider looks its type up in the graph
    // when called, so it hands on what the modules bound, whichever was installed first.
    public final Provider networkMonitorProvider = graph.provider(NetworkMonitor.class);
    public final Provider tileLookupProvider = graph.provider(TileLookup.class);
    public final Provider settingsProvider = graph.provider(SettingsManager.class);
    public final Provider locationSourceProvider = graph.provider(LocationSource.class);
    public final Provider appearanceSettingsProvider = graph.provider(AppearanceSettings.class);
    public final Provider configSnapshotProvider = graph.provider(ConfigSnapshot.class);
    public final Provider creditBalanceProvider = graph.provider(PerformanceHolder.class);
    public final Provider notificationManagerProvider = graph.provider(NotificationManager.class);
    public final Provider configProvider = graph.provider(RemoteConfig.class);
    public final Provider appContainer = graph.provider(ComponentHolder.class);
    public final Provider eventLoggerFactory = graph.provider(EventLoggerFactory.class);
    public final Provider configObserverProvider = graph.provider(ConfigObserver.class);
    public final Provider perfMonitoringProvider = graph.provider(PerformanceHolder.class);
    public final Provider toggleControllerProvider = graph.provider(ToggleController.class);
    public final Provider itemUpdaterProvider = graph.provider(ItemUpdater.class);
    public final Provider analyticsConfig = graph.provider(AnalyticsConfig.class);
    public final Provider eventTracker = graph.provider(EventTracker.class);
    public final Provider appPropertiesStore = graph.provider(AppPropertiesStore.class);
    public final Provider endpointRegistry = graph.provider(DnsClient.class);
    public final Provider networkClient = graph.provider(RequestHandler.class);
    public final Provider serviceConfigProvider = graph.provider(ServiceConfig.class);
    public final Provider dataStoreProvider = graph.provider(DataStore.class);
    public final Provider appContextProvider = graph.provider(AppContextHolder.class);
    public final Provider connectionMonitorProvider = graph.provider(ReCaptchaClient.class);
    public final Provider imageSearchProvider = graph.provider(ImageSearchProvider.class);
    public final Provider deviceIdProvider = graph.provider(DeviceIdProvider.class);
    public final Provider passengerAppHolderProvider = graph.provider(PassengerAppHolder.class);
    public final Provider store = graph.provider(KeyValueStore.class);
    public final Provider apiProvider = graph.provider(BaseClient.class);
    // The tile source the session's tile repository reads, looked up on first use and kept softly.
    public final SoftLazy tileSource = new SoftLazy(typed(TileSource.class));
    public final Supplier<SecureStorage> storage = typed(SecureStorage.class);
    public final Supplier<RequestHandler> requestHandler = typed(RequestHandler.class);
    public final Supplier<AppPropertiesStore> appProperties = typed(AppPropertiesStore.class);
    public final Supplier<ConfigObserver> reserveConfigStore = typed(ConfigObserver.class);
    // What the core factories build the API client and the remote config loader from.
    public final Supplier<RequestExecutor> requestExecutorSupplier = typed(RequestExecutor.class);
    public final Supplier<ConfigSource> configSourceSupplier = typed(ConfigSource.class);
    public final Supplier<Logger2> loggerSupplier = typed(Logger2.class);

    public AppComponent(PlatformComponents platformComponents, SetupConfig setupConfig, List<AppModule> modules,
            ComponentOverrides overrides) {
        this.applicationModule = platformComponents;
        for (AppModule module : modules) {
            module.install(graph);
        }
        overrides.applyTo(graph);
    }

    private <T> Supplier<T> typed(Class<T> type) {
        Provider provider = graph.provider(type);
        return () -> type.cast(provider.get());
    }
}
