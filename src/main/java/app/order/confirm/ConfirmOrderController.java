/*
 * Drives the order confirmation screen. inject wires the services and builds the view model.
 * onStart subscribes the screen to the payment, route, phone, camera, price, waypoint, fare,
 * tariff and combined-state streams, each handled by a ConfirmCallback or ConfirmMapper chosen by
 * an integer kind. onStop clears those subscriptions. updateConfirmAllowed and updateCost turn
 * fields filled by those callbacks into view commands. User actions reach onAction and are
 * dispatched by the ordinal of their type. Confirming may first offer a stop point, then
 * startConfirmation may request a tariff option, and confirmOrder reports analytics and runs
 * validation and submission.
 */
package app.order.confirm;

import app.display.ComposeComponents;

import app.core2.Clock;
import app.core2.Collections2;
import app.core2.Geo;
import app.core2.IndexedValue;

import app.dispatch2.DispatchingSupplier;

import app.messages.Tariff;
import app.messages.BrandConfigUpdatedEvent;
import app.messages.OrderDetails;
import app.messages.ExtendedTariff;
import app.messages.StopPoint;

import app.image.ScreenHost;
import app.image.TypedHolder;

import analytics.events.CarouselAnalytics;
import analytics.events.ConfirmOrderClickParams;

import app.order.ui.CostInfo;
import app.order.ui.PaymentEvent2;
import app.order.ui.ViewCommand;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import n90.w_2;

import app.holder2.TaggedHolder;

import app.customer2.CustomerMainScreen;
import app.customer2.FunctionAdapters;

import app.flow2.ActionFactory;

import r90.i0_2;

import app.permission.PermissionResolver;

import app.factory2.FactoryAction;
import app.factory2.FactoryCallback;
import app.factory2.FactoryMapper;
import app.factory2.FactoryTask;
import app.factory2.ObservableFactory;

import app.sync2.PreferenceStore;
import app.sync2.RouteSource;

import app.payment6.Money;
import app.payment6.Waypoint;
import app.payment6.WaypointType;
import app.payment6.Address2;
import app.payment6.Location2;
import app.payment6.LocalizedString;
import app.payment6.Point2;

import app.actions.Action;
import app.actions.ActionBus;
import app.actions.TypedAction;
import app.analytics.Analytics;
import app.anim.Transition;
import app.appdi.AppComponent;
import app.base.BaseScreen;
import app.base.ExitReason;
import app.brand.BrandConfigHolder;
import app.callbacks.Callback;
import app.callbacks3.TaggedDelegate;
import app.confirmlayout.ConfirmOrderBinding;
import app.confirmview.ConfirmOrderViewModel;
import app.di.ScreenComponent;
import app.dispatch9.TaggedDispatcher;
import app.env.Environment;
import app.events.LifecycleEvent;
import app.fare.FareService;
import app.farestore.FareStore;
import app.map.MapUpdater;
import app.navigation.NavigationLogic;
import app.order.confirm.actions.ConfirmOrderAction;
import app.order.confirm.actions.ConfirmOrderActionType;
import app.order.confirmlogic.ConfirmAction;
import app.order.confirmlogic.ConfirmCallback;
import app.order.confirmlogic.ConfirmConsumer;
import app.order.confirmlogic.ConfirmMapper;
import app.order.confirmlogic.ConfirmStateSource;
import location.warmup.LocationCallback;
import app.order.confirmlogic.PhoneObserver;
import app.ordercreate.OrderRequest;
import app.ordering.OrderRouter;
import app.ordering.PricingModule;
import app.orders.OrderSink;
import app.orderstate.OrderState;
import app.orderstrings.OrderStrings;
import app.ordersubmit.OrderSubmission;
import ixlelor.IxleLor;
import app.payment.PaymentOption;
import app.permission2.PermissionResult;
import app.pickup.PickupSpot;
import app.pickupmap.PickupMapModel;
import app.pricing.PriceTable;
import app.pricing.TariffPrice;
import app.pricingapi.PricingApi;
import app.pricingcalls.PricingCall;
import app.route.RouteCallable;
import app.route.RouteEditor;
import app.route.RoutePoint;
import app.runner.TaskRunner;
import app.sorting.DistanceComparator;
import app.stops.StopCollector;
import app.strings.CommonStrings;
import app.style.Styles;
import app.tariffs.TariffKey;
import wc.MultiTaskHolder;
import app.tasks2.SetFilter;
import app.tasks2.TaskSupplier;
import app.util.Values;

