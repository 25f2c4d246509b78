/*
 * Decides when to fetch remote configuration and whether to fetch it from the main source or from
 * a randomly chosen reserve source. The main config counts as fresh for 12 hours and a reserve for
 * 36 hours. refresh is the entry point: it either schedules the next attempt through the scheduler
 * or starts a fetch. Each fetch chain attaches FetchErrorHandler and FetchSuccessHandler
 * callbacks, which update the shared FetchState counters and persist them to ConfigStorage. Later
 * refresh calls read those counters to choose between main and reserve.
 */
package app.config;

import app.callbacks.SubscribeCallback;

import app.core.DeferredTask;

import coroutines.CoroutineUtils;

import app.dispatch.SourceMapper;

import app.dispatch7.FetchSource;

import app.events3.RxFactory;

import app.format.DurationFormatter;

import app.functional.NoOpConsumer;

import logging.Logger2;

import app.rx.core.Completable2;

import reactive.Scheduler;

import io.reactivex.rxjava3.disposables.Disposable;

import app.rx.observers.CallbackObserver;

import app.rx.operators.PeekOperator;

import app.rx.operators.SubscribeOperator;

import app.rx.util.EmptyAction;

import app.rx.util.Functions;

import app.retry.BackoffPolicy;

import app.storage.ConfigStorage;

import tasks.TaskRunnable;

