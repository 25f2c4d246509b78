/*
 * Builds a RemoteConfigRepository for each NamedKey. Each repository gets its own storage
 * namespace, an account loader for the key, and the shared request handler, app info, decoder and
 * clock. The ConfigManager passed to the constructor is not stored.
 */
package app.config;

import app.decode.Decoder;

import app.info.AppInfo;

import app.metadata.MetadataContext;

import app.request3.RequestHandler;

import reactive.Scheduler;

import reactive.Scheduler;

import app.storage.ConfigStorage;

import app.dispatch2.AccountLoader;

import app.key.NamedKey;

import app.cards.FeatureFlag;

import prefs.PrefixedStorage;

import java.util.function.Function;

import remoteconfig.RemoteConfigRepository;

public final class RemoteConfigMapper implements Function {
    public final RequestHandler requestHandler;
    public final ConfigStorage storage;
    public final MetadataContext metadataContext;
    public final Scheduler executor;
    public final AppInfo provider;
    public final Scheduler clock;
    public final Decoder analytics;

    public RemoteConfigMapper(final ConfigManager configManager, final ConfigStorage storage, final RequestHandler requestHandler, final MetadataContext metadataContext, final Scheduler executor, final AppInfo provider, final Decoder analytics, final Scheduler clock) {
        this.storage = storage;
        this.requestHandler = requestHandler;
        this.metadataContext = metadataContext;
        this.executor = executor;
        this.provider = provider;
        this.analytics = analytics;
        this.clock = clock;
    }

    @Override
    public final Object apply(final Object o) {
        final NamedKey namedKey = (NamedKey)o;
        // The prefix keeps each repository's keys separate; for example, a name of "backup" stores
        // under "remote_config_custom_backup". The account load both subscribes and observes on
        // the executor.
        return new RemoteConfigRepository(new PrefixedStorage(this.storage, "remote_config_custom_".concat(namedKey.name)), this.requestHandler, new AccountLoader(namedKey.key, this.requestHandler, this.metadataContext, this.executor, true).loadAccount().subscribeOn(this.executor).observeOn(this.executor), this.provider, this.analytics, new FeatureFlag(5), this.clock);
    }
}