/**
 * Screen state lives in public fields that callbacks built with this (ConfirmCallback,
 * ConfirmConsumer, LocationCallback) receive. inject must run before onStart, because onStart
 * reads priceService, fareService, routeService and featureConfig, and inject is the only method
 * here that assigns them.
 */
public final class ConfirmOrderController extends BaseScreen {
   public TaggedDispatcher pricingService;
   public TaggedDispatcher priceService;
   public MultiTaskHolder routeService;
   public NavigationLogic navigationLogic;
   public ObservableFactory orderActions;
   public PreferenceStore routeStore;
   public Clock waypointStore;
   public TaggedDelegate featureConfig;
   public FareService fareService;
   /**
    * When true, the next confirmOrder calls refresh on the order state and resets this flag, so
    * two confirmations in a row refresh only on the first.
    */
   public boolean pendingReload;
   /**
    * A non-null child makes getTransition return TO_BOTTOM, unless the exit reason is BACK.
    */
   public IxleLor activeChild;
   /**
    * State names read by updateConfirmAllowed, which needs at least one pickup name and one
    * dropoff name from its lists to be present here.
    */
   public Set activeStates;
   /**
    * Run and then set to null when a permission result arrives in onAction (ordinal 8), so each
    * assigned action runs once.
    */
   public Runnable pendingAction;
   public final ConfirmOrderFlow parentFlow;
   /**
    * The holder's target is cast back to ConfirmOrderController in onAction, where it reaches
    * orderState, environment and routeEditor when stop points are offered or one is chosen.
    */
   public final TaggedHolder host = new TaggedHolder(this, 25);
   /** The screen's subscriptions: its own steps add theirs with d, ConsumerDispatcher with addAll. */
   public final disposables.CompositeDisposable disposables = new disposables.CompositeDisposable();
   /** Subscriptions made in onStart; cleared in onStop so the next onStart starts from none. */
   private final disposables.CompositeDisposable startSubscriptions = new disposables.CompositeDisposable();
   /**
    * Starts false and changes only through setLoading. ConfirmStateSource reads it together with
    * readyState, which starts true and is not written anywhere in this class.
    */
   public final da0.b_2 loadingState = da0.b_2.N(Boolean.FALSE);
   public final da0.b_2 readyState = da0.b_2.N(Boolean.TRUE);
   /**
    * Price of the selected tariff. updateCost sets it, to null when the price table has no entry
    * for the selected key. confirmOrder reports its cost and startConfirmation passes it as the
    * current pick.
    */
   public TariffPrice selectedOption = null;
   /**
    * pickupValid, dropoffValid and hasContact start true but paymentValid starts false, so
    * updateConfirmAllowed sends false until paymentValid becomes true, whatever activeStates
    * holds.
    */
   public boolean pickupValid;
   public boolean dropoffValid;
   public boolean hasContact;
   public boolean paymentValid;
   public final OrderState orderState;
   public final PermissionResolver permissionResolver;
   public final RouteEditor routeEditor;
   /**
    * A preorder skips the tariff option request in startConfirmation and is also passed to
    * ConfirmStateSource.
    */
   public final boolean isPreorder;
   public final HashSet stopIds;
   public final List stops;
   public final PickupMapModel mapModel;
   /**
    * Gates updateCost and the option request in startConfirmation; set once in the constructor
    * from the brand config.
    */
   public final boolean showsCost;
   public Styles styles;
   /** Whether the last value OrderCreateHandler kind 9 received was present; set before updateConfirmAllowed runs. */
   public boolean valuePresent;

   public ConfirmOrderController(ConfirmOrderFlow parentFlow, TypedHolder holder, OrderState state) {
      this.parentFlow = parentFlow;
      super(holder);
      // costEnabled never changes, so showsCost is true only when showCost is Boolean.TRUE. null
      // gives false, FALSE gives false and TRUE gives true.
      boolean costEnabled = true;
      pickupValid = true;
      dropoffValid = true;
      hasContact = true;
      paymentValid = false;
      orderState = state;
      Environment env = environment;
      actionFactory = new ActionFactory(27);
      permissionResolver = new PermissionResolver(env.activity(), env.permissions(), env.settings());
      // routeEditor is the order state's own waypoints object, so edits through it, such as the
      // stop point choice in onAction, are seen through state.waypoints too.
      routeEditor = state.waypoints;
      isPreorder = ComposeComponents.isPreorder(state);
      stopIds = ComposeComponents.stopIds(state);
      stops = ComposeComponents.stops(state);
      mapModel = new PickupMapModel(new ConfirmConsumer(this, 0));
      // The brand config is read from featureConfig's source state at each use, here and in
      // onStart, and is not cached.
      Boolean showCost = ((BrandConfigUpdatedEvent) ((BrandConfigHolder) featureConfig.source).state.value).showCost;
      showsCost = showCost == null || !showCost.booleanValue() ? false : costEnabled;
   }

