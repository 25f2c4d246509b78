/*
 * Chooses which key-value config set the app's config store holds and keeps that choice current.
 * initialize wires everything once. It loads the encrypted local config and the encrypted list of
 * reserve (fallback) configs from secure storage, wraps the reserves through RemoteConfigMapper,
 * subscribes two RealtimeConfigListener instances to update streams, picks a first config with
 * applyBestConfig and starts a ConfigFetcher. applyBestConfig prefers a reserve newer than the
 * firebase version, then the local config when no firebase version exists, then firebase, and
 * writes the winner into configStore. release disposes the subscriptions, shuts down both
 * executors and nulls the fields, so applyBestConfig needs a prior initialize.
 */
package app.config;

import db0.h0_2;

import e90.l;
import reactive.Scheduler;

import f2.y_2;

import r90.k0_2;

import u90.k_2;

import app.info.AppInfo;

import app.core3.AppModule;

import app.imaging.DispatchAdapter;
import app.imaging.FirebaseWrapper;

import app.session2.TrackingProcessor;

import app.config3.ConfigObserver;

import app.dispatch7.ConfigSource;
import app.configstore.ConfigStore;

import app.lifecycle.LifecycleComponent;

import app.localconfig.LocalConfig;

import app.metadata.MetadataContext;

import app.network.NetworkStatusProvider;

import app.request3.RequestHandler;

import app.settings4.AppPropertiesStore;

import app.scheme2.NetworkRequestSchemeParser;

import app.storage.SecureStorage;

import app.remote.InterceptorChain;

import app.crypto.Decoder;

import app.cards.FeatureFlag;

import app.rx.completable.SchedulerHolder;

import app.route.ClearTask;

import app.events3.JsonArrays;
import app.events3.RxFactory;

import app.core2.CollectionUtils;

import app.util.Parsers;

import app.json.JsonArray;

