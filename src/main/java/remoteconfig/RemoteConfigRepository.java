/*
 * Keeps the remote config snapshot in prefixed storage under last_fetch and raw_data, and feeds it
 * to the inherited config handling. The constructor loads that snapshot once, discarding it first
 * if its timestamp is ahead of the clock. It then passes the decoded bytes, or null, to
 * applyRawData. persistRawData writes or clears both keys together.
 */
package remoteconfig;

import app.config2.RemoteConfig;
import app.dispatch2.DispatchingSupplier;
import app.request3.RequestHandler;
import app.cards.FeatureFlag;
import app.multi.PipelineStep;
import app.util.Parsers;
import prefs.PrefixedStorage;

import appinfo.AppInfo;

import app.sql.SqlUtils;

import configapi.RemoteConfigProvider;

import da0.b_2;
import subjects.CallbackList;

import decoding.Decoder;

import reactive.Scheduler;
import e90.t_2;

import java.util.Objects;

import logging.Logger2;

import p90.h0_2;

import s90.d_2;

import xa.g_2;

public final class RemoteConfigRepository extends RemoteConfig implements RemoteConfigProvider {
    public final Logger2 log = Logger2.forClass(RemoteConfigRepository.class);

    public final PrefixedStorage storage;

    public final RequestHandler requestHandler;

    public final t_2 source;

    public final Scheduler scheduler;

    public final CallbackList callbacks = new CallbackList();

    /**
     * Starts at Boolean.FALSE; observeConfig derives its readiness signal from it.
     */
    public final b_2 ready = b_2.N(Boolean.FALSE);

    public RemoteConfigRepository(PrefixedStorage prefixedStorage, RequestHandler requestHandler, t_2 source, AppInfo appInfo, Decoder decoder, FeatureFlag featureFlag, Scheduler scheduler) {
        super(appInfo, decoder, featureFlag);
        this.storage = prefixedStorage;
        this.requestHandler = requestHandler;
        this.source = source;
        this.scheduler = scheduler;
        byte[] rawData = null;
        long lastFetch = getLastFetchTime();
        // A stored time is the clock reading at the last save, so it can only be ahead if the
        // clock moved back. The value -1 means no time is stored and skips this check.
        if (lastFetch != -1 && lastFetch > System.currentTimeMillis()) {
            this.log.error(new IllegalArgumentException("Custom remote config fetch timestamp is in the future!"));
            persistRawData(null);
        }
        try {
            String stringData = prefixedStorage.getString("raw_data");
            if (stringData != null) {
                rawData = SqlUtils.decode(stringData);
            }
        } catch (Exception e) {
            this.log.error(e);
        }
        applyRawData(rawData);
    }

    @Override
    public final e90.a_2 observeConfig() {
        t_2 fetch = g_2.q(new d_2(new DispatchingSupplier(this, 8), 0));
        e90.a_2 readySignal = g_2.p(new r90.d_2(this.ready, new PipelineStep(12), 5)).r().i();
        // Fails with NullPointerException if the chain yields null, before the signal is combined
        // with the fetch.
        Objects.requireNonNull(readySignal, "subscriptionIndicator is null");
        return g_2.q(new h0_2(fetch, readySignal, 2)).e();
    }

    @Override
    public final long getLastFetchTime() {
        // Passes -1 as the fallback, the value the constructor treats as no stored fetch time.
        return Parsers.parseLong(-1, this.storage.getString("last_fetch"));
    }

    /**
     * The version ConfigManager compares reserve configs by: the last fetch time, the key it
     * picks the newest reserve with.
     */
    @Override
    public final long getVersion() {
        return getLastFetchTime();
    }

    /**
     * Non-null data stores the current time and the encoded bytes; null removes both keys.
     */
    public final void persistRawData(byte[] rawData) {
        PrefixedStorage prefixedStorage = this.storage;
        if (rawData != null) {
            prefixedStorage.putString("last_fetch", String.valueOf(System.currentTimeMillis()));
            prefixedStorage.putString("raw_data", SqlUtils.encode(2, rawData));
            return;
        }
        prefixedStorage.remove("last_fetch");
        prefixedStorage.remove("raw_data");
    }
}