   @Override
   public final void onStart() {
      super.onStart();
      LifecycleEvent startEvent = new LifecycleEvent(this, 4);
      lifecycleEvents.e(startEvent);
      RouteEditor editor = routeEditor;
      // The map model starts from route point 0, the pickup, which is also the first value of the
      // waypoint stream built further down.
      Waypoint pickup = editor.get(0).waypoint;
      PickupMapModel map = mapModel;
      map.setWaypoint(pickup);
      // Both flags are read fresh on every start. contactRequired goes into ConfirmStateSource and
      // tollsNotIncluded goes straight to the view.
      boolean contactRequired = !((BrandConfigUpdatedEvent) ((BrandConfigHolder) featureConfig.source).state.value).contactOptional;
      boolean tollsNotIncluded = ((BrandConfigUpdatedEvent) ((BrandConfigHolder) featureConfig.source).state.value).tollsNotIncluded;
      sendEvent(new PaymentEvent2(ViewCommand.NOTIFY_TOLLS_NOT_INCLUDED, tollsNotIncluded));
      OrderState state = orderState;
      // If a tariff is already selected when the screen starts, ConfirmConsumer kind 1 receives
      // its key at once; with none selected nothing is called.
      ComposeComponents.selectedTariffKey(state).ifPresent(new ConfirmConsumer(this, 1));
      e90.l paymentChanges = state.paymentSelection.changes;
      ConfirmCallback paymentCallback = new ConfirmCallback(this, 7);
      // This onError is given to every observer built in this method, so all streams share one
      // error handler.
      bj.b_2 onError = j90.f_2.e;
      j90.c_2 emptyAction = j90.f_2.c;
      paymentChanges.getClass();
      m90.i_2 paymentObserver = new m90.i_2(paymentCallback, onError);
      paymentChanges.e(paymentObserver);
      // Route and phone streams are each wrapped with one callback (kinds 9 and 12), and a second
      // callback (kinds 11 and 13) observes the result. Each kind number selects the behaviour
      // inside ConfirmCallback.
      e90.l routes = (e90.l) state.routeProvider.get();
      ConfirmCallback routeCallback = new ConfirmCallback(this, 9);
      yf.f_2 emptyConsumer = j90.f_2.d;
      routes.getClass();
      e90.l trackedRoutes = xa.g_2.p(new r90.x_2(routes, routeCallback, emptyConsumer, emptyAction));
      ConfirmCallback routeUpdateCallback = new ConfirmCallback(this, 11);
      trackedRoutes.getClass();
      m90.i_2 routeObserver = new m90.i_2(routeUpdateCallback, onError);
      trackedRoutes.e(routeObserver);
      e90.l phones = (e90.l) state.phoneSelection.stream;
      ConfirmCallback phoneCallback = new ConfirmCallback(this, 12);
      phones.getClass();
      e90.l trackedPhones = xa.g_2.p(new r90.x_2(phones, phoneCallback, emptyConsumer, emptyAction));
      ConfirmCallback phoneUpdateCallback = new ConfirmCallback(this, 13);
      trackedPhones.getClass();
      m90.i_2 phoneObserver = new m90.i_2(phoneUpdateCallback, onError);
      trackedPhones.e(phoneObserver);
      // Camera moves pass through FunctionAdapters kind 2 and ConfirmMapper kind 5 before
      // callbacks 14 and 15. This chain yields cameraSubscription from k rather than an observer
      // object.
      e90.l cameraStates = map.cameraMoves.l(new FunctionAdapters(2));
      ConfirmMapper cameraMapper = new ConfirmMapper(5);
      cameraStates.getClass();
      e90.l mappedCamera = xa.g_2.p(new i0_2(cameraStates, cameraMapper, 3));
      ConfirmCallback cameraCallback = new ConfirmCallback(this, 14);
      mappedCamera.getClass();
      e90.l trackedCamera = xa.g_2.p(new r90.x_2(mappedCamera, cameraCallback, emptyConsumer, emptyAction));
      ConfirmCallback cameraTask = new ConfirmCallback(this, 15);
      trackedCamera.getClass();
      f90.c_2 cameraSubscription = xa.g_2.n(new q90.e_2(trackedCamera, cameraTask, 1)).k();
      // The price lookup uses the pickup location as it stands at start, and LocationCallback
      // receives that same location. This method does not repeat the lookup when the pickup
      // changes later.
      Location2 pickupLocation = editor.get(0).location();
      e90.t_2 priceLookup = priceService.resolve(pickupLocation);
      LocationCallback lookupCallback = new LocationCallback(this, pickupLocation, 1);
      priceLookup.getClass();
      e90.t_2 mappedLookup = xa.g_2.q(new s90.i_2(priceLookup, lookupCallback, 1));
      mappedLookup.getClass();
      m90.f_2 lookupObserver = new m90.f_2(1, emptyConsumer, onError);
      mappedLookup.j(lookupObserver);
      subjects.CallbackList waypointUpdates = state.waypointUpdates;
      ConfirmMapper waypointMapper = new ConfirmMapper(1);
      waypointUpdates.getClass();
      e90.l mappedWaypoints = xa.g_2.p(new r90.d_2(waypointUpdates, waypointMapper, 5));
      Integer firstIndex = 0;
      RoutePoint firstPoint = editor.get(0);
      IndexedValue initial = new IndexedValue(firstIndex, firstPoint);
      mappedWaypoints.getClass();
      // The current pickup point is emitted first, followed by later changes
      e90.l allWaypoints = e90.l.i(e90.l.x(initial), mappedWaypoints);
      ConfirmCallback waypointCallback = new ConfirmCallback(this, 1);
      allWaypoints.getClass();
      m90.i_2 waypointObserver = new m90.i_2(waypointCallback, onError);
      allWaypoints.e(waypointObserver);
      // Fare changes go through ConfirmCallback kind 2, with Integer.MAX_VALUE as the second
      // argument to t, then ConfirmMapper kind 2 and ConfirmCallback kind 3.
      e90.l fares = fareService.changes().t(new ConfirmCallback(this, 2), Integer.MAX_VALUE);
      ConfirmMapper fareMapper = new ConfirmMapper(2);
      fares.getClass();
      e90.l mappedFares = xa.g_2.p(new r90.d_2(fares, fareMapper, 5));
      ConfirmCallback fareCallback = new ConfirmCallback(this, 3);
      mappedFares.getClass();
      m90.i_2 fareObserver = new m90.i_2(fareCallback, onError);
      mappedFares.e(fareObserver);
      subjects.CallbackList selectedFares = ((FareStore) fareService.store).selected();
      ConfirmMapper selectedMapper = new ConfirmMapper(3);
      selectedFares.getClass();
      // Selected fares mapped by ConfirmMapper kind 3 are passed to e90.l.z together with the
      // store's loaded stream, and callbacks 4 and 5 handle the result.
      e90.l fareStates = e90.l.z(xa.g_2.p(new r90.d_2(selectedFares, selectedMapper, 5)), ((FareStore) fareService.store).loaded());
      ConfirmCallback fareStateMapper = new ConfirmCallback(this, 4);
      fareStates.getClass();
      e90.l mappedFareStates = xa.g_2.p(new r90.d_2(fareStates, fareStateMapper, 5));
      ConfirmCallback fareStateCallback = new ConfirmCallback(this, 5);
      mappedFareStates.getClass();
      m90.i_2 fareStateObserver = new m90.i_2(fareStateCallback, onError);
      mappedFareStates.e(fareStateObserver);
      e90.l routeUpdates = ((RouteSource) routeService.target).updates();
      // Route updates from routeService go to a MapUpdater built on this map model.
      MapUpdater mapUpdater = new MapUpdater(map, 12);
      routeUpdates.getClass();
      m90.i_2 mapObserver = new m90.i_2(mapUpdater, onError);
      routeUpdates.e(mapObserver);
      da0.b_2 mapReady = map.ready;
      // ConfirmStateSource receives the map's ready flag, the order state, loadingState,
      // contactRequired, readyState and isPreorder. Its output passes m with j90.f_2.a before
      // reaching ConfirmCallback kind 6.
      ConfirmStateSource stateSource = new ConfirmStateSource(mapReady, orderState, loadingState, contactRequired, readyState, isPreorder);
      e90.l confirmStates = xa.g_2.p(new w_2(stateSource, 2)).m(j90.f_2.a);
      ConfirmCallback confirmCallback = new ConfirmCallback(this, 6);
      confirmStates.getClass();
      m90.i_2 confirmObserver = new m90.i_2(confirmCallback, onError);
      confirmStates.e(confirmObserver);
      // Tariff changes pass through ConfirmMapper kind 4 and are handled by ConfirmCallback kind
      // 8.
      e90.l tariffChanges = state.tariffState.changes;
      ConfirmMapper tariffMapper = new ConfirmMapper(4);
      tariffChanges.getClass();
      e90.l mappedTariffs = xa.g_2.p(new i0_2(tariffChanges, tariffMapper, 1));
      ConfirmCallback tariffCallback = new ConfirmCallback(this, 8);
      mappedTariffs.getClass();
      m90.i_2 tariffObserver = new m90.i_2(tariffCallback, onError);
      mappedTariffs.e(tariffObserver);
      // Every subscription made in onStart must be listed here to be handed to startSubscriptions. A new
      // stream subscribed above but left out of this array is not part of that set.
      f90.c_2[] subscriptions = {paymentObserver, routeObserver, phoneObserver, cameraSubscription, lookupObserver, waypointObserver, fareObserver, fareStateObserver, mapObserver, confirmObserver, tariffObserver};
      startSubscriptions.d(subscriptions);
   }

