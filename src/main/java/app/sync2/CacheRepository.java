/*
 * Catalog backed by a DocumentStore that the constructor wires to two streams. Lists derived from
 * the logger's error reporter are passed to store.update, and each signal from the settings store
 * clears the store's pending flag. Lookups, the current document and the settings feed are then
 * read straight from that store.
 */
package app.sync2;

import app.messages.ProfileDocument;

import java.util.Objects;
import java.util.Optional;

import app.replay.FeedOperator;
import cleanup.Disposables;
import app.di.providers.LoggerHolder;
import helpers.Functions;
import app.events3.RxFactory;
import mappers.ReporterMapper;
import observers.CallbackObserver;
import reactive.Feed;
import services.ErrorReporter;
import storage.DocumentStore;
import subjects.StateSubject;

public final class CacheRepository implements app.lookup.Catalog {
    public final DocumentStore store;

    public CacheRepository(LoggerHolder loggerHolder, SettingsAccessor settingsAccessor, DocumentStore storage) {
        Disposables disposables = new Disposables(0);
        this.store = storage;
        // The error stream starts at the reporter's errors subject and passes through
        // ReporterMapper, an identity transform and CardStepFunctions(3) before reaching the
        // store.
        ErrorReporter logger = loggerHolder.logger.reporter;
        StateSubject errorSubject = logger.errors;
        ReporterMapper trigger = new ReporterMapper(logger, 0);
        errorSubject.getClass();
        Feed monitorFlow = RxFactory.wrapFeed(new FeedOperator(errorSubject, trigger, 3));
        Feed combinedFlow = monitorFlow.transform(Functions.IDENTITY);

        passenger.creditcard.CardStepFunctions listExtractor = new passenger.creditcard.CardStepFunctions(3);
        combinedFlow.getClass();
        Feed resultsFlow = RxFactory.wrapFeed(new FeedOperator(combinedFlow, listExtractor, 3));

        Objects.requireNonNull(storage);
        // ResultConsumer kind 0 calls store.update with each emitted list; ERROR_HANDLER receives
        // stream errors.
        ResultConsumer storageUpdater = new ResultConsumer(storage, 0);
        app.calendar.CalendarItemStyle throwHandler = Functions.ERROR_HANDLER;
        resultsFlow.getClass();
        CallbackObserver observer = new CallbackObserver(storageUpdater, throwHandler);
        resultsFlow.subscribe(observer);

        Feed storeObservable = settingsAccessor.getStore();
        // Kind 1 ignores the signal value and sets store.pending to false.
        ResultConsumer storageUpdater2 = new ResultConsumer(storage, 1);
        storeObservable.getClass();
        CallbackObserver observer2 = new CallbackObserver(storageUpdater2, throwHandler);
        storeObservable.subscribe(observer2);

        disposables.addAll(observer, observer2);
    }

    @Override
    public final ProfileDocument find(String key) {
        // Returns whatever the documents map holds for key, cast to ProfileDocument.
        return (ProfileDocument) this.store.documents.get(key);
    }

    @Override
    public final Optional peek() {
        return this.store.current();
    }

    @Override
    public final Feed settings() {
        DocumentStore cacheStore = this.store;
        return cacheStore.source.watch(cacheStore.documents.values());
    }
}
