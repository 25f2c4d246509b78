/*
 * Adapts the app.di4 AppComponent to DependencyHolder, with one int kind, fixed at construction,
 * choosing which component value get() returns. Nothing is stored but the component and the kind,
 * so each get() calls into the component again. Several kinds repeat others: 9 and 20 match 0, 10
 * and 21 match 1, 11 matches 2, 15 matches 4, 18 matches 6, 19 and default match 7, and 22 matches
 * 13.
 */
package app.di;

import app.cache.CacheStore;

import app.core3.CoreService;

import app.core5.ComposeUtils;

import app.core7.CardHelper;

import app.di.providers.EventBusHolder;

import app.di4.AppComponent;

import events.EventBus;

import app.icon.IconMapper;

import app.image.FlowAdapter;

import app.search.BisectionBounds;

import app.settings3.DefaultConfig;

import app.sync2.ModelProvider;
import app.sync2.PreferenceStore;

import inject.DependencyHolder;

import map.tiles.TileLookup;

import map.tiles.TileSource;

import ride.RideViewModel;

public final class ApplicationProvider implements DependencyHolder {
    public final AppComponent source;
    /**
     * Values 0 to 23 each have a case; any other value, negative ones included, takes the default
     * branch.
     */
    public final int kind;

    public ApplicationProvider(AppComponent appComponent, int i) {
        this.kind = i;
        this.source = appComponent;
    }

    @Override
    public final Object get() {
        // Most cases pass the value through ComposeUtils.checkComponentNonNull before returning
        // it. The root, route-source and requester cases return the value unchecked.
        switch (this.kind) {
            case 0:
                return source.root;
            case 1:
                return source.getRouteSource();
            case 2:
                TileLookup tileLookup = source.getTileLookup();
                ComposeUtils.checkComponentNonNull(tileLookup);
                return tileLookup;
            case 3:
                IconMapper iconMapper = source.getIconMapper();
                ComposeUtils.checkComponentNonNull(iconMapper);
                return iconMapper;
            case 4:
                RideViewModel dataStore = source.getDataStore();
                ComposeUtils.checkComponentNonNull(dataStore);
                return dataStore;
            case 5:
                TileSource tileSource = (TileSource) source.tileSourceProvider.get();
                ComposeUtils.checkComponentNonNull(tileSource);
                return tileSource;
            case 6:
                PreferenceStore settingsProvider = source.getSettingsProvider();
                ComposeUtils.checkComponentNonNull(settingsProvider);
                return settingsProvider;
            case 7:
                return source.createRequester();
            case 8:
                BisectionBounds bisectionBounds = (BisectionBounds) source.bisectionBoundsProvider.get();
                ComposeUtils.checkComponentNonNull(bisectionBounds);
                return bisectionBounds;
            case 9:
                return source.root;
            case 10:
                return source.getRouteSource();
            case 11:
                TileLookup tileLookup2 = source.getTileLookup();
                ComposeUtils.checkComponentNonNull(tileLookup2);
                return tileLookup2;
            case 12:
                CoreService coreService = (CoreService) source.coreServiceProvider.get();
                ComposeUtils.checkComponentNonNull(coreService);
                return coreService;
            case 13:
                CacheStore cacheStore = (CacheStore) source.cacheStoreProvider.get();
                ComposeUtils.checkComponentNonNull(cacheStore);
                return cacheStore;
            case 14:
                EventBusHolder eventBusHolder = source.createEventBusHolder();
                // Builds a new FlowAdapter around a new holder on every call, so two gets never
                // return the same adapter.
                return new FlowAdapter(eventBusHolder);
            case 15:
                RideViewModel dataStore2 = source.getDataStore();
                ComposeUtils.checkComponentNonNull(dataStore2);
                return dataStore2;
            case 16:
                ModelProvider modelProvider = source.getModelProvider();
                ComposeUtils.checkComponentNonNull(modelProvider);
                return modelProvider;
            case 17:
                EventBus baseContext = source.getBaseContext();
                ComposeUtils.checkComponentNonNull(baseContext);
                return baseContext;
            case 18:
                PreferenceStore settingsProvider2 = source.getSettingsProvider();
                ComposeUtils.checkComponentNonNull(settingsProvider2);
                return settingsProvider2;
            case 19:
                return source.createRequester();
            case 20:
                return source.root;
            case 21:
                return source.getRouteSource();
            case 22:
                CacheStore cacheStore2 = (CacheStore) source.cacheStoreProvider.get();
                ComposeUtils.checkComponentNonNull(cacheStore2);
                return cacheStore2;
            case 23:
                // The value comes from the static DefaultConfig.DEFAULT, checked with
                // checkProvidesNonNull, not from the component's getters.
                CardHelper cardHelper = source.module;
                DefaultConfig defaultConfig = DefaultConfig.DEFAULT;
                ComposeUtils.checkProvidesNonNull(defaultConfig);
                return defaultConfig.refreshIntervalMillis;
            default:
                return source.createRequester();
        }
    }
}