   @Override
   public final void inject(ScreenComponent component) {
      // Styles, action bus, order actions, preference store and clock come from the app or screen
      // component. Each passes through jd.a_2.l before it is stored. The session is passed through
      // it too but not kept.
      AppComponent app = component.app;
      Styles appStyles = app.styles();
      jd.a_2.l(appStyles);
      styles = appStyles;
      ActionBus actionBus = app.actionBus();
      jd.a_2.l(actionBus);
      ConfirmOrderViewModel model = new ConfirmOrderViewModel(actionBus, 1);
      CommonStrings common = model.resources.common();
      OrderStrings orderStrings = model.orderStrings();
      ConfirmOrderBinding binding = (ConfirmOrderBinding) model.binding;
      binding.toolbar.setContent(model.icons.get("ARROW_LEFT"));
      binding.toolbar.setText(common.back());
      // Contact and price rows start hidden, before any stream has delivered data.
      binding.contactRow.setVisible(false);
      binding.priceRow.setVisible(false);
      binding.pickupLabel.setText(orderStrings.pickup());
      binding.dropoffLabel.setText(orderStrings.dropoff());
      binding.paymentLabel.setContent(orderStrings.payment());
      binding.tariffLabel.setContent(orderStrings.tariff());
      binding.confirmButton.setContent(common.confirm());
      model.router = (OrderRouter) component.routerProvider.get();
      viewModel = model;
      ScreenHost screenHost = (ScreenHost) component.hostProvider.get();
      pricingService = component.pricingService();
      priceService = component.services.priceService();
      routeService = component.routeService();
      navigationLogic = component.navigationLogic();
      jd.a_2.l(app.session());
      ObservableFactory actions = component.factories.orderActions();
      jd.a_2.l(actions);
      orderActions = actions;
      PreferenceStore preferenceStore = app.preferenceStore();
      jd.a_2.l(preferenceStore);
      routeStore = preferenceStore;
      Clock clock = app.clock();
      jd.a_2.l(clock);
      // The app clock is kept in the field named waypointStore.
      waypointStore = clock;
      featureConfig = component.featureConfig();
      fareService = component.fareService();
   }

