/*
 * Runs when a ConfigFetcher fetch finishes without error, with one behavior per id. Id 0 closes
 * the main source's failure run, id 1 ends a pending fetch and reruns refresh, and any other id
 * clears the reserve failure counter. Each change to a FetchState field is matched by removing or
 * writing its storage key.
 */
package app.config;

import functions.Action;

import app.storage.ConfigStorage;

public final class FetchSuccessHandler implements Action {
    public final int id;
    public final ConfigFetcher fetcher;

    public FetchSuccessHandler(final ConfigFetcher fetcher, final int id) {
        this.id = id;
        this.fetcher = fetcher;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0: {
                final ConfigFetcher fetcher = this.fetcher;
                fetcher.logger.info("Successfully fetched main config.");
                final FetchState state = fetcher.state;
                // A first-failure time of -1 marks that there is no failure run, and refresh only
                // considers the reserve config once a first-failure time is set.
                state.firebaseFailedCounter = 0L;
                final ConfigStorage storage = state.storage;
                storage.remove("fetcher_firebase_fetch_failed_counter");
                state.firebaseFirstFailedMillis = -1L;
                storage.remove("fetcher_firebase_failed_first_attempt_millis");
                return;
            }
            case 1: {
                final ConfigFetcher fetcher = this.fetcher;
                // Cleared before refresh runs, because refresh returns at once while fetchPending
                // is true.
                fetcher.fetchPending = false;
                fetcher.refresh();
                return;
            }
            default: {
                final ConfigFetcher fetcher = this.fetcher;
                fetcher.logger.info("Successfully fetched reserve config.");
                final FetchState state = fetcher.state;
                // Resets only the reserve counter; the main failure run stays open, so refresh can
                // keep choosing reserves.
                state.reserveFailedCounter = 0L;
                state.storage.remove("fetcher_reserve_fetch_failed_counter");
                return;
            }
        }
    }
}
