/*
 * Holds the callbacks that ConfigFetcher's fetch chains run, one behavior per id. Ids 0 and 2
 * count failures of the main and reserve fetches. Ids 1 and 3 store the time of a reserve or main
 * attempt. Any other id resets the relied-on-reserve counter. Each branch changes the FetchState
 * field and the matching ConfigStorage key together, so the stored values and the in-memory values
 * stay the same.
 */
package app.config;

import reactive.Scheduler;

import functions.Consumer2;

import app.storage.ConfigStorage;

import java.util.concurrent.TimeUnit;

public final class FetchErrorHandler implements Consumer2 {
    public final int id;
    public final ConfigFetcher fetcher;

    public FetchErrorHandler(final ConfigFetcher fetcher, final int id) {
        this.id = id;
        this.fetcher = fetcher;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.id) {
            case 0: {
                final ConfigFetcher fetcher = this.fetcher;
                fetcher.logger.warn("Error on fetching main config.");
                final FetchState state = fetcher.state;
                // Capped at 20 so the stored count stays bounded; a failure at 20 leaves it at 20.
                final long min = state.firebaseFailedCounter = Math.min(20L, state.firebaseFailedCounter + 1L);
                final ConfigStorage storage = state.storage;
                storage.putString("fetcher_firebase_fetch_failed_counter", String.valueOf(min));
                final Scheduler clock = fetcher.clock;
                final TimeUnit unit = TimeUnit.MILLISECONDS;
                clock.getClass();
                final long milliseconds = clock.now(unit);
                // The time is set only when no failure run is open (value negative), so it marks
                // the start of the run. refresh waits 30 minutes from that time before trying a
                // reserve.
                if (state.firebaseFirstFailedMillis < 0L) {
                    state.firebaseFirstFailedMillis = milliseconds;
                    storage.putString("fetcher_firebase_failed_first_attempt_millis", String.valueOf(state.firebaseFirstFailedMillis));
                }
                return;
            }
            case 1: {
                final ConfigFetcher fetcher = this.fetcher;
                final FetchState state = fetcher.state;
                final Scheduler clock = fetcher.clock;
                final TimeUnit unit = TimeUnit.MILLISECONDS;
                clock.getClass();
                final long milliseconds = clock.now(unit);
                state.getClass();
                // Only persisted: FetchState keeps no field for the reserve attempt time.
                state.storage.putString("fetcher_reserve_fetch_last_attempt_millis", String.valueOf(milliseconds));
                return;
            }
            case 2: {
                final ConfigFetcher fetcher = this.fetcher;
                fetcher.logger.warn("Error on fetching reserve config.");
                final FetchState state = fetcher.state;
                final long min = state.reserveFailedCounter = Math.min(20L, state.reserveFailedCounter + 1L);
                state.storage.putString("fetcher_reserve_fetch_failed_counter", String.valueOf(min));
                return;
            }
            case 3: {
                final ConfigFetcher fetcher = this.fetcher;
                final FetchState state = fetcher.state;
                final Scheduler clock = fetcher.clock;
                final TimeUnit unit = TimeUnit.MILLISECONDS;
                clock.getClass();
                // Unlike the reserve case, the main attempt time is also kept in FetchState.
                final long milliseconds = state.firebaseLastAttemptMillis = clock.now(unit);
                state.storage.putString("fetcher_firebase_fetch_last_attempt_millis", String.valueOf(milliseconds));
                return;
            }
            default: {
                final FetchState state = this.fetcher.state;
                // Runs on every main fetch, so relying on a reserve starts counting from zero
                // again after each main attempt.
                state.reliedOnReserveCounter = 0L;
                state.storage.putString("fetcher_relied_on_reserve_counter", String.valueOf(0L));
                return;
            }
        }
    }
}
