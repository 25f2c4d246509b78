package analytics.tracker;

import app.address.CollectionLoader;

/**
 * Holds the session's wallet and payment services, as SessionComponent.createMainController
 * builds it: each constructor argument is kept as given, in its own field. Readers cast a field to
 * the type that its holder yields (context to CollectionLoader, hasher to SingleValueLookup,
 * analyticsService to HttpRequest, snifferFactory to TripStreamFactory, mapperProvider to
 * ItemLoader, sniSettings to RecordLoader, certificatePinning to EntryLookup, httpRequestData to
 * AccountStreamFactory); a field holding another type fails at that cast.
 */
public final class AnalyticsRegistry {
    public final Object context;
    public final Object tracker;
    public final Object historyStore;
    public final Object bookingStore;
    public final Object hasher;
    public final Object analyticsService;
    public final Object tagMarker;
    public final Object vehicleStore;
    public final Object categoryStore;
    public final Object snifferFactory;
    public final Object mapperProvider;
    public final Object sniSettings;
    public final Object certificatePinning;
    public final Object httpRequestData;
    public final Object tripService;
    public final Object coreSettings;

    public AnalyticsRegistry(Object context, Object tracker, Object historyStore, Object bookingStore, Object hasher,
            Object analyticsService, Object tagMarker, Object vehicleStore, Object categoryStore, Object snifferFactory,
            Object mapperProvider, Object sniSettings, Object certificatePinning, Object httpRequestData,
            Object tripService, Object coreSettings) {
        this.context = context;
        this.tracker = tracker;
        this.historyStore = historyStore;
        this.bookingStore = bookingStore;
        this.hasher = hasher;
        this.analyticsService = analyticsService;
        this.tagMarker = tagMarker;
        this.vehicleStore = vehicleStore;
        this.categoryStore = categoryStore;
        this.snifferFactory = snifferFactory;
        this.mapperProvider = mapperProvider;
        this.sniSettings = sniSettings;
        this.certificatePinning = certificatePinning;
        this.httpRequestData = httpRequestData;
        this.tripService = tripService;
        this.coreSettings = coreSettings;
    }

    /** The wallets held now, as the collection loader in context lists them on each call. */
    public final e90.l observeWallets() {
        return ((CollectionLoader) context).loadAll();
    }
}