import logging.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConfigManager implements LifecycleComponent
{

    /**
     * Key for encrypting and decrypting stored configs (placeholder value).
     */
    public static final byte[] encryptionKey = new byte[32];

    public final Logger2 logger = Logger2.forClass(ConfigManager.class);
    public LocalConfig localConfig;
    /**
     * Reserve configs built in initialize from the stored FALLBACK_CONFIGS list; empty when
     * nothing is stored or decoding fails, and null after release.
     */
    public ArrayList<ConfigSource> reserveConfigs;
    /**
     * Supplies the firebase version and firebase values that applyBestConfig compares against the
     * reserves.
     */
    public ConfigObserver reserveStore;
    /**
     * Target of applyBestConfig, whose values map is overwritten in place and whose updates stream
     * then fires.
     */
    public ConfigStore configStore;
    public m90.i_2 firebaseConfigSubscription;
    public i90.a_2 fallbackConfig;
    public ConfigFetcher configUpdater;
    public m90.i_2 reserveConfigSubscription;
    /**
     * Each executor backs one single-thread scheduler built in initialize; release shuts both down
     * and clears the references.
     */
    private ExecutorService mainExecutorService;
    private ExecutorService bgExecutorService;

    @Override
    public final void initialize(TrackingProcessor locator)
    {
        // A single-thread executor runs submitted tasks one at a time in order, so work on
        // mainScheduler never overlaps itself; the same holds for bgScheduler.
        ExecutorService mainExecutor = Executors.newSingleThreadExecutor();
        mainExecutorService = mainExecutor;
        Scheduler computationScheduler = ca0.e_2.a;
        k_2 mainScheduler = new k_2(mainExecutor, 0);
        ExecutorService bgExecutor = Executors.newSingleThreadExecutor();
        bgExecutorService = bgExecutor;
        k_2 bgScheduler = new k_2(bgExecutor, 0);
        AppModule appComponent = locator.appComponent;
        SecureStorage storage = appComponent.storage.get();
        AppInfo appInfo = new AppInfo(appComponent.environmentProvider.get(), locator.preference, appComponent.settingsProvider.get(), locator.network);
        MetadataContext metadataManager = new MetadataContext(bgScheduler,
                mainScheduler,
                new y_2(29));
        NetworkStatusProvider networkStatusProvider = locator.network;
        RequestHandler requestManager = appComponent.requestHandler.get();
        Scheduler httpClient = locator.getHttpClient();
        AppPropertiesStore appProperties = appComponent.appProperties.get();
        NetworkRequestSchemeParser remote = appComponent.remoteComponent.get().schemeParser;
        InterceptorChain remoteClient = new InterceptorChain(remote, 12);
        // requested only so that the crypto component gets created
        appComponent.cryptoComponent.get();
        // This one Decoder serves the local config, the fallback list decryption below and
        // RemoteConfigMapper.
        Decoder encryption = new Decoder(encryptionKey);
        configStore = locator.getLocationProvider();
        reserveStore = appComponent.reserveConfigStore.get();
        byte[] existingLocalConfigBytes = storage.read("LOCAL_CONFIG");
        // create local config store using the encryption key
        LocalConfig local = new LocalConfig(appInfo, encryption, new FeatureFlag(5));
        // The stored bytes go to load without the null or empty check that is applied to the
        // fallback bytes below.
        local.load(existingLocalConfigBytes);
        localConfig = local;
        // Stays the empty list when FALLBACK_CONFIGS is absent or empty, or fails to decrypt or
        // parse, which leaves reserveConfigs empty.
        List<ConfigSource> reserves = Collections.EMPTY_LIST;
        byte[] existingFallbackConfigsBytes = storage.read("FALLBACK_CONFIGS");
        // Null and zero-length data both skip decryption.
        if (existingFallbackConfigsBytes != null && existingFallbackConfigsBytes.length != 0)
        {
            try
            {
                // Any exception in decryption, string building or JSON mapping is logged and
                // reserves keeps its empty default, since the assignment only happens after map
                // returns.
                byte[] isoBytes = encryption.decrypt(existingFallbackConfigsBytes);
                // The String constructor without a charset uses the platform default charset.
                String existingFallbackConfigsJson = new String(isoBytes);
                reserves = JsonArrays.map(new JsonArray(existingFallbackConfigsJson), new DispatchAdapter(remoteClient, 5));
            }
            catch (Exception e)
            {
                logger.error(e);
            }
        }
        RemoteConfigMapper mapper = new RemoteConfigMapper(this,
                networkStatusProvider, requestManager,
                metadataManager, mainScheduler, appInfo,
                encryption, httpClient);
        // The mapper receives this manager, so each reserve source it builds is tied to it.
        reserveConfigs = CollectionUtils.map(reserves, mapper);
        l storeStream = reserveStore.firebaseUpdates.w();
        l configsStream = l
                .v(reserveConfigs)
                .t(new CommonCallbacks(0), Integer.MAX_VALUE);

        l dataSource = l
                .z(storeStream, configsStream)
                .A(httpClient);
        // The kind-0 listener receives what dataSource delivers; the subscriber is kept so release
        // can dispose it.
        m90.i_2 consumer = new m90.i_2(new RealtimeConfigListener(this, 0),
                j90.f_2.e);
        dataSource.e(consumer);
        firebaseConfigSubscription = consumer;
        l propertyChanges = l.i(l.x(SchedulerHolder.INSTANCE), appProperties.changes);
        // Kept as fallbackConfig so release can dispose it.
        fallbackConfig = (i90.a_2) RxFactory.fromObservable(new k0_2(propertyChanges, new DispatchTask(0, this, appProperties)))
                .h(new ClearTask(this, 14))
                .k();
        // Runs once here, synchronously, so configStore is filled before the fetcher below is
        // created.
        applyBestConfig();
        // With a missing or unparseable flag the default false is used, so the reserves reach the
        // fetcher; a true value only empties the fetcher's list, while applyBestConfig still reads
        // reserveConfigs.
        boolean disableOldConfig = Parsers.parseBoolean(configStore.remoteValues.getString("disable_reserve_config"), false);
        List<ConfigSource> result = disableOldConfig ? Collections.EMPTY_LIST : reserveConfigs;
        configUpdater = new ConfigFetcher(reserveStore, result, httpClient, networkStatusProvider);
        configUpdater.refresh();

        // applyBestConfig emits on configStore.updates whenever it changes the values, so each
        // real change reaches the kind-1 listener.
        l updatesStream = configStore.updates.w();
        l configChangeSignal = l.i(l.x(SchedulerHolder.INSTANCE), updatesStream);
        m90.i_2 reserveSubscription = new m90.i_2(new RealtimeConfigListener(this, 1),
                j90.f_2.e);
        configChangeSignal.e(reserveSubscription);
        reserveConfigSubscription = reserveSubscription;

    }

    @Override
    public final void release(TrackingProcessor t)
    {
        // The fetcher's two subscriptions are disposed and its refreshing and started flags
        // cleared before the manager's own subscriptions are disposed.
        ConfigFetcher fetcher = configUpdater;
        h0_2.m(fetcher.refreshSubscription);
        h0_2.m(fetcher.retrySubscription);
        fetcher.refreshing = false;
        fetcher.started = false;
        h0_2.m(firebaseConfigSubscription);
        h0_2.m(fallbackConfig);
        h0_2.m(reserveConfigSubscription);
        // shutdown lets tasks already queued finish but accepts no new ones.
        mainExecutorService.shutdown();
        bgExecutorService.shutdown();
        mainExecutorService = null;
        bgExecutorService = null;
        // With these nulled, applyBestConfig or another release fails with a NullPointerException
        // until initialize runs again.
        configUpdater = null;
        configStore = null;
        reserveStore = null;
        localConfig = null;
        reserveConfigs = null;
    }

    /**
     * Applies the reserve config with the highest version if it is newer than the firebase one, the local config if
     * no firebase version is available, otherwise the firebase config.
     */
    public final void applyBestConfig()
    {
        // A negative value means no firebase version is available; both the reserve check and the
        // local check compare against this value.
        long firebaseVersion = reserveStore.getRemaining();

        // find a reserve config with bigger version than Firebase to put into config store.
        Map<String, String> source = null;
        if (!reserveConfigs.isEmpty())
        {
            // The list is non-empty here, so max finds an element by the LongKeyExtractor(0) key.
            ConfigSource bestReserve = reserveConfigs.stream()
                    .max(Comparator.comparingLong(new LongKeyExtractor(0)))
                    .orElse(null);
            // The comparison is strictly greater: with a firebase version of 5, a best reserve of
            // version 7 wins, but one of version 5 does not.
            if (bestReserve.getVersion() > firebaseVersion)
            {
                // If getAll throws, source stays null and selection falls through to the local and
                // firebase checks.
                try
                {
                    source = bestReserve.getAll();
                    logger.info("Selected reserve config as source.");
                }
                catch (Exception e)
                {
                    logger.error(e);
                }
            }
        }

        // The local config is used only when no reserve was taken and firebaseVersion is negative,
        // for example -1.
        if (source == null && firebaseVersion < 0L)
        {
            try
            {
                source = localConfig.getAll();
                logger.info("Selected local config as source.");
            }
            catch (Exception e)
            {
                logger.error(e);
            }
        }

        // This final fallback has no try, so an exception here propagates to initialize or to the
        // calling listener.
        if (source == null)
        {
            logger.info("Selected firebase config as source.");
            source = ((FirebaseWrapper) reserveStore.firebase.source).getAll();
        }

        // Comparing first avoids clearing the map and emitting an update when the winner's
        // contents already match, which would otherwise notify the kind-1 listener on every call.
        if (!Objects.equals(configStore.values, source))
        {
            // The map is refilled in place instead of replaced, so anyone holding
            // configStore.values sees the new entries.
            configStore.values.clear();
            configStore.values.putAll(source);
            configStore.updates.onNext(SchedulerHolder.INSTANCE);
        }
    }
}
