/*
 * Runs the customer's order-cancellation screen. The constructor titles the page from the order's
 * pickup time and status, shows progress, and listens for callbacks and error callbacks filtered
 * to this order. It also loads cancellation info for the order id. handleAction turns the chosen
 * reason into an order status and a FeeSessionState held in cancelReason, waiting for custom text
 * when needed. submitCancelOrder then sends the cancel call with that reason, the driver location
 * when known, and device info. Every subscription opened here is added to disposables.
 */
package app.customer2;

import app.api.CancellationApi;
import app.base3.OrderBaseScreen;
import app.base3.OrderExitAction;
import analytics.events.CarouselAnalytics;
import app.cancel.CancelOrderCall;
import app.cancelui.CancelOrderBinding;
import app.cards.LinkOpener;
import app.core.CoreComponent;
import app.core2.ActionHandlers;
import app.delegate.TaggedDelegate;
import app.deps.CancelDependencies;
import app.device.DeviceInfo;
import app.di.AppComponent;
import app.errors.ErrorReporters;
import app.events.EventParams;
import fees.FeeConfirmationResult;
import fees.FeeSessionState;
import app.filters.OrderFilters;
import app.filters.ScreenClickHandlers;
import app.handlers.StreamHandlers;
import app.image.TypedHolder;
import app.intercept.InterceptorChain;
import app.interceptors.ApiInterceptor;
import app.logging.ErrorReporter;
import app.messages.CancellationInfoRequest;
import app.messages.Company;
import app.messages.DriverSession;
import app.messages.PaymentMethod;
import app.mode.WrapperFactory;
import app.network.ApiClient;
import app.network.ApiService;
import app.order.ui.CancellationCommand;
import app.passenger.PassengerInfo;
import ixlelor.IxleLor;
import app.payment6.CancelReason;
import app.payment6.EntityId;
import app.payment6.GeoLocation;
import app.payment6.OrderStatus;
import app.phone.PhoneNumbers;
import app.reasons.ReasonHolder;
import app.repository.SessionStore;
import app.results.OrderResultMappers;
import app.ride.RideStates;
import enumvalue.wrapper.ActionCode;
import app.screen.ActionEvent;
import app.screen.WalletManager;
import app.permission.ScreenController;
import app.services.ServiceComponent;
import app.session.SessionBridge;
import app.sources.DataSourceAdapter;
import wc.MultiTaskHolder;
import app.ui.actions.FocusEvent;
import app.ui.actions.OrderCancelAction;
import app.wrapper.TaggedWrapper;

public final class CustomerCancelOrderFlow extends OrderBaseScreen {

    /**
     * Reason chosen by the user together with the status derived from it. It is null until a
     * reason action arrives; later actions add custom text or the closed flag to it.
     */
    public FeeSessionState cancelReason;
    public OrderStatus orderType;

    public final IxleLor flowArgs;

    public PhoneNumbers toolbarController;
    public TaggedDelegate dependencies;
    public MultiTaskHolder activeTripSource;
    public LinkOpener orderFlow;
    public TaggedWrapper sessionRepository, secondarySessionRepository;
    public DataSourceAdapter presenterState;

