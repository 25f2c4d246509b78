/*
 * Drives the customer fares screen for one service. The constructor turns a non-empty list of
 * extended tariffs into payment info, a service summary and one TariffSection per tariff, and
 * sends each to the view as a ServiceCommand. onStart and onEvent rely on delegates that inject
 * assigns. onStart loads the service icon and listens to estimator updates through
 * ResultDispatcher, and keeps both subscriptions in disposables. onEvent either closes the screen
 * or toggles an expandable fare row in a section, which may start a fixed price fares request
 * whose subscriber is kept on that section.
 */
package app.fares;

import com.google.android.gms.internal.measurement.d4_2;

import enumvalue.wrapper.ActionCode;
import actions.ActionService;
import enumvalue.wrapper.EnumAndPayload;

import adapters.SessionDelegate;

import callbacks.SectionCallback;

import app.core5.ComposeUtils;

import app.core2.CollectionUtils;


import coroutines.CoroutineUtils;

import delegates.TaggedDelegate;

import app.di.AppComponent;

import disposable.Disposable;

import drawables.IconProvider;

import errors.ErrorHandler;

import events.EventBus;

import fares.FareInfo;
import fares.FaresView;

import filters.ItemFilter;

import glue.RequestDelegate;

import graphics.IconSource;

import icons.IconResource;

import internal.Functions;

import app.ui.actions.ItemAction;
import app.ui.actions.SwipeEvent;

import lambdas.MappingFunction;

import listeners.ItemListener;

import logging.Logger2;

import app.dispatch5.CallbackDispatcher;

import maybe.MaybeErrorFilter;
import maybe.MaybeTransform;

import app.messages.BrandConfigUpdatedEvent;
import app.messages.ExtendedTariff;
import app.messages.FixedPriceFaresRequest;

import network.NetworkClient;

import observers.ConsumerObserver;
import observers.Subscriber;

import operators.ObservableFirst;
import operators.ObservableMap;

import app.order.ui.ServiceCommand;
import app.order.ui.ServiceInfo2;

import app.payment6.DistanceUnit;
import app.payment6.EntityId;
import app.payment6.Point2;

import app.events3.RxFactory;

import positions.ItemPosition;

import predicates.Predicate;

import reactive.Maybe;
import reactive.Observable;
import reactive.Single;

import reporting.LoggingConsumer;

import repository.ImageRepository;
import app.image.TypedHolder;

import results.ResultFactory;

import app.base3.OrderBaseScreen;

import service.ServiceDescriptor;

import app.core.SessionState;

import streams.FlatMapper;

import texts.FaresStrings;

import toolbar.Toolbar;

import tracking.Tracker;

import app.zaltevex.util.PairFactory;

import enumvalue.wrapper.ResultBundle;

