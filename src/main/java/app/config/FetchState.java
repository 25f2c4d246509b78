/*
 * Holds the fetch counters and attempt times that ConfigFetcher reads, loaded from ConfigStorage
 * when constructed. The defaults passed in are 0 for counters and -1 for times, where -1 means no
 * time recorded. The handlers that change a field also write the matching storage key.
 */
package app.config;

import app.storage.ConfigStorage;

import app.util.Parsers;

public final class FetchState {
    public final ConfigStorage storage;
    public long reliedOnReserveCounter;
    public long firebaseFailedCounter;
    /**
     * -1 while no failure run of the main source is open; otherwise the clock time of the run's
     * first failure.
     */
    public long firebaseFirstFailedMillis;
    public long firebaseLastAttemptMillis;
    public long reserveFailedCounter;

    public FetchState(final ConfigStorage storage) {
        this.storage = storage;
        this.firebaseFailedCounter = Parsers.parseLongOrDefault(0L, storage.get("fetcher_firebase_fetch_failed_counter"));
        this.firebaseLastAttemptMillis = Parsers.parseLongOrDefault(-1L, storage.get("fetcher_firebase_fetch_last_attempt_millis"));
        this.firebaseFirstFailedMillis = Parsers.parseLongOrDefault(-1L, storage.get("fetcher_firebase_failed_first_attempt_millis"));
        this.reserveFailedCounter = Parsers.parseLongOrDefault(0L, storage.get("fetcher_reserve_fetch_failed_counter"));
        // The reserve attempt time is parsed but not kept.
        Parsers.parseLongOrDefault(-1L, storage.get("fetcher_reserve_fetch_last_attempt_millis"));
        this.reliedOnReserveCounter = Parsers.parseLongOrDefault(0L, storage.get("fetcher_relied_on_reserve_counter"));
    }
}