   public final void confirmOrder() {
      OrderState state = orderState;
      OrderDetails details = (OrderDetails) Values.require(state.orderDetails);
      PickupSpot pickupSpot = (PickupSpot) Values.orNull(state.pickupSpot);
      TariffPrice price = selectedOption;
      Address2 noAddress = null;
      Money cost;
      // Without a selected option, for example when updateCost has not found a price, the
      // analytics parameters carry a null cost.
      if (price != null) {
         cost = price.cost;
      } else {
         cost = null;
      }
      int mode = CarouselAnalytics.mode;
      // Only a scheduledTime above 0 counts as scheduled, so 0 is reported as an immediate order.
      boolean scheduled = details.scheduledTime > 0L;
      Waypoint firstWaypoint = details.waypoint(0);
      Address2 firstAddress = firstWaypoint != null ? firstWaypoint.address : null;
      // The same click is sent twice under one event name, once through Analytics.report and once
      // through Analytics.log. Both parameter objects are built from the same details, cost and
      // pickup spot.
      Analytics.report("ca_confirm_pickup_confirm_order_click", new ConfirmOrderClickParams(details, scheduled, firstAddress, cost, pickupSpot));
      boolean scheduledAgain = details.scheduledTime > 0L;
      Waypoint firstWaypointAgain = details.waypoint(0);
      Address2 firstAddressAgain = firstWaypointAgain != null ? firstWaypointAgain.address : noAddress;
      Analytics.log("ca_confirm_pickup_confirm_order_click", new ConfirmOrderClickParams(details, scheduledAgain, firstAddressAgain, cost, pickupSpot));
      if (pendingReload) {
         pendingReload = false;
         state.refresh();
      }
      // The steps are built into one chain in this order: validation, ConfirmCallback kind 17, the
      // submission with kind 18, and the DispatchingSupplier kind 10 step. ConfirmAction kind 1
      // handles completion and ConfirmCallback kind 0 handles errors.
      e90.a_2 validation = OrderSubmission.validate(state);
      ConfirmCallback validationCallback = new ConfirmCallback(this, 17);
      validation.getClass();
      e90.a_2 submission = xa.g_2.n(new n90.a_2(3, validation, validationCallback)).c(OrderSubmission.submit(state).i(new ConfirmCallback(this, 18)));
      DispatchingSupplier finishSupplier = new DispatchingSupplier(this, 10);
      e90.a_2 fullFlow = submission.c(xa.g_2.n(new n90.h_2(finishSupplier, 0)));
      ConfirmAction onComplete = new ConfirmAction(this, 1);
      ConfirmCallback onError = new ConfirmCallback(this, 0);
      fullFlow.getClass();
      m90.f_2 observer = new m90.f_2(0, onError, onComplete);
      fullFlow.l(observer);
      f90.c_2[] subscriptions = {observer};
      // The observer goes to disposables, not startSubscriptions, so onStop does not clear it.
      disposables.d(subscriptions);
   }

