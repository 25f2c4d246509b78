/*
 * Resolves one dependency per instance, chosen by the int kind fixed at construction, with get()
 * switching on it. Kinds 0 to 18 cast the delegate's value to TrackingProcessor, then read a
 * field, call a getter, or go through a provider on that processor's appComponent. Kinds 15 and 16
 * build new objects on every call. Kind 19 and anything else cast the delegate's value to EventBus
 * instead. No state is kept beyond the delegate and kind.
 */
package app.di4;

import app.config.ConfigSnapshot;
import app.config.RemoteConfig;
import app.core.CreditBalanceCompanion;
import app.core2.Clock;
import app.core3.Account;
import app.core3.AppearanceSettings;
import app.core3.LocationSource;
import app.core3.LocationSourceWrapper;
import app.core3.PermissionsManager;
import app.core3.TypedDelegate;
import app.core5.ComposeUtils;
import app.core7.CardHelper;
import app.core9.PaymentAccountsStore;
import app.events3.RxFactory;
import app.format.CoreLocale;
import app.phone.PhoneNumbers;
import app.replay.AccountDetails;
import app.replay.StateTransform;
import app.session.CheckedProvider;
import app.session.LogoutErrorHandler;
import app.session2.TrackingProcessor;
import app.ui6.ActionAdapter;
import appcontext.Context2;
import callback.ErrorCallback;
import di.ApplicationHolder;
import di.Provider;
import events.ErrorReporter;
import events.EventBus;
import handlers.DefaultHandlers;
import inject.ContextProvider;
import location.LocationProvider;
import map.tiles.TileRepository;
import network.NetworkMonitor;
import notify.NotificationManager;
import m90.CallbackObserver;
import passenger.creditcard.CardStepFunctions;
import app.search.BisectionBounds;
import reactive.Scheduler;
import reactive.Single;
import ride.RideViewModel;
import state.LocaleState;
import stream.CallbackList;

public final class ComponentProvider implements Provider, ContextProvider {
    /**
     * Source of every value: kinds 0 to 18 cast its get() result to TrackingProcessor, and all
     * higher or unmatched kinds cast it to EventBus.
     */
    public final ContextProvider delegate;
    /**
     * Fixed at construction and selects the switch branch in get; any unmatched value falls to the
     * default.
     */
    public final int kind;

    /**
     * Stores the given provider itself as the delegate, so its get() must yield the type that the
     * chosen kind casts to.
     */
    public ComponentProvider(CheckedProvider contextProvider, int i) {
        this.kind = i;
        this.delegate = contextProvider;
    }