    public CustomerCancelOrderFlow(TypedHolder orderComponent, IxleLor flowArgs) {
        super(orderComponent);
        factory = new WrapperFactory(18);
        this.flowArgs = flowArgs;
        this.orderType = flowArgs.getStatus();
        bindOrder(flowArgs.getRouteInfo());
        // The wait-time title applies only when the order has a pickup time and its status is one
        // of the searching or assigned states.
        final boolean showWaitTime = flowArgs.hasPickupTime() && RideStates.searchingOrAssignedStates.contains(flowArgs.getStatus());
        emitEventWithData(CancellationCommand.SET_PAGE_TITLE, showWaitTime);

        emitEventWithData(CancellationCommand.SHOW_PROGRESS, Boolean.TRUE);
        // Both callback streams are filtered by OrderFilters built from flowArgs, so only events
        // for this order reach consumer modes 0 and 1.
        subjects.CallbackList callbacks = ((InterceptorChain) dependencies.target).getCallbacks();
        e90.l createdEvents = xa.g_2.p(new r90.d_2(callbacks, new OrderFilters(flowArgs, 4), 5));
        final var onMissingError = j90.f_2.e;
        m90.i_2 createdObserver = new m90.i_2(new CancelOrderConsumers(this, 0), onMissingError);
        createdEvents.e(createdObserver);

        subjects.CallbackList errorCallbacks = ((InterceptorChain) dependencies.target).getErrorCallbacks();
        e90.l errorEvents = xa.g_2.p(new r90.d_2(errorCallbacks, new OrderFilters(flowArgs, 4), 5));
        m90.i_2 errorObserver = new m90.i_2(new CancelOrderConsumers(this, 1), onMissingError);
        errorEvents.e(errorObserver);

        com.google.firebase.messaging.g_2 messaging = (com.google.firebase.messaging.g_2) orderFlow.messaging;
        EntityId orderId = flowArgs.getOrderData().id;
        flowArgs.getStatus();
        CancellationApi cancellationApi = (CancellationApi) messaging.a;
        CancellationInfoRequest infoRequest = new CancellationInfoRequest();
        infoRequest.orderId = orderId;
        e90.t_2 infoCall = cancellationApi.client.service.execute(infoRequest);
        // CancelOrderHooks mode 0 is attached to the info call, and consumer mode 2 receives the
        // response.
        e90.t_2 infoWithProgress = xa.g_2.q(new s90.g_2(infoCall, new CancelOrderHooks(this, 0), 0));
        m90.f_2 infoObserver = new m90.f_2(1, new CancelOrderConsumers(this, 2), onMissingError);
        infoWithProgress.j(infoObserver);

        f90.c_2[] subscriptions = {createdObserver, errorObserver, infoObserver};
        disposables.d(subscriptions);
    }

    @Override
    public final void showScreen(AppComponent appComponent) {
        CoreComponent core = appComponent.core;
        SessionBridge sessionBridge = core.getSessionBridge();
        jd.a_2.l(sessionBridge);
        sessionState = sessionBridge;
        WalletManager walletManager = core.getWalletManager();
        jd.a_2.l(walletManager);
        ScreenController controller = new ScreenController(walletManager, 3);
        CancelOrderBinding binding = (CancelOrderBinding) controller.binding;
        binding.toolbar.setNavigationIcon(controller.icons.get("CROSS"));
        binding.toolbar.setTitle(controller.localization.current().defaultTitle());
        binding.reasonsView.setOnClick(new ScreenClickHandlers(controller, 27));
        screenModel = controller;

        ServiceComponent services = appComponent.services;
        MultiTaskHolder taskHolder = services.network.taskHolder();
        ApiClient apiClient = services.apiModule.apiClient();
        jd.a_2.l(apiClient);
        // The cancellation API is built on the plain API client and later reached through
        // orderFlow; the intercepted client below feeds presenterState instead.
        CancellationApi cancellationApi = new CancellationApi(apiClient);
        com.google.firebase.messaging.g_2 messaging = new com.google.firebase.messaging.g_2(cancellationApi);
        orderFlow = new LinkOpener(taskHolder, messaging);
        dependencies = appComponent.createLocationSource();
        SessionStore sessionStore = (SessionStore) services.sessionStoreProvider.get();
        jd.a_2.l(sessionStore);
        sessionRepository = new TaggedWrapper(sessionStore, 9);
        secondarySessionRepository = appComponent.createEventLog();
        ApiClient interceptedClient = (ApiClient) ((x70.f_2) services.network.apiClientProvider).get();
        jd.a_2.l(interceptedClient);
        ApiInterceptor interceptor = new ApiInterceptor(interceptedClient);
        InterceptorChain chain = new InterceptorChain(interceptor, 20);
        presenterState = new DataSourceAdapter(chain, 16);
        PhoneNumbers phoneNumbers = core.getPhoneNumbers();
        jd.a_2.l(phoneNumbers);
        toolbarController = phoneNumbers;
        activeTripSource = core.newTaskHolder();
    }