import app.ui.list.HeaderListController;
import widgets.ImageBinder;
import widgets.ImageHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public final class CustomerFaresScreen
extends OrderBaseScreen {
    /**
     * Set in inject; onStart reads its source as the ImageRepository that the service icon is
     * loaded from.
     */
    public TaggedDelegate iconDelegate;
    public SessionDelegate sessionDelegate;
    public Tracker tracker;
    /**
     * Built in inject from the action service; its view is the FaresView whose toolbar, texts and
     * lists inject binds.
     */
    public ResultBundle presenter;
    /**
     * Wraps a g_2 holding the NetworkClient; onEvent unwraps target.a to reach the fixed price
     * fares API.
     */
    public RequestDelegate requestDelegate;
    /**
     * Each emission is an Optional cost estimator, which ResultDispatcher mode 1 turns into a
     * SHOW_ESTIMATION_COST command.
     */
    public final Observable estimatorUpdates;
    public final Point2 location;
    public final ServiceDescriptor serviceInfo;
    /**
     * Must hold at least one ExtendedTariff, since the constructor reads element 0 and get throws
     * on an empty list.
     */
    public final List tariffs;
    public final boolean estimationEnabled;
    /**
     * Set built from every tariff; it is also handed to the cost estimator together with
     * serviceInfo.
     */
    public final Collection paymentInfo;
    /**
     * One TariffSection per tariff in list order, so the section index of an ItemPosition from the
     * view selects the matching tariff.
     */
    public final ArrayList sections;

    public CustomerFaresScreen(TypedHolder typedHolder, ServiceDescriptor serviceDescriptor, List list, Observable observable, DistanceUnit distanceUnit, Point2 point2) {
        super(typedHolder);
        this.estimatorUpdates = observable;
        this.location = point2;
        this.serviceInfo = serviceDescriptor;
        this.tariffs = list;
        // Copied into a final field, so the flag stays as read here for the whole life of this
        // screen.
        this.estimationEnabled = ((BrandConfigUpdatedEvent)((SessionState)this.sessionDelegate.target).brand.config).confirmBookingShowCostEstimation;
        // Each tariff is mapped by PairFactory and flattened by FlatMapper, and collecting into a
        // set drops entries shared by several tariffs.
        this.paymentInfo = (Collection)list.stream().map(new PairFactory(11)).flatMap(new FlatMapper(23)).collect(Collectors.toSet());
        this.resultFactory = new ResultFactory(17);
        // Commands go out in a fixed order: measure unit, payment info, service summary, then the
        // tariff rows from updateTariffs.
        this.send(ServiceCommand.SET_MEASURE, distanceUnit);
        this.send(ServiceCommand.SHOW_PAYMENT_INFO, this.paymentInfo);
        int n = 0;
        ExtendedTariff firstTariff = (ExtendedTariff)list.get(0);
        boolean grouped = d4_2.B(list);
        // Minimum passenger count over all tariffs; for counts 4, 2 and 6 the loop keeps 4, then
        // 2, and ends on 2.
        int minPassengers = firstTariff.numberOfPassengers;
        for (int n2 = 1; n2 < list.size(); n2++) {
            int passengers = ((ExtendedTariff)list.get(n2)).numberOfPassengers;
            if (passengers < minPassengers) {
                minPassengers = passengers;
            }
        }
        // The summary takes the first tariff as its representative, plus the grouping flag and the
        // minimum passenger count.
        ServiceInfo2 serviceInfo2 = new ServiceInfo2(firstTariff, grouped, minPassengers);
        this.send(ServiceCommand.SHOW_SERVICE_INFO, serviceInfo2);
        this.sections = new ArrayList<>(list.size());
        // Reuses n, still 0 here, so every tariff including the first gets a section.
        for (; n < list.size(); n++) {
            ExtendedTariff extendedTariff = (ExtendedTariff)list.get(n);
            this.sections.add(new TariffSection(this, extendedTariff));
        }
        this.updateTariffs();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Relies on iconDelegate having been assigned in inject.
        TaggedDelegate taggedDelegate = this.iconDelegate;
        // An icon already found among the tariffs is used directly; otherwise it is loaded from
        // the image repository for the service descriptor, mapped, and only the first emission
        // becomes the Single.
        IconResource iconResource = TaggedDelegate.findIcon(this.tariffs);
        Single single;
        if (iconResource != null) {
            single = Single.just(iconResource);
        } else {
            ArrayList list = new ArrayList<>();
            ServiceDescriptor serviceDescriptor = this.serviceInfo;
            list.add(serviceDescriptor);
            Observable loaded = ((ImageRepository)taggedDelegate.source).load(list);
            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(serviceDescriptor, 2);
            Observable mapped = RxFactory.onObservable(new ObservableMap(loaded, callbackDispatcher, 3));
            single = RxFactory.onSingle(new ObservableFirst(mapped, 0));
        }
        // Mode 0 sends the icon as SHOW_SERVICE_IMAGE; a failure only reaches the screen logger.
        ResultDispatcher iconConsumer = new ResultDispatcher(this, 0);
        Logger2 screenLogger = this.logger;
        LoggingConsumer loggingConsumer = new LoggingConsumer(screenLogger, 13);
        Subscriber subscriber = new Subscriber(1, iconConsumer, loggingConsumer);
        single.subscribe(subscriber);
        // Mode 1 handles every estimator emission; errors go to the shared Functions.errorHandler
        // instead of the logger.
        ResultDispatcher estimationConsumer = new ResultDispatcher(this, 1);
        ErrorHandler errorHandler = Functions.errorHandler;
        Observable updates = this.estimatorUpdates;
        ConsumerObserver consumerObserver = new ConsumerObserver(estimationConsumer, errorHandler);
        updates.subscribe(consumerObserver);
        // Both subscriptions are kept in disposables so they can be released together.
        Disposable[] subscriptions = {subscriber, consumerObserver};
        this.disposables.addAll(subscriptions);
    }

    @Override
    public final void inject(AppComponent appComponent) {
        // Tracker and action service each pass checkComponentNonNull before they are stored or
        // used.
        app.di4.AppComponent coreComponent = appComponent.coreComponent;
        Tracker componentTracker = coreComponent.getTracker();
        ComposeUtils.checkComponentNonNull(componentTracker);
        this.tracker = componentTracker;
        ActionService actionService = coreComponent.getActionService();
        ComposeUtils.checkComponentNonNull(actionService);
        // The bundle's view is bound at once: back arrow, title from the host controller, a
        // placeholder service icon and the title, subtitle and hint texts.
        ResultBundle resultBundle = new ResultBundle(actionService, 2);
        FaresView faresView = (FaresView)resultBundle.view;
        Toolbar faresToolbar = faresView.toolbar;
        IconProvider iconProvider = resultBundle.icons;
        faresToolbar.bind(iconProvider.get("ARROW_LEFT"));
        faresView.toolbar.setTitle(resultBundle.host.getController().getTitle());
        FaresStrings faresStrings = resultBundle.strings();
        ImageHolder serviceIcon = faresView.serviceIcon;
        IconSource placeholder = iconProvider.get("SERVICE_TYPE_PLACEHOLDER");
        ((ImageBinder)serviceIcon.binder).setImage(placeholder);
        faresView.titleText.bind(faresStrings.titleText());
        faresView.subtitleText.bind(faresStrings.subtitleText());
        faresView.hintText.bind(faresStrings.hintText());
        faresView.headerList.setItemFactory(new MappingFunction(11));
        HeaderListController tariffList = faresView.tariffList;
        tariffList.setItemClickListener(new MappingFunction(12));
        // Only the long click listener gets the bundle; the item factory and click listener are
        // plain mapping functions.
        tariffList.setItemLongClickListener(new ItemListener(resultBundle, 6));
        this.presenter = resultBundle;
        // The request path is built as event bus, NetworkClient, g_2 wrapper, RequestDelegate,
        // which onEvent unwinds in reverse to call the API.
        ImageRepository imageRepository = (ImageRepository)appComponent.repositoryProvider.get();
        this.iconDelegate = new TaggedDelegate(imageRepository, 25);
        this.sessionDelegate = appComponent.createSessionAdapter();
        EventBus eventBus = (EventBus)appComponent.eventBusProvider.get();
        NetworkClient networkClient = new NetworkClient(eventBus);
        com.google.firebase.messaging.g_2 firebaseHolder = new com.google.firebase.messaging.g_2(networkClient);
        this.requestDelegate = new RequestDelegate(firebaseHolder, 25);
    }

    public final void updateTariffs() {
        // Rebuilds the whole row list from all sections on each call, so a change to any section's
        // fareInfos reaches the view only after this runs; expand and collapse both call it.
        PairFactory pairFactory = new PairFactory(12);
        ArrayList list = CollectionUtils.map(this.sections, pairFactory);
        this.send(ServiceCommand.SHOW_TARIFFS, list);
    }

    @Override
    public final void onEvent(ActionCode actionCode) {
        // Only SwipeEvent actions are handled; the cast fails for any other ActionCode.
        EnumAndPayload event = (SwipeEvent)actionCode;
        int ordinal = ((ItemAction)event.kind).ordinal();
        ArrayList list = this.sections;
        // Ordinal 0 disposes the sections' fixed price subscriptions and closes the screen,
        // ordinal 1 toggles a fare row, and any other ordinal is ignored.
        if (ordinal != 0) {
            if (ordinal == 1) {
                ItemPosition itemPosition = (ItemPosition)event.payload;
                TariffSection section = (TariffSection)list.get(itemPosition.section);
                int index = itemPosition.index;
                CustomerFaresScreen owner = section.screen;
                CustomerFaresScreen target = section.screen;
                ArrayList infos = section.fareInfos;
                FareInfo fareInfo;
                // An index at or past the end of the section's rows counts as no row, and the
                // event is dropped.
                if (index >= infos.size()) {
                    fareInfo = null;
                } else {
                    fareInfo = (FareInfo)infos.get(index);
                }
                if (fareInfo != null) {
                    int type = fareInfo.type;
                    // Type 10 is the row created when the tariff allows fixed price fares;
                    // expanding it may need a network request.
                    if (type == 10) {
                        // The flag is flipped and the view refreshed before rows are inserted or
                        // removed.
                        fareInfo.expanded = !fareInfo.expanded;
                        target.updateTariffs();
                        if (fareInfo.expanded) {
                            // A live subscription already delivers the fixed price fares.
                            Subscriber subscription = section.fixedPriceFaresSubscription;
                            if (subscription != null && !subscription.isDisposed()) {
                                // expand here shows the fares already stored, or a type 9 row
                                // while none are, without sending a second request.
                                section.expand(fareInfo);
                                return;
                            }
                            // Runs before the request while the subscription is null or disposed:
                            // with none it shows a type 12 row, with a disposed one the stored
                            // fares or a type 9 row.
                            section.expand(fareInfo);
                            RequestDelegate delegate = owner.requestDelegate;
                            Point2 point2 = owner.location;
                            EntityId entityId = section.tariff.entityId;
                            NetworkClient networkClient = (NetworkClient)((com.google.firebase.messaging.g_2)delegate.target).a;
                            // Only location and the tariff's entity id are filled in; destination,
                            // time window and service id go out as null.
                            FixedPriceFaresRequest request = new FixedPriceFaresRequest();
                            request.location = point2;
                            request.destination = null;
                            request.startTime = null;
                            request.endTime = null;
                            request.entityId = entityId;
                            request.serviceId = null;
                            // The response is mapped and filtered, errors are logged, and the
                            // result becomes a Single with Optional.empty() as its default value.
                            Maybe response = networkClient.eventBus.api.getFixedPriceFares(request);
                            MappingFunction mappingFunction = new MappingFunction(17);
                            Maybe mapped = RxFactory.onMaybe(new MaybeTransform(response, mappingFunction, 0));
                            ItemFilter itemFilter = new ItemFilter(14);
                            Maybe filtered = RxFactory.onMaybe(new MaybeTransform(mapped, itemFilter, 1));
                            Logger2 screenLogger = owner.logger;
                            Maybe logged = filtered.doOnError(new LoggingConsumer(screenLogger, 14));
                            Predicate alwaysTrue = Functions.alwaysTrue;
                            Single single = RxFactory.onMaybe(new MaybeErrorFilter(logged, alwaysTrue, 1)).toSingle(Optional.empty());
                            // SectionCallback gets the outcome together with this section and the
                            // toggled row.
                            SectionCallback sectionCallback = new SectionCallback(17, section, fareInfo);
                            ErrorHandler errorHandler = Functions.errorHandler;
                            Subscriber subscriber = new Subscriber(1, sectionCallback, errorHandler);
                            single.subscribe(subscriber);
                            // Stored only after subscribe, so the next toggle finds it and ordinal
                            // 0 can dispose it.
                            section.fixedPriceFaresSubscription = subscriber;
                            return;
                        }
                        section.collapse(fareInfo);
                        return;
                    }
                    // Type 11 rows carry a period fare; they expand to nested rows built locally,
                    // with no request.
                    if (type == 11) {
                        fareInfo.expanded ^= true;
                        target.updateTariffs();
                        if (fareInfo.expanded) {
                            section.expand(fareInfo);
                            return;
                        }
                        section.collapse(fareInfo);
                    }
                }
            }
            return;
        }
        // Every section's subscription is passed to dispose before the screen closes, including
        // sections that never started one.
        for (TariffSection section : (ArrayList<TariffSection>)list) {
            CoroutineUtils.dispose(section.fixedPriceFaresSubscription);
        }
        this.close();
    }

    @Override
    public final String screenName() {
        return "CustomerFares";
    }
}