import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public final class ConfigFetcher {
    /**
     * refresh compares these elements by LongKeyExtractor id 0 and casts the chosen one to
     * FetchSource.
     */
    public final List reserveSources;
    /**
     * The delays are 5 s, 15 s, 1 min, 5 min and 30 min, in milliseconds.
     */
    public final BackoffPolicy backoffPolicy;
    public final FetchState state;
    public final Scheduler clock;
    /**
     * Replaced on every fetch, so it holds the observer of the most recent fetch.
     */
    public CallbackObserver fetchDisposable;
    public Disposable scheduledFetch;
    /**
     * While true, refresh returns at once without doing anything. FetchSuccessHandler id 1 clears
     * it and runs refresh again.
     */
    public boolean fetchPending;
    /**
     * Clock time before which refresh does not fetch. It starts at 0, so the first refresh is
     * never held back by it.
     */
    public long nextAttemptMillis;
    /**
     * Set by scheduleFetch. Stops a too-early refresh from scheduling a second timer.
     */
    public boolean scheduled;
    public final FetchSource source;
    public final Logger2 logger;

    public ConfigFetcher(final FetchSource source, final List reserveSources, final Scheduler clock, final ConfigStorage configStorage) {
        this.logger = Logger2.forClass(ConfigFetcher.class);
        this.nextAttemptMillis = 0L;
        this.state = new FetchState(configStorage);
        this.source = source;
        this.reserveSources = reserveSources;
        this.clock = clock;
        this.backoffPolicy = new BackoffPolicy(new long[] { 5000L, 15000L, 60000L, 300000L, 1800000L });
    }

    public final void fetchMain() {
        // Layers, from the inside out: the fetch task for the main source, FetchErrorHandler 3
        // storing the last attempt time, FetchErrorHandler 4 resetting the relied-on-reserve
        // counter, and SubscribeCallback 28.
        final DeferredTask task = new DeferredTask(24, this, this.source);
        final Completable2 completable = RxFactory.create(new SubscribeOperator(task, 0));
        final FetchErrorHandler onSubscribe = new FetchErrorHandler(this, 3);
        final NoOpConsumer emptyConsumer = Functions.EMPTY_CONSUMER;
        final EmptyAction emptyAction = Functions.EMPTY_ACTION;
        completable.getClass();
        final Completable2 recorded = RxFactory.create(new PeekOperator(completable, onSubscribe, emptyConsumer, emptyAction, emptyAction, emptyAction));
        final FetchErrorHandler resetReliance = new FetchErrorHandler(this, 4);
        recorded.getClass();
        final Completable2 reset = RxFactory.create(new PeekOperator(recorded, resetReliance, emptyConsumer, emptyAction, emptyAction, emptyAction));
        final SubscribeCallback callback = new SubscribeCallback(28);
        reset.getClass();
        final Completable2 tracked = RxFactory.create(new PeekOperator(reset, callback, emptyConsumer, emptyAction, emptyAction, emptyAction));
        final FetchSuccessHandler onComplete = new FetchSuccessHandler(this, 0);
        final FetchErrorHandler onError = new FetchErrorHandler(this, 0);
        tracked.getClass();
        // Completion runs FetchSuccessHandler 0, which clears the failure run; an error runs
        // FetchErrorHandler 0, which counts the failure.
        final CallbackObserver observer = new CallbackObserver(0, onError, onComplete);
        tracked.subscribe(observer);
        this.fetchDisposable = observer;
    }

    public final void scheduleFetch(final long l) {
        final String message = "Next config fetch scheduled in " + DurationFormatter.DEFAULT.format(l);
        this.logger.info(message);
        // Disposes any earlier timer first, so at most one fetch scheduled by this method is
        // pending.
        CoroutineUtils.dispose(this.scheduledFetch);
        this.scheduled = true;
        final TaskRunnable task = new TaskRunnable(this, 2);
        final TimeUnit unit = TimeUnit.MILLISECONDS;
        this.scheduledFetch = this.clock.schedule(task, l, unit);
    }

    public final void refresh() {
        if (!this.fetchPending) {
            final TimeUnit unit = TimeUnit.MILLISECONDS;
            final Scheduler clock = this.clock;
            clock.getClass();
            // Read once and reused below as "now" for the first-failure age check.
            final long milliseconds = clock.now(unit);
            final long nextAttempt = this.nextAttemptMillis;
            if (milliseconds >= nextAttempt) {
                final long lastUpdate = this.source.getLastUpdate();
                long abs;
                // A last update of -1 means the source has never updated. Keeping -1 here makes
                // the freshness test below fail, so that source counts as stale.
                if (lastUpdate == -1L) {
                    abs = -1L;
                }
                else {
                    clock.getClass();
                    // Math.abs keeps the age positive even if the clock reads earlier than the
                    // stored time.
                    abs = Math.abs(clock.now(unit) - lastUpdate);
                }
                final Logger2 logger = this.logger;
                final FetchState state = this.state;
                // The main config counts as fresh for 12 hours.
                if (abs < 43200000L && abs != -1L) {
                    // A fresh main config clears every counter. For example, a staleness of 2 h
                    // schedules the next fetch in 10 h (43200000 - 7200000 = 36000000 ms).
                    state.reliedOnReserveCounter = 0L;
                    final ConfigStorage storage = state.storage;
                    storage.putString("fetcher_relied_on_reserve_counter", String.valueOf(0L));
                    state.firebaseFailedCounter = 0L;
                    storage.remove("fetcher_firebase_fetch_failed_counter");
                    state.firebaseFirstFailedMillis = -1L;
                    storage.remove("fetcher_firebase_failed_first_attempt_millis");
                    state.reserveFailedCounter = 0L;
                    storage.remove("fetcher_reserve_fetch_failed_counter");
                    logger.info("Main config is already up-to-date, staleness " + DurationFormatter.DEFAULT.format(abs));
                    this.scheduleFetch(43200000L - abs);
                    return;
                }
                final List sources = this.reserveSources;
                // With no reserves configured, the main source is the only option.
                if (sources.isEmpty()) {
                    logger.info("Trying to fetch main, no reserve configs provided.");
                    this.fetchMain();
                    return;
                }
                // The list is non-empty here, so max finds the reserve with the largest key from
                // LongKeyExtractor 0. SourceMapper 11 turns that reserve into its staleness.
                final long staleness = (Long) sources.stream().max(Comparator.comparingLong(new LongKeyExtractor(0))).map(new SourceMapper(this, 11)).get();
                // A reserve config counts as fresh for 36 hours.
                boolean reserveStale;
                if (staleness < 129600000L && staleness != -1L) {
                    reserveStale = false;
                }
                else {
                    reserveStale = true;
                }
                if (!reserveStale) {
                    // A fresh reserve is relied on only while the counter is below 3, and the
                    // counter is stored capped at 20. For example, a staleness of 30 h schedules
                    // the next fetch 6 h later.
                    if (state.reliedOnReserveCounter < 3L) {
                        logger.info("Relying on reserve config, it's up-to-date, staleness " + DurationFormatter.DEFAULT.format(staleness));
                        final long counter = state.reliedOnReserveCounter = Math.min(20L, state.reliedOnReserveCounter + 1L);
                        state.storage.putString("fetcher_relied_on_reserve_counter", String.valueOf(counter));
                        this.scheduleFetch(129600000L - staleness);
                        return;
                    }
                }
                final Logger2 fetcherLogger = FetcherConstants.logger;
                // A reserve fetch needs all of these: a main-source failure run has started, it
                // started at least 30 minutes ago, the reserve has been relied on fewer than 3
                // times, and the main source has failed at least 3 times. For example, a first
                // failure 40 min ago with 3 failures leads to a reserve fetch; any unmet condition
                // falls through to fetchMain.
                final long failedCounter = state.firebaseFailedCounter;
                final long firstFailed = state.firebaseFirstFailedMillis;
                if (firstFailed < 0L) {
                    fetcherLogger.info("Skipping fetching reserve config because no failed attempts of firebase fetching was made.");
                }
                else if (Math.abs(milliseconds - firstFailed) < 1800000L) {
                    fetcherLogger.info("Skipping fetching reserve config because first failed attempt of firebase fetching was made recently.");
                }
                else if (state.reliedOnReserveCounter >= 3L) {
                    fetcherLogger.info("Skipping fetching reserve config because a lot times app relied on reserve config, try to switch to firebase.");
                }
                else {
                    if (failedCounter >= 3L) {
                        if (reserveStale) {
                            logger.info("Trying to fetch reserve config.");
                            // Picks a reserve uniformly at random, so successive fetches can use
                            // different sources.
                            final FetchSource reserveSource = (FetchSource) sources.get(new Random().nextInt(sources.size()));
                            final DeferredTask task = new DeferredTask(24, this, reserveSource);
                            final Completable2 completable = RxFactory.create(new SubscribeOperator(task, 0));
                            // FetchErrorHandler 1 stores the reserve's last attempt time.
                            // FetchSuccessHandler 2 and FetchErrorHandler 2 keep the reserve
                            // failure counter.
                            final FetchErrorHandler onSubscribe = new FetchErrorHandler(this, 1);
                            final NoOpConsumer emptyConsumer = Functions.EMPTY_CONSUMER;
                            final EmptyAction emptyAction = Functions.EMPTY_ACTION;
                            completable.getClass();
                            final Completable2 recorded = RxFactory.create(new PeekOperator(completable, onSubscribe, emptyConsumer, emptyAction, emptyAction, emptyAction));
                            final SubscribeCallback callback = new SubscribeCallback(27);
                            recorded.getClass();
                            final Completable2 tracked = RxFactory.create(new PeekOperator(recorded, callback, emptyConsumer, emptyAction, emptyAction, emptyAction));
                            final FetchSuccessHandler onComplete = new FetchSuccessHandler(this, 2);
                            final FetchErrorHandler onError = new FetchErrorHandler(this, 2);
                            tracked.getClass();
                            final CallbackObserver observer = new CallbackObserver(0, onError, onComplete);
                            tracked.subscribe(observer);
                            this.fetchDisposable = observer;
                            return;
                        }
                        logger.info("Relying on reserve config, it's up-to-date, staleness " + DurationFormatter.DEFAULT.format(staleness));
                        final long counter = state.reliedOnReserveCounter = Math.min(20L, state.reliedOnReserveCounter + 1L);
                        state.storage.putString("fetcher_relied_on_reserve_counter", String.valueOf(counter));
                        this.scheduleFetch(129600000L - staleness);
                        return;
                    }
                    fetcherLogger.info("Skipping fetching reserve config because a few fetching attempts of firebase config were made.");
                }
                logger.info("Trying to fetch main config skipping reserve ones.");
                this.fetchMain();
                return;
            }
            if (!this.scheduled) {
                // Too early to fetch: waits the time left until nextAttemptMillis, unless a timer
                // is already set.
                this.scheduleFetch(nextAttempt - milliseconds);
            }
        }
    }
}
