package app.dispatch;

import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import app.config.ConfigFetcher;
import remoteconfig.RemoteConfigRepository;

/**
 * Stream mappers over the owner they were made with, picked by kind. Kind 11 takes a reserve
 * remote config and gives the config fetcher (owner) its staleness: -1 when it was never fetched,
 * else the time since its last fetch by the fetcher's clock in milliseconds, taken as a positive
 * age even when the clock has moved backwards.
 */
public final class SourceMapper implements Function {
    public final Object owner;
    public final int kind;

    public SourceMapper(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 11: {
                long lastFetch = ((RemoteConfigRepository) value).getLastFetchTime();
                if (lastFetch == -1L) {
                    return -1L;
                }
                return Math.abs(((ConfigFetcher) owner).clock.now(TimeUnit.MILLISECONDS) - lastFetch);
            }
            default:
                throw new IllegalStateException("No source mapper of kind " + kind);
        }
    }
}