    @Override
    public final String getTag() {
        return "CustomerCancelOrder";
    }

    @Override
    public final void handleAction(ActionCode action) {
        ActionEvent orderCancelledAction = (FocusEvent) action;
        Enum actionType = orderCancelledAction.action;
        Object payload = orderCancelledAction.payload;
        int ordinal = ((OrderCancelAction) actionType).ordinal();
        // status stays null when the payload is null or when its ordinal matches none of the
        // mappings below.
        OrderStatus status = null;
        IxleLor order = flowArgs;
        switch (ordinal) {
            case 0:
                goBack();
                return;
            case 1: {
                final var cancellationReason = (CancelReason) payload;
                if (cancellationReason != null) {
                    // Ordinals 10, 0, 3, 4, 6 and 7 map to CANCELLED_DECIDED_NOT_TO_GO; 1, 2 and 5
                    // map to CANCELLED_NO_TAXI; 16 maps to CANCELLED_BY_DRIVER; 17 maps to
                    // CANCELLED_NO_PASSENGER. For example, ordinal 5 yields CANCELLED_NO_TAXI, and
                    // ordinal 12 leaves status null.
                    int reasonOrdinal = cancellationReason.ordinal();
                    if (reasonOrdinal != 10) {
                        if (reasonOrdinal == 16) {
                            status = OrderStatus.CANCELLED_BY_DRIVER;
                        } else if (reasonOrdinal == 17) {
                            status = OrderStatus.CANCELLED_NO_PASSENGER;
                        } else {
                            switch (reasonOrdinal) {
                                case 0:
                                case 3:
                                case 4:
                                case 6:
                                case 7:
                                    status = OrderStatus.CANCELLED_DECIDED_NOT_TO_GO;
                                    break;
                                case 1:
                                case 2:
                                case 5:
                                    status = OrderStatus.CANCELLED_NO_TAXI;
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        status = OrderStatus.CANCELLED_DECIDED_NOT_TO_GO;
                    }
                }
                // A fresh state replaces any earlier choice, so custom text or the closed flag
                // from a previous attempt is not carried over.
                cancelReason = new FeeSessionState(status, cancellationReason);
                // A custom reason stops here until its text arrives as action 2; every other
                // reason, null included, is submitted at once.
                if (cancellationReason == CancelReason.CUSTOM_REASON) {
                    emitEvent(CancellationCommand.REQUEST_CUSTOM_REASON_TEXT);
                    return;
                }
                submitCancelOrder();
                return;
            }
            case 2: {
                // Custom text is stored as the reason's source before submitting; if no reason was
                // chosen first, the text is ignored.
                ReasonHolder reason = cancelReason;
                if (reason != null) {
                    reason.source = (String) payload;
                    submitCancelOrder();
                }
                break;
            }
            case 3: {
                // Marks the reason closed and resubmits; like case 2, it does nothing when no
                // reason was chosen.
                ReasonHolder reason = cancelReason;
                if (reason != null) {
                    reason.closed = true;
                    submitCancelOrder();
                    return;
                }
                break;
            }
            case 4:
                // The order arguments are disposed before leaving, with PICKUP_LOCATION as the
                // exit action.
                if (order != null) {
                    order.dispose();
                }
                backAction = OrderExitAction.PICKUP_LOCATION;
                goBack();
                return;
            case 5: {
                PhoneNumbers phoneNumbers = toolbarController;
                Company profile = order.getProfile();
                // Passes the profile phone to reset, or null when the order has no profile.
                phoneNumbers.reset(profile != null ? profile.phone : null);
                return;
            }
            case 6: {
                // Service actor and default transport are read before progress is shown. They go
                // to ActionHandlers mode 27, which observes the geocoded default address after
                // CancelOrderHooks mode 1.
                final ApiService msisdn = getServiceActor();
                final PaymentMethod selectedMethod = activeTripSource.getDefaultTransport();

                emitEventWithData(CancellationCommand.SHOW_PROGRESS, Boolean.TRUE);
                e90.t_2 defaultAddress = sessionRepository.geocodeDefaultAddress();
                e90.t_2 withProgress = xa.g_2.q(new s90.g_2(defaultAddress, new CancelOrderHooks(this, 1), 0));
                ActionHandlers evaluationHandler = new ActionHandlers(this, selectedMethod, msisdn, 27);
                final var onMissingError = j90.f_2.e;
                m90.f_2 activity = new m90.f_2(1, evaluationHandler, onMissingError);
                withProgress.j(activity);

                f90.c_2[] subscriptions = {activity};
                disposables.d(subscriptions);
                return;
            }
            default:
                break;
        }
    }

    /**
     * Expects cancelReason to be set, which every caller in handleAction ensures. Shows the
     * cancelling progress and sends the cancel request; for orders still in SEARCH it also logs
     * the waiting-cancel analytics event.
     */
    public final void submitCancelOrder() {
        emitEventWithData(CancellationCommand.SHOW_ORDER_CANCELLING_PROGRESS, Boolean.TRUE);
        IxleLor order = flowArgs;
        PassengerInfo passengerInfo = order.passengerInfo;
        LinkOpener service = orderFlow;
        FeeSessionState reason = cancelReason;
        // Location stays null unless both the passenger info and its driver session are present.
        GeoLocation location = null;
        if (passengerInfo != null) {
            DriverSession driverSession = (DriverSession) passengerInfo.driverSession;
            if (driverSession != null) {
                location = driverSession.location;
            }
        }
        // API client, device info and scheduler all come from the dependencies held by orderFlow's
        // task holder, which showScreen builds.
        CancelDependencies cancelDependencies = (CancelDependencies) ((MultiTaskHolder) service.tasks).dependencies;
        ApiClient apiClient = (ApiClient) cancelDependencies.apiClient;
        EntityId orderId = order.getOrderData().id;
        OrderStatus status = order.getStatus();
        DeviceInfo deviceInfo = (DeviceInfo) cancelDependencies.deviceInfo;
        reactive.Scheduler scheduler = (reactive.Scheduler) cancelDependencies.scheduler;
        ApiService apiService = apiClient.service;
        CancelOrderCall cancelCall = new CancelOrderCall(apiService, orderId, status, reason, location, deviceInfo, scheduler);
        // The call's result is mapped by OrderResultMappers mode 11 with the order and reason, and
        // then passed to StreamHandlers mode 21. FeeConfirmationResult.FAILED is then given to the
        // chain as a fixed value before CancelOrderHooks mode 2.
        e90.t_2 cancelResult = xa.g_2.q(new s90.d_2(cancelCall, 0));
        OrderResultMappers resultMapper = new OrderResultMappers(11, order, reason);
        e90.g_2 mapped = xa.g_2.o(new l90.e_2(cancelResult, resultMapper, 1)).e(new StreamHandlers(service, 21));
        j90.d_2 failedResult = new j90.d_2(FeeConfirmationResult.FAILED);
        e90.g_2 withFallback = xa.g_2.o(new p90.v_2(mapped, failedResult, 3)).d(new CancelOrderHooks(this, 2));
        ErrorReporter reporter = errorReporter;
        // Errors go through errorReporter before consumer mode 3 takes the result. Each
        // submission, including resubmits from cases 2 and 3, adds a new subscription.
        f90.c_2[] subscriptions = {withFallback.e(new ErrorReporters(reporter, 20)).o(new CancelOrderConsumers(this, 3), j90.f_2.e, j90.f_2.c)};
        disposables.d(subscriptions);

        // Analytics are sent only for orders still in SEARCH, with the reason code and any custom
        // text.
        if (order.getStatus() == OrderStatus.SEARCH) {
            ReasonHolder details = cancelReason;
            CancelReason reasonCode = (CancelReason) details.reason;
            String customText = (String) details.source;
            CarouselAnalytics.logEventWithParams("Order_Cancel_Waiting", new EventParams(4, reasonCode, customText));
        }
    }
}