   public final void startConfirmation() {
      // Options come only from a single selected tariff. With no tariffs, or two or more, options
      // is null and confirmOrder runs at once.
      List tariffs = ComposeComponents.selectedTariffs(orderState);
      List options;
      if (tariffs != null && tariffs.size() == 1) {
         options = ((ExtendedTariff) tariffs.get(0)).options;
      } else {
         options = null;
      }
      // When there are options, costs are shown and the order is not a preorder, a TaskSupplier
      // built from the options and selectedOption is requested through the TaskRunner, with
      // FactoryAction kind 17 as the fallback.
      if (options != null && !isPreorder && showsCost) {
         ObservableFactory actions = orderActions;
         TariffPrice price = selectedOption;
         actions.getClass();
         TaskSupplier supplier = new TaskSupplier(actions, options, price, 11);
         FactoryAction fallback = new FactoryAction(actions, 17);
         e90.g_2 result = ((TaskRunner) actions.runner).request(this, supplier, fallback);
         FactoryMapper mapper = new FactoryMapper(3);
         result.getClass();
         f90.c_2[] subscriptions = {xa.g_2.o(new p90.v_2(result, mapper, 0)).g(new ConfirmCallback(this, 16)).n()};
         disposables.d(subscriptions);
         // The return keeps confirmOrder off this path; ConfirmCallback kind 16 receives the
         // mapped result instead.
         return;
      }
      confirmOrder();
   }

   public final void updateCost(Optional optional) {
      // With showsCost false the price table is ignored and selectedOption keeps its value.
      if (showsCost) {
         boolean present = optional.isPresent();
         ViewCommand command = ViewCommand.SHOW_COST;
         if (!present) {
            // An empty optional sends SHOW_COST with null and leaves selectedOption unchanged.
            sendCommand(command, null);
            return;
         }
         PriceTable table = (PriceTable) optional.get();
         OrderState state = orderState;
         // The table is keyed by tariff for the order's tariffs, which must be present.
         HashMap map = table.byTariff(com.bumptech.glide.f_2.q((List) Values.require(state.tariffs)));
         // With no tariff selected nothing is sent and selectedOption is unchanged.
         Optional selectedKey = ComposeComponents.selectedTariffKey(state);
         if (selectedKey.isPresent()) {
            TariffKey key = (TariffKey) selectedKey.get();
            TariffPrice price = (TariffPrice) map.get(key);
            // selectedOption is overwritten even with null, so a missing price also drops an
            // earlier choice.
            selectedOption = price;
            if (price != null) {
               sendCommand(command, new CostInfo(price.label, price.cost));
               return;
            }
            // No price for the selected tariff: report the key together with the known keys
            StringBuilder builder = new StringBuilder();
            builder.append(key);
            builder.append(";");
            map.keySet().forEach(new Callback(builder, 17));
            // For example, key K with known keys A and B gives a message that starts "K;" followed
            // by what Callback kind 17 appends for each key. The error is reported, not thrown,
            // and no SHOW_COST command is sent.
            NullPointerException error = new NullPointerException(builder.toString());
            errorReporter.report(error);
         }
      }
   }