    // Returns the dependency selected by kind.
    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                // Kinds 0, 5, 9 and 13 do not read the processor directly; instead they call get()
                // on a provider of the processor's appComponent.
                ConfigSnapshot snapshot = (ConfigSnapshot) ((TrackingProcessor) delegate.get()).appComponent.configSnapshotProvider.get();
                // Every branch that reads a single value passes it to
                // ComposeUtils.checkProvidesNonNull before returning it; kinds 15, 16 and 19 and
                // above skip this step.
                ComposeUtils.checkProvidesNonNull(snapshot);
                return snapshot;
            }
            case 1: {
                Account account = ((TrackingProcessor) delegate.get()).preferenceStore;
                ComposeUtils.checkProvidesNonNull(account);
                return account;
            }
            case 2: {
                RideViewModel locationState = ((TrackingProcessor) delegate.get()).locationState;
                ComposeUtils.checkProvidesNonNull(locationState);
                return locationState;
            }
            case 3: {
                Scheduler httpClient = ((TrackingProcessor) delegate.get()).getHttpClient();
                ComposeUtils.checkProvidesNonNull(httpClient);
                return httpClient;
            }
            case 4: {
                TileRepository locationRequester = ((TrackingProcessor) delegate.get()).locationRequester;
                ComposeUtils.checkProvidesNonNull(locationRequester);
                return locationRequester;
            }
            case 5: {
                CreditBalanceCompanion companion = (CreditBalanceCompanion) ((TrackingProcessor) delegate.get()).appComponent.creditBalanceProvider.get();
                ComposeUtils.checkProvidesNonNull(companion);
                return companion;
            }
            case 6: {
                NetworkMonitor networkMonitor = ((TrackingProcessor) delegate.get()).networkMonitor;
                ComposeUtils.checkProvidesNonNull(networkMonitor);
                return networkMonitor;
            }
            case 7: {
                PermissionsManager profileStore = ((TrackingProcessor) delegate.get()).getProfileStore();
                ComposeUtils.checkProvidesNonNull(profileStore);
                return profileStore;
            }
            case 8: {
                PhoneNumbers routeStore = ((TrackingProcessor) delegate.get()).getRouteStore();
                ComposeUtils.checkProvidesNonNull(routeStore);
                return routeStore;
            }
            case 9: {
                NotificationManager notificationManager = (NotificationManager) ((TrackingProcessor) delegate.get()).appComponent.notificationManagerProvider.get();
                ComposeUtils.checkProvidesNonNull(notificationManager);
                return notificationManager;
            }
            case 10: {
                LocationProvider locationProvider = ((TrackingProcessor) delegate.get()).getLocationProvider();
                ComposeUtils.checkProvidesNonNull(locationProvider);
                return locationProvider;
            }
            case 11: {
                Clock messageFactory = ((TrackingProcessor) delegate.get()).messageFactory;
                ComposeUtils.checkProvidesNonNull(messageFactory);
                return messageFactory;
            }
            case 12: {
                ErrorReporter locationManager = ((TrackingProcessor) delegate.get()).locationManager;
                ComposeUtils.checkProvidesNonNull(locationManager);
                return locationManager;
            }
            case 13: {
                RemoteConfig config = (RemoteConfig) ((TrackingProcessor) delegate.get()).appComponent.configProvider.get();
                ComposeUtils.checkProvidesNonNull(config);
                return config;
            }
            case 14: {
                LocationSource locationSource = ((TrackingProcessor) delegate.get()).getLocationSource();
                ComposeUtils.checkProvidesNonNull(locationSource);
                return locationSource;
            }
            case 15: {
                // Unlike case 14, the source is not checked for null before it is wrapped, and
                // each call makes a new LocationSourceWrapper.
                LocationSource locationSource = ((TrackingProcessor) delegate.get()).getLocationSource();
                return new LocationSourceWrapper(locationSource);
            }
            case 16: {
                TrackingProcessor mainActivity = (TrackingProcessor) delegate.get();
                // The processor's stateSubject is mapped through a StateTransform using
                // CardStepFunctions(2), then combined in AccountDetails with a LogoutErrorHandler
                // for the same processor.
                CallbackList stateSubject = mainActivity.stateSubject;
                CardStepFunctions stepFunctions = new CardStepFunctions(2);
                Single mapped = RxFactory.assemble(new StateTransform(stateSubject, stepFunctions, 5));
                LogoutErrorHandler errorHandler = new LogoutErrorHandler(mainActivity);
                Single details = RxFactory.assemble(new AccountDetails(mapped, errorHandler, 3));
                // The locale is read from the processor's preferenceStore at call time, so the
                // returned LocaleState starts from the current value.
                CoreLocale locale = mainActivity.preferenceStore.getLocale();
                LocaleState localeState = new LocaleState(locale);
                ActionAdapter adapter = new ActionAdapter(localeState, 7);
                ErrorCallback onError = DefaultHandlers.onError;
                // Each call subscribes anew. The adapter holds the same LocaleState that is
                // returned, and errors go to DefaultHandlers.onError.
                details.subscribe(new CallbackObserver(adapter, onError));
                return localeState;
            }
            case 17: {
                AppearanceSettings appearanceSettings = ((TrackingProcessor) delegate.get()).getAppearanceSettings();
                ComposeUtils.checkProvidesNonNull(appearanceSettings);
                return appearanceSettings;
            }
            case 18: {
                BisectionBounds requestQueue = ((TrackingProcessor) delegate.get()).requestQueue;
                ComposeUtils.checkProvidesNonNull(requestQueue);
                return requestQueue;
            }
            case 19: {
                // Here the delegate's value itself is the EventBus, and each call returns a new
                // TypedDelegate around it.
                EventBus eventBus = (EventBus) delegate.get();
                return new TypedDelegate(eventBus);
            }
            case 20: {
                EventBus eventBus = (EventBus) delegate.get();
                return new Context2(eventBus);
            }
            default: {
                // Any kind not matched above, including negative ones, gets a new
                // PaymentAccountsStore over the delegate's EventBus.
                EventBus eventBus = (EventBus) delegate.get();
                return new PaymentAccountsStore(eventBus);
            }
        }
    }

    /**
     * The ApplicationHolder becomes the delegate; this is the constructor that AppComponent uses.
     */
    public ComponentProvider(CardHelper cardHelper, ApplicationHolder context, int i) {
        this.kind = i;
        this.delegate = context;
    }
}