   public final void updateConfirmAllowed() {
      // For example, activeStates {STATE_PICKUP_WAYPOINT_OK_WITHOUT_ADDRESS,
      // STATE_DROPOFF_WAYPOINTS_OK_EMPTY} with all four flags true gives true. Removing the
      // dropoff name, or paymentValid being false, gives false. The command is sent on every call,
      // even when the value has not changed.
      boolean allowed = Collections2.containsAny(activeStates,
              Arrays.asList(new String[]{"STATE_PICKUP_WAYPOINT_OK", "STATE_PICKUP_WAYPOINT_OK_WITHOUT_ADDRESS"}))
              && Collections2.containsAny(activeStates,
              Arrays.asList(new String[]{"STATE_DROPOFF_WAYPOINTS_OK", "STATE_DROPOFF_WAYPOINTS_OK_EMPTY",
              "STATE_DROPOFF_WAYPOINTS_OK_WITHOUT_ADDRESS"})) && dropoffValid && hasContact && pickupValid && paymentValid;
      sendCommand(ViewCommand.ALLOW_CONFIRM, allowed);
   }

   @Override
   public final void onAction(Action action) {
      // The action must be a ConfirmOrderAction or the cast fails. The case is chosen by the
      // ordinal of its type, so reordering the ConfirmOrderActionType constants changes which case
      // runs.
      TypedAction typed = (ConfirmOrderAction) action;
      Enum type = typed.type;
      Object payload = typed.payload;
      int ordinal = ((ConfirmOrderActionType) type).ordinal();
      TaggedHolder stopHelper = host;
      // Work started by actions is added to disposables, which onStop does not clear.
      disposables.CompositeDisposable subscriptions = disposables;
      OrderState state = orderState;
      switch (ordinal) {
         case 0:
            {
               int mode = CarouselAnalytics.mode;
               Analytics.event("Order_Back");
               // Closes without setting exitReason, unlike ordinal 5, so getTransition depends on
               // the exit reason already set.
               close();
               return;
            }
         case 1:
            {
               ObservableFactory actions = orderActions;
               actions.getClass();
               // Runs FactoryTask kind 0 on the order state with FactoryAction kind 9, and keeps
               // the result of k in disposables.
               subscriptions.d(actions.execute(this, new FactoryTask(actions, state, 0), new FactoryAction(actions, 9)).k());
               return;
            }
         case 2:
            {
               HashSet ids = ComposeComponents.stopIds(state);
               PickupSpot spot = ComposeComponents.pickupSpot(state);
               // The pickup spot's stop options are mapped through SetFilter kind 6 with the
               // order's stop ids and written back to the spot, so a later pass starts from this
               // result.
               Set options = (Set) Collections2.map(spot.stopOptions, new SetFilter(6, spot, ids));
               spot.stopOptions = options;
               if (Collections2.isNotEmpty(options)) {
                  ConfirmOrderController owner = (ConfirmOrderController) stopHelper.target;
                  Point2 location = ComposeComponents.pickupSpot(owner.orderState).location;
                  ArrayList list = new ArrayList<>(options);
                  // Options are sorted with DistanceComparator from the pickup spot location
                  // before the view is asked to choose one.
                  list.sort(new DistanceComparator(location, 1));
                  owner.sendCommand(ViewCommand.REQUEST_SELECT_STOP_POINT, list);
                  return;
               }
               // With no stop options left, the choice is skipped and confirmation starts
               // directly.
               startConfirmation();
               return;
            }
         case 3:
            {
               int mode = CarouselAnalytics.mode;
               Analytics.event("Order_Cancel_Creation");
               // The loading flag goes true, with reason cancelRequestingDriver, before the cancel
               // confirmation is shown.
               setLoading(true, "cancelRequestingDriver");
               sendCommand(ViewCommand.SHOW_ORDER_CANCEL_CONFIRMATION, null);
               return;
            }
         case 4:
            ((e90.l) state.phoneSelection.stream).e(new PhoneObserver(this));
            state.priceConfirmed.e(Optional.of(Boolean.FALSE));
            return;
         case 5:
            // BACK is set before close so that getTransition returns LEFT_TO_RIGHT.
            exitReason = ExitReason.BACK;
            close();
            return;
         case 6:
            {
               LinkedList tariffs = ComposeComponents.selectedTariffs(state);
               StopCollector collector = new StopCollector();
               if (Collections2.isNotEmpty(tariffs)) {
                  Iterator iterator = tariffs.iterator();
                  while (iterator.hasNext()) {
                     collector.add((Tariff) iterator.next());
                  }
               }
               // The request carries the selected tariffs. The order sink must be non-null, or
               // requireNonNull throws NullPointerException before any task starts. The sink is
               // wrapped in Callback kind 16 for the task.
               OrderRequest request = new OrderRequest(state, tariffs);
               ObservableFactory actions = orderActions;
               OrderSink sink = state.orderSink;
               Objects.requireNonNull(sink);
               Callback onCreated = new Callback(sink, 16);
               actions.getClass();
               subscriptions.d(actions.execute(this, new TaskSupplier(actions, request, onCreated, 6), new FactoryCallback(actions, 8)).k());
               return;
            }
         case 7:
            {
               // A true payload picks payment option 1 and false picks option 0, so true needs a
               // list of at least two. The pick is published to selectedPayment before
               // confirmation starts.
               int index = ((Boolean) payload).booleanValue() ? 1 : 0;
               List list = (List) ((Optional) Values.require(state.paymentOptions)).get();
               state.selectedPayment.e(Optional.of((PaymentOption) list.get(index)));
               startConfirmation();
               return;
            }
         case 8:
            {
               // After the permission result is resolved, a pending action runs and is cleared.
               // With none set, nothing more happens.
               permissionResolver.resolve((PermissionResult) payload);
               Runnable action2 = pendingAction;
               if (action2 != null) {
                  action2.run();
                  pendingAction = null;
               }
               break;
            }
         case 9:
            {
               StopPoint stopPoint = (StopPoint) payload;
               stopHelper.getClass();
               // The chosen stop point becomes an ADDRESS_POINT waypoint whose title and
               // description are its formatted address, with its location converted by
               // Geo.toLocation with 0.0F. It replaces route point 0, the pickup, and stopHelper
               // is then notified.
               Point2 location = stopPoint.location;
               LocalizedString address = stopPoint.address;
               ConfirmOrderController owner = (ConfirmOrderController) stopHelper.target;
               String text = owner.environment.formatter.format(address);
               Waypoint waypoint = new Waypoint(WaypointType.ADDRESS_POINT);
               waypoint.location = Geo.toLocation(location, 0.0F);
               waypoint.title = text;
               waypoint.description = text;
               RouteEditor editor = owner.routeEditor;
               editor.set(0, editor.wrap(waypoint));
               stopHelper.onUpdated();
               return;
            }
         case 10:
            {
               int mode = CarouselAnalytics.mode;
               Analytics.event("DEV_Order_Update_Price");
               // The price is marked unconfirmed first. Then a PricingCall refresh and a
               // RouteCallable kind 15 recalculation are chained, and the result is kept in
               // disposables.
               state.priceConfirmed.e(Optional.of(Boolean.FALSE));
               PricingModule pricing = state.pricing;
               PricingApi api = pricing.service.api;
               api.getClass();
               PricingCall call = new PricingCall(api, 0);
               e90.a_2 refresh = xa.g_2.n(new n90.g_2(call, 2));
               RouteCallable recalculation = new RouteCallable(pricing, 15);
               subscriptions.d(refresh.c(xa.g_2.n(new n90.g_2(recalculation, 2))).k());
               return;
            }
         // Ordinals above 10 do nothing.
         default:
            break;
      }
   }

   @Override
   public final String getScreenName() {
      return "CustomerConfirmOrder";
   }

   @Override
   public final Transition getTransition() {
      ExitReason reason = exitReason;
      ExitReason back = ExitReason.BACK;
      Transition transition = Transition.LEFT_TO_RIGHT;
      // A BACK exit slides LEFT_TO_RIGHT. Otherwise an open child gives TO_BOTTOM, and without one
      // LEFT_TO_RIGHT again.
      if (reason == back) {
         return transition;
      }
      if (activeChild != null) {
         return Transition.TO_BOTTOM;
      }
      return transition;
   }

   @Override
   public final void onStop() {
      super.onStop();
      // Clearing startSubscriptions drops every observer made in onStart, so the next onStart
      // subscribes anew without duplicates. disposables is left as it is.
      startSubscriptions.clear();
      mapModel.dispose();
      routeEditor.getClass();
      // Only a PICKUP_LOCATION exit touches the main screen. A visible overlay is hidden, the
      // overlay reference is dropped even if it was already hidden, and the main screen is
      // restored.
      if (exitReason == ExitReason.PICKUP_LOCATION) {
         CustomerMainScreen mainScreen = parentFlow.mainScreen;
         PickupOverlay overlay = mainScreen.pickupOverlay;
         if (overlay != null) {
            if (overlay.visible) {
               overlay.visible = false;
               overlay.hide();
            }
            mainScreen.pickupOverlay = null;
         }
         mainScreen.restore();
      }
   }

   /**
    * Publishes the loading flag to loadingState, which the state source combines into the screen
    * state. reason names the step that changed it; nothing shows what reads it, so it is unused.
    */
   public final void setLoading(boolean loading, String reason) {
      loadingState.onNext(Boolean.valueOf(loading));
   }
}
