/*
 * Runs one of five screens behind a single presenter, chosen by screenType: values 0 to 3 each
 * pick their own state class, and any other value falls to the order screen. createDelegate builds
 * the screen's state object and its binders. createSession wires clicks and relays on that state
 * to action constants and returns the combined Single. process turns each incoming event into
 * text, visibility, list items, timer tasks or dialogs on the same state. All three share the
 * inherited target, which every branch casts to the type built for the same screenType, and the
 * addressFormatter field, which formatAddress and several event branches read.
 */
package app.screens;

import app.availability.Availability;
import app.base2.HostedBinding;
import app.billing.BillingCallbacks;
import app.binding.ItemHolder;
import app.callbacks.DialogCallbacks;
import app.cardmessages.CardMessage;
import app.cards.CardBrandNames;
import app.connection.LazyFactory;
import app.core2.CollectionUtils;
import app.core2.GeoMath;
import app.core2.KeyValueEntry;
import app.core2.SortKey;
import app.cost.EstimatedCost;
import app.dispatch.ItemMapper;
import app.events3.RxFactory;
import app.zaltevex.util.PairFactory;
import app.flow2.ActionFactory;
import app.format.DateFormats;
import app.grpc.BaseHolder;
import app.helpers.CommonUtils;
import app.hints.HintMapper;
import app.icon.IconMapper;
import app.ids.IdGenerator;
import app.images.ServiceClassImage;
import app.labels.PaymentLabels;
import app.liveorder.ViewValueFunction;
import app.mapitems.MapState;
import app.mapitems.PlacesTask;
import app.messages.CardBrand;
import app.messages.ExtendedTariff;
import app.messages.PaymentMethod2;
import app.messages.PaymentWay;
import app.messages.Tariff;
import app.model2.ModuleState;
import app.multi.DialogActions;
import app.order.ui.AddressCommand;
import app.order.ui.AddressEvent;
import app.order.ui.ChatEvent;
import app.order.ui.DriverStatus;
import app.order.ui.OrderEvent2;
import app.order.ui.OrderScreenAction;
import app.order.ui.PaymentEvent;
import app.order.ui.PaymentMethodsInfo;
import app.order.ui.PlacesCommand;
import app.order.ui.ProfileEvent;
import app.order.ui.RoutePointType;
import app.order.ui.ServiceClassCost;
import app.order.ui.ServiceClassesInfo;
import app.order.ui.TimeValue;
import app.order.ui.WaypointAction;
import app.order.ui.WaypointsInfo;
import app.payment.methods.PaymentViewModel;
import app.payment.names.PaymentWayNames;
import app.payment.profile.PersonalInfoSelector;
import app.payment4.PaymentCard;
import app.payment6.Address2;
import app.payment6.Location2;
import app.payment6.PricingMode;
import app.payment6.Waypoint;
import app.payment6.WaypointType;
import app.places.PlaceMapping;
import app.places2.PlaceMapper;
import app.places2.PlaceType;
import app.position.ItemPosition;
import app.presentation2.ActivityFieldMapper;
import app.presentation2.EventSupplier;
import app.presentation2.OrderScreenState;
import app.presentation2.ServiceClassItem;
import app.presenter.CombinerFactory;
import app.presenter3.Emitter;
import app.presenter3.ScreenNavigator;
import app.presenter3.SimplePresenter;
import app.recycler.RecyclerCallback;
import app.relay.CallbackList;
import app.request2.RequestBuilder;
import app.ride.StatusPair;
import app.rx.Single;
import app.rx.operators.MapOperator;
import app.rx.operators.PeekOperator;
import app.selectors.DependencyProvider;
import app.state.ScreenState;
import app.stops.StopItemMapper;
import app.stops.StopsState;
import app.strings.PaymentRepository;
import app.transaction.MappingFunction;
import app.ui.actions.AddressAction;
import app.ui.actions.LocationResultAction;
import app.ui.actions.PlacesAction;
import app.ui.actions.ServiceOrderAction;
import app.ui.actions.StopsAction;
import app.ui.list.AbstractBinder;
import app.ui.list.BaseBinder;
import app.ui.list.ChoiceBinder;
import app.ui.list.DefaultBinder;
import app.ui.list.ExtendedBinder;
import app.ui.list.ExtendedTextBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.ListBinder;
import app.ui.list.ListController;
import app.ui.list.ModeBinder;
import app.ui.list.SwitchBinder;
import app.ui.list.SwitchBinderVariant;
import app.ui.list.TextBinder;
import app.ui.search.ResultFieldExtractor;
import ui.widget.SliderState;
import ui.widget.StatusKind;
import app.route.WaypointUpdater;

import buttons.ButtonModel;
import buttons.ButtonStyle;

import com.google.android.gms.internal.measurement.d4_2;

import dialogs.ActionBuilder;
import dialogs.ListOption;
import dialogs.SecondaryDialogBuilder;
import dialogs.SecondarySelection;
import dialogs.SimpleOption;

import enumvalue.wrapper.EnumAndValue;
import enumvalue.wrapper.ResultBundle;
import enumvalue.wrapper.ErrorCode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import location.actions.SupplierHolder;
import location.prompt.PermissionSpec;

import ride.RideViewModel;

import session.OptionApplier;

/**
 * screenType is fixed after construction, so one instance always serves the same screen. The
 * switch statements in createSession, createDelegate and process must agree on which state class
 * belongs to each value, or the casts of target fail with ClassCastException.
 */
public final class ScreenPresenter extends HostedBinding {
    /**
     * Turns addresses and waypoints into display text. It is public and not set by the
     * constructor, so it must be assigned before process handles a non-null address or waypoint on
     * screen 0, screen 1 or the order screen. Those branches and formatAddress dereference it
     * without a null check.
     */
    public RequestBuilder addressFormatter;
    /**
     * Values 0, 1, 2 and 3 each have their own branch in every switch. Any other value, negative
     * ones included, takes the default order-screen branch.
     */
    public final int screenType;

    /**
     * Passes the bundle to HostedBinding and records which screen this presenter drives. Nothing
     * else, addressFormatter included, is initialized here.
     */
    public ScreenPresenter(ResultBundle bundle, int screenType) {
        super(bundle);
        this.screenType = screenType;
    }

    /**
     * Builds the screen's user-input stream. An ItemHolder is created with a screen-specific
     * factory, and each control or relay on the current target is registered with the action it
     * should produce. holder.create() then returns the assembled Single. onClick binds a control
     * to a fixed action, onEvent binds a relay plus a mapper to an action, and onLoad adds a whole
     * stream without an action constant.
     */
    @Override
    public final Single createSession() {
        switch (screenType) {
            // Address-entry screen. The exit control, value changes on outputs and the pick-on-map
            // filter control each become a fixed AddressAction. Clicks on the sink2 list are
            // mapped by HintMapper before becoming SELECT_HINT, which ties the list that process
            // fills in its ordinal 3 branch to hint selection.
            case 0:
                {
                    ItemHolder holder = new ItemHolder(this, new CombinerFactory(10));
                    ModuleState moduleState = (ModuleState) this.target;
                    holder.onClick(moduleState.exitControl, AddressAction.EXIT);
                    holder.onChange(moduleState.outputs, AddressAction.ADDRESS_VALUE_CHANGED);
                    holder.onClick(moduleState.filter, AddressAction.SELECT_POINT_ON_MAP);
                    CallbackList hintClicks = moduleState.sink2.clickRelay;
                    HintMapper hintMapper = new HintMapper(21);
                    holder.onEvent(hintClicks, AddressAction.SELECT_HINT, hintMapper);
                    return holder.create();
                }
            // Screen 1 maps accountsLoader clicks to EXIT and navigation clicks to SELECT. It also
            // merges actionSink.events, the sink that process fills with a generated dialog in its
            // ordinal 6 branch.
            case 1:
                {
                    ItemHolder holder = new ItemHolder(this, new CombinerFactory(13));
                    PaymentViewModel paymentViewModel = (PaymentViewModel) this.target;
                    holder.onClick(paymentViewModel.accountsLoader, LocationResultAction.EXIT);
                    holder.onClick(paymentViewModel.navigation, LocationResultAction.SELECT);
                    holder.onLoad(paymentViewModel.actionSink.events);
                    return holder.create();
                }
            // Stops editor. Exit, add and done are plain clicks, while the shared list yields
            // three kinds of item events. Section clicks are mapped straight to EDIT_STOP. The
            // items relay and the selection relay each pass first through a MapOperator with a
            // RecyclerCallback bound to the same list, with argument 1 for deletes and 0 for
            // swaps, before their own MappingFunction turns them into DELETE_STOP and SWAP_STOP.
            case 2:
                {
                    ItemHolder holder = new ItemHolder(this, new ActionFactory(12));
                    StopsState stopsState = (StopsState) this.target;
                    holder.onClick(stopsState.exitControl, StopsAction.EXIT);
                    holder.onClick(stopsState.addControl, StopsAction.ADD_STOP);
                    holder.onClick(stopsState.doneControl, StopsAction.DONE);
                    CallbackList sectionsRelay = stopsState.list.sectionsRelay;
                    MappingFunction editMapper = new MappingFunction(10);
                    holder.onEvent(sectionsRelay, StopsAction.EDIT_STOP, editMapper);
                    ListController deleteList = stopsState.list;
                    CallbackList itemsRelay = deleteList.itemsRelay;
                    RecyclerCallback deleteCallback = new RecyclerCallback(deleteList, 1);
                    // RxFactory.assemble wraps the operator chain into a Single, which onEvent
                    // takes like any relay.
                    Single deletes = RxFactory.assemble(new MapOperator(itemsRelay, deleteCallback, 4));
                    MappingFunction deleteMapper = new MappingFunction(11);
                    holder.onEvent(deletes, StopsAction.DELETE_STOP, deleteMapper);
                    ListController swapList = stopsState.list;
                    CallbackList selectionRelay = swapList.selectionRelay;
                    RecyclerCallback swapCallback = new RecyclerCallback(swapList, 0);
                    Single swaps = RxFactory.assemble(new MapOperator(selectionRelay, swapCallback, 4));
                    MappingFunction swapMapper = new MappingFunction(12);
                    holder.onEvent(swaps, StopsAction.SWAP_STOP, swapMapper);
                    // Swipes are not turned into an action of their own. PeekOperator observes
                    // them with an OptionApplier built from the holder and STOPS_SWIPE_DEMO_SHOWN,
                    // and the resulting stream is added with onLoad rather than onEvent.
                    CallbackList swipeRelay = stopsState.list.swipeRelay;
                    OptionApplier swipeDemoShown = new OptionApplier(holder, StopsAction.STOPS_SWIPE_DEMO_SHOWN, 3);
                    holder.onLoad(RxFactory.assemble(new PeekOperator(swipeRelay, swipeDemoShown, 3)));
                    return holder.create();
                }
            // Places list, following the same pattern as the stops screen. Exit and add are
            // clicks, and swipes are peeked to report PLACES_SWIPE_DEMO_SHOWN. Item clicks become
            // EDIT_PLACE and the list's items stream becomes DELETE_PLACE. Selection events go
            // through a RecyclerCallback on listStore with argument 0 before becoming MOVE_PLACE.
            case 3:
                {
                    ItemHolder holder = new ItemHolder(this, new PairFactory(2));
                    MapState mapState = (MapState) this.target;
                    holder.onClick(mapState.exitControl, PlacesAction.EXIT);
                    // The cast requires that MapState's addControl holds a DefaultBinder by the
                    // time the session is created.
                    holder.onClick((DefaultBinder) mapState.addControl, PlacesAction.ADD_PLACE);
                    CallbackList swipeRelay = mapState.listStore.swipeRelay;
                    OptionApplier swipeDemoShown = new OptionApplier(holder, PlacesAction.PLACES_SWIPE_DEMO_SHOWN, 3);
                    holder.onLoad(RxFactory.assemble(new PeekOperator(swipeRelay, swipeDemoShown, 3)));
                    CallbackList clickRelay = mapState.listStore.clickRelay;
                    PlaceMapping editMapper = new PlaceMapping(20);
                    holder.onEvent(clickRelay, PlacesAction.EDIT_PLACE, editMapper);
                    Single deletes = mapState.listStore.getItemsStream();
                    PlaceMapping deleteMapper = new PlaceMapping(21);
                    holder.onEvent(deletes, PlacesAction.DELETE_PLACE, deleteMapper);
                    ListController listStore = mapState.listStore;
                    CallbackList selectionRelay = listStore.selectionRelay;
                    RecyclerCallback moveCallback = new RecyclerCallback(listStore, 0);
                    Single moves = RxFactory.assemble(new MapOperator(selectionRelay, moveCallback, 4));
                    PlaceMapping moveMapper = new PlaceMapping(22);
                    holder.onEvent(moves, PlacesAction.MOVE_PLACE, moveMapper);
                    return holder.create();
                }
            // Order screen. Ten controls are wired by onClick, two list relays by onEvent and the
            // action sink by onLoad. mapLayer and trafficLayer both produce ADD_STOP. After a
            // waypoints event in process, at most one of them is visible, so the add-stop action
            // is offered in exactly one place when adding points is allowed.
            default:
                {
                    ItemHolder holder = new ItemHolder(this, new PairFactory(18));
                    OrderScreenState orderScreenState = (OrderScreenState) this.target;
                    holder.onClick(orderScreenState.fareInfo, ServiceOrderAction.EXIT);
                    holder.onClick(orderScreenState.pickupTime, ServiceOrderAction.SHOW_HIGH_DEMAND_INFO);
                    holder.onClick(orderScreenState.driverInfo, ServiceOrderAction.EDIT_PICKUP);
                    holder.onClick(orderScreenState.routeInfo, ServiceOrderAction.EDIT_DESTINATION);
                    holder.onClick(orderScreenState.etaInfo, ServiceOrderAction.EDIT_STOPS);
                    DefaultBinder mapLayer = orderScreenState.mapLayer;
                    ServiceOrderAction addStop = ServiceOrderAction.ADD_STOP;
                    holder.onClick(mapLayer, addStop);
                    holder.onClick(orderScreenState.trafficLayer, addStop);
                    // paymentInfo is the list that process fills with ServiceClassItem entries.
                    // Its clicks and selections pass through ActivityFieldMapper with arguments 1
                    // and 2 to become CHOOSE_SERVICE_CLASS and SELECT_SERVICE_CLASS.
                    CallbackList clickRelay = orderScreenState.paymentInfo.clickRelay;
                    ActivityFieldMapper chooseMapper = new ActivityFieldMapper(1);
                    holder.onEvent(clickRelay, ServiceOrderAction.CHOOSE_SERVICE_CLASS, chooseMapper);
                    CallbackList selectRelay = orderScreenState.paymentInfo.selectRelay;
                    ActivityFieldMapper selectMapper = new ActivityFieldMapper(2);
                    holder.onEvent(selectRelay, ServiceOrderAction.SELECT_SERVICE_CLASS, selectMapper);
                    holder.onClick(orderScreenState.noticeLayer, ServiceOrderAction.CHOOSE_TIME);
                    holder.onClick(orderScreenState.pickupMarker, ServiceOrderAction.CHOOSE_PAYMENT_TYPE);
                    holder.onClick(orderScreenState.stopMarker, ServiceOrderAction.SET_PICKUP);
                    // The actionSink that process fills with dialogs in ordinals 7 to 11, 14 and
                    // 19 is also merged into the session as a stream.
                    holder.onLoad(orderScreenState.actionSink.events);
                    return holder.create();
                }
        }
    }

    /**
     * Creates the state object for the current screen and attaches one binder per field. Each
     * binder is given the owning state and an extractor or mapper instance with its own argument.
     * The binder class chosen for a field (flag text, switch, choice, list, mode and so on) fixes
     * which calls process can make on it later.
     */
    @Override
    public final AbstractBinder createDelegate() {
        switch (screenType) {
            case 0:
                {
                    // Screen 0 state. inputs receives place labels from process, outputs receives
                    // formatted address text, filter and sink2 are wired for clicks in
                    // createSession, and monitor is created here with a variant argument of 1.
                    ModuleState moduleState = new ModuleState(this, 1);
                    moduleState.inputs = new FlagTextBinder(moduleState, new ResultFieldExtractor(5));
                    TextBinder outputs = moduleState.outputs = moduleState.createSimpleProperty(new ResultFieldExtractor(6));
                    moduleState.filter = new DefaultBinder(moduleState, new ResultFieldExtractor(7));
                    moduleState.monitor = new SwitchBinderVariant(moduleState, new ResultFieldExtractor(8), 1);
                    moduleState.sink2 = new ListController(moduleState, new ResultFieldExtractor(9));
                    // Cleared only after every other binder is attached. The ordinal 0 branch of
                    // process later replaces this content with formatted address text or null.
                    outputs.clear();
                    return moduleState;
                }
            case 1:
                {
                    // Every binder here receives a PersonalInfoSelector with its own argument.
                    // navigation is both wired for SELECT clicks in createSession and used by
                    // process for notice text and a progress flag. fineState, authorizationState
                    // and paymentState receive address text.
                    PaymentViewModel paymentViewModel = new PaymentViewModel(this);
                    paymentViewModel.accountsLoader = new SwitchBinder(paymentViewModel, new PersonalInfoSelector(6), 0);
                    paymentViewModel.paymentSettings = new ChoiceBinder(paymentViewModel, new PersonalInfoSelector(7), 1);
                    paymentViewModel.topUpState = new FlagTextBinder(paymentViewModel, new PersonalInfoSelector(8));
                    paymentViewModel.paymentState = new FlagTextBinder(paymentViewModel, new PersonalInfoSelector(9));
                    paymentViewModel.fineState = new FlagTextBinder(paymentViewModel, new PersonalInfoSelector(10));
                    paymentViewModel.authorizationState = new FlagTextBinder(paymentViewModel, new PersonalInfoSelector(11));
                    paymentViewModel.paymentLauncher = new ExtendedTextBinder(paymentViewModel, new PersonalInfoSelector(12));
                    paymentViewModel.routeState = new BaseBinder(paymentViewModel, new PersonalInfoSelector(13));
                    paymentViewModel.navigation = new DefaultBinder(paymentViewModel, new PersonalInfoSelector(14));
                    return paymentViewModel;
                }
            case 2:
                {
                    // list and summary get opposite visibility from process each time the stops
                    // list is replaced. addControl's flag is also set there.
                    StopsState stopsState = new StopsState(this);
                    stopsState.exitControl = new DefaultBinder(stopsState, new MappingFunction(5));
                    stopsState.addControl = new DefaultBinder(stopsState, new MappingFunction(6));
                    stopsState.doneControl = new DefaultBinder(stopsState, new MappingFunction(7));
                    stopsState.list = new ListController(stopsState, new MappingFunction(8));
                    stopsState.summary = new FlagTextBinder(stopsState, new MappingFunction(9));
                    return stopsState;
                }
            case 3:
                {
                    // pageStore is made visible by process only while the places list is empty.
                    MapState mapState = new MapState(this, 1);
                    mapState.pinStore = new FlagTextBinder(mapState, new PlaceMapping(17));
                    mapState.listStore = new ListController(mapState, new PlaceMapping(18));
                    mapState.pageStore = new BaseBinder(mapState, new PlaceMapping(19));
                    return mapState;
                }
            default:
                {
                    // Every field read in createSession or process for the order screen is created
                    // here. driverInfo, routeInfo and etaInfo are ListBinders because process
                    // calls both emit and setItems on them. pickupPoints and stopPoints are
                    // ModeBinders, so process can switch pickupPoints between NORMAL and ERROR.
                    OrderScreenState orderScreenState = new OrderScreenState(this);
                    orderScreenState.fareInfo = new SwitchBinder(orderScreenState, new PlaceMapper(13), 0);
                    orderScreenState.pickupTime = new SwitchBinder(orderScreenState, new ActivityFieldMapper(0), 0);
                    orderScreenState.vehicleInfo = new BaseBinder(orderScreenState, new PlaceMapper(14));
                    orderScreenState.driverInfo = new ListBinder(orderScreenState, new PlaceMapper(15));
                    orderScreenState.mapLayer = new DefaultBinder(orderScreenState, new PlaceMapper(16));
                    orderScreenState.routeInfo = new ListBinder(orderScreenState, new PlaceMapper(17));
                    orderScreenState.trafficLayer = new DefaultBinder(orderScreenState, new PlaceMapper(18));
                    orderScreenState.etaInfo = new ListBinder(orderScreenState, new PlaceMapper(19));
                    orderScreenState.paymentInfo = new ListController(orderScreenState, new PlaceMapper(20));
                    orderScreenState.tipLayer = new DefaultBinder(orderScreenState, new PlaceMapper(21));
                    orderScreenState.noticeLayer = new DefaultBinder(orderScreenState, new PlaceMapper(22));
                    orderScreenState.pickupPoints = new ModeBinder(orderScreenState, new PlaceMapper(23));
                    orderScreenState.dropoffPoints = new SwitchBinderVariant(orderScreenState, new PlaceMapper(24), 1);
                    orderScreenState.pickupMarker = new DefaultBinder(orderScreenState, new PlaceMapper(25));
                    orderScreenState.routeOverlay = new FlagTextBinder(orderScreenState, new PlaceMapper(26));
                    orderScreenState.stopPoints = new ModeBinder(orderScreenState, new PlaceMapper(27));
                    orderScreenState.stopMarker = new DefaultBinder(orderScreenState, new PlaceMapper(28));
                    orderScreenState.stopOverlay = new FlagTextBinder(orderScreenState, new PlaceMapper(29));
                    return orderScreenState;
                }
        }
    }

    /**
     * Dispatches one event to the current screen. Each branch casts the event to the screen's
     * event class, reads its code and payload, and switches on the code's ordinal, so the branches
     * depend on the declaration order of those enums. Payloads are cast without checks, so each
     * ordinal must arrive with the payload type its branch expects. Boolean payloads are unboxed
     * and throw on null.
     */
    @Override
    public final void process(ErrorCode event) {
        switch (screenType) {
            case 0:
                {
                    EnumAndValue chatEvent = (ChatEvent) event;
                    Enum code = chatEvent.code;
                    Object payload = chatEvent.payload;
                    // Ordinal 0 formats an address, 1 emits a place label, 2 sets a flag, 3
                    // replaces the hint list through ItemMapper with argument 4, and 4 schedules a
                    // LazyFactory task on the timer with false and 3000L. Any other ordinal does
                    // nothing.
                    int ordinal = ((AddressCommand) code).ordinal();
                    AbstractBinder state = this.target;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal == 4) {
                                        ((ModuleState) state).timer.schedule(new LazyFactory(this, 1), false, 3000L);
                                    }
                                } else {
                                    ((ModuleState) state).sink2.setItems(CollectionUtils.mapAll((Collection) payload, new ItemMapper(this, 4)));
                                }
                            } else {
                                BaseBinder flagBinder = ((ModuleState) state).flagBinder;
                                flagBinder.binder.setFlag((Boolean) payload);
                            }
                        } else {
                            // Place type ordinals 0, 1 and 2 emit the home, work and other-place
                            // label from the screen state into inputs. Any other ordinal leaves
                            // inputs unchanged.
                            int placeType = ((PlaceType) payload).ordinal();
                            if (placeType != 0) {
                                if (placeType != 1) {
                                    if (placeType == 2) {
                                        ((ModuleState) state).inputs.emit(getScreenState().getOtherPlaceLabel());
                                    }
                                } else {
                                    ((ModuleState) state).inputs.emit(getScreenState().getWorkPlaceLabel());
                                }
                            } else {
                                ((ModuleState) state).inputs.emit(getScreenState().getHomePlaceLabel());
                            }
                        }
                    } else {
                        // A null address clears outputs by setting null text. Otherwise a fresh
                        // SortKey is filled as an ADDRESS_POINT with a null name and the location
                        // GeoMath.markerFor derives from the address with 0.0F. The final flag is
                        // always true here because the address is known to be non-null. toText()
                        // then renders the key.
                        Address2 address = (Address2) payload;
                        TextBinder outputs = ((ModuleState) state).outputs;
                        String text;
                        if (address != null) {
                            // addressFormatter must already be set here, or reading its client
                            // throws a NullPointerException.
                            RequestBuilder formatter = this.addressFormatter;
                            SortKey sortKey = new SortKey();
                            Location2 location = GeoMath.markerFor(address, 0.0F);
                            formatter.client.fillAddress(sortKey, WaypointType.ADDRESS_POINT, address, null, location, false, true);
                            text = sortKey.toText();
                        } else {
                            text = null;
                        }
                        outputs.setData(text);
                    }
                    return;
                }
            case 1:
                {
                    // Screen 1 reacts to WaypointAction ordinals 0 to 6. visible stays false and
                    // serves only as the fallback value in the availability branch.
                    EnumAndValue orderEvent = (OrderEvent2) event;
                    Enum code = orderEvent.code;
                    Object payload = orderEvent.payload;
                    int ordinal = ((WaypointAction) code).ordinal();
                    IconMapper iconMapper = this.iconMapper;
                    boolean visible = false;
                    AbstractBinder state = this.target;
                    switch (ordinal) {
                        case 0:
                            {
                                // Route point type ordinals 0 to 3 put the notice title, hint,
                                // subtitle or action text into navigation, in that order. Other
                                // ordinals change nothing.
                                int pointType = ((RoutePointType) payload).ordinal();
                                if (pointType != 0) {
                                    if (pointType != 1) {
                                        if (pointType != 2) {
                                            if (pointType != 3) {
                                                break;
                                            }
                                            ((PaymentViewModel) state).navigation.emit(getScreenState().getNoticeAction());
                                            break;
                                        }
                                        ((PaymentViewModel) state).navigation.emit(getScreenState().getNoticeSubtitle());
                                        break;
                                    }
                                    ((PaymentViewModel) state).navigation.emit(getScreenState().getNoticeHint());
                                    break;
                                }
                                ((PaymentViewModel) state).navigation.emit(getScreenState().getNoticeTitle());
                                break;
                            }
                        case 1:
                            {
                                // A null waypoint hides fineState and authorizationState without
                                // clearing their text. Otherwise MAJOR goes to fineState and MINOR
                                // to authorizationState, and each is shown only when
                                // CollectionUtils.hasText accepts its own part. A waypoint with
                                // text only in MAJOR therefore shows a single line.
                                Waypoint waypoint = (Waypoint) payload;
                                if (waypoint == null) {
                                    PaymentViewModel paymentViewModel = (PaymentViewModel) state;
                                    paymentViewModel.fineState.setVisible(false);
                                    paymentViewModel.authorizationState.setVisible(false);
                                    break;
                                }
                                SortKey formatAddress = formatAddress(waypoint);
                                PaymentViewModel paymentViewModel = (PaymentViewModel) state;
                                Emitter fineState = paymentViewModel.fineState;
                                FlagTextBinder authorizationState = paymentViewModel.authorizationState;
                                fineState.emit(formatAddress.MAJOR);
                                paymentViewModel.fineState.setVisible(CollectionUtils.hasText(formatAddress.MAJOR));
                                authorizationState.emit(formatAddress.MINOR);
                                authorizationState.setVisible(CollectionUtils.hasText(formatAddress.MINOR));
                                break;
                            }
                        case 2:
                            {
                                // Unlike ordinal 1, the two parts are appended into one string,
                                // directly after each other and skipping nulls. With MAJOR "A" and
                                // MINOR null the text is "A". paymentState is shown only when
                                // hasText accepts the joined result.
                                Waypoint waypoint = (Waypoint) payload;
                                if (waypoint == null) {
                                    ((PaymentViewModel) state).paymentState.setVisible(false);
                                    break;
                                }
                                SortKey formatAddress = formatAddress(waypoint);
                                StringBuilder sb = new StringBuilder();
                                String major = formatAddress.MAJOR;
                                if (major != null) {
                                    sb.append(major);
                                }
                                String minor = formatAddress.MINOR;
                                if (minor != null) {
                                    sb.append(minor);
                                }
                                String text = sb.toString();
                                PaymentViewModel paymentViewModel = (PaymentViewModel) state;
                                paymentViewModel.paymentState.emit(text);
                                paymentViewModel.paymentState.setVisible(CollectionUtils.hasText(text));
                                break;
                            }
                        case 3:
                            {
                                // paymentSettings is shown for any availability other than UNKNOWN
                                // and AVAILABLE, and for those two it gets the false held in
                                // visible. Ordinal 1 fills the no-service icon, title and
                                // subtitle, and ordinal 3 the third-party ones. Ordinals 0 and 2
                                // reset all three fields to null, and any other ordinal leaves
                                // them as they were. A null payload passes the visibility test and
                                // then throws at ordinal().
                                Availability availability = (Availability) payload;
                                ChoiceBinder paymentSettings = ((PaymentViewModel) state).paymentSettings;
                                paymentSettings.setVisible(availability != Availability.UNKNOWN && availability != Availability.AVAILABLE ? true : visible);
                                int availabilityOrdinal = availability.ordinal();
                                if (availabilityOrdinal != 0) {
                                    if (availabilityOrdinal == 1) {
                                        ((SwitchBinder) paymentSettings.titleLabel).emit(iconMapper.resolveIcon("MAP_CARD_NO_SERVICE"));
                                        ((SimplePresenter) paymentSettings.subtitleLabel).emit(getScreenState().getNoServiceTitle());
                                        ((SimplePresenter) paymentSettings.iconHolder).emit(getScreenState().getNoServiceSubtitle());
                                        break;
                                    }
                                    if (availabilityOrdinal != 2) {
                                        if (availabilityOrdinal != 3) {
                                            break;
                                        }
                                        ((SwitchBinder) paymentSettings.titleLabel).emit(iconMapper.resolveIcon("MAP_CARD_THIRD_PARTY"));
                                        ((SimplePresenter) paymentSettings.subtitleLabel).emit(getScreenState().getThirdPartyTitle());
                                        ((SimplePresenter) paymentSettings.iconHolder).emit(getScreenState().getThirdPartySubtitle());
                                        break;
                                    }
                                }
                                ((SwitchBinder) paymentSettings.titleLabel).emit(null);
                                ((SimplePresenter) paymentSettings.subtitleLabel).emit(null);
                                ((SimplePresenter) paymentSettings.iconHolder).emit(null);
                                break;
                            }
                        case 4:
                            {
                                // Driver status ordinal 0 sets the launcher slider to EMPTY and
                                // ordinal 1 to DRAGGING. Other ordinals leave it unchanged.
                                int driverStatus = ((DriverStatus) payload).ordinal();
                                if (driverStatus != 0) {
                                    if (driverStatus != 1) {
                                        break;
                                    }
                                    ((PaymentViewModel) state).paymentLauncher.emit(SliderState.DRAGGING);
                                    break;
                                }
                                ((PaymentViewModel) state).paymentLauncher.emit(SliderState.EMPTY);
                                break;
                            }
                        case 5:
                            {
                                // Ordinal 5 drives the progress flag of the navigation binder from
                                // a Boolean payload.
                                BaseBinder navigation = ((PaymentViewModel) state).navigation;
                                navigation.progressBinder.setFlag((Boolean) payload);
                                break;
                            }
                        // Ordinal 6 builds a dialog from the PermissionSpec payload with
                        // IdGenerator.generate, passing DialogCallbacks, the payment repository
                        // and the icon mapper. The dialog goes into actionSink, whose events
                        // createSession merges into the session.
                        case 6:
                            ((PaymentViewModel) state).actionSink.update(IdGenerator.generate((PermissionSpec) payload, new DialogCallbacks(12), this.viewModel.getPaymentRepository(), iconMapper));
                            break;
                        default:
                            break;
                    }
                    return;
                }
            case 2:
                {
                    // Stops-screen events: ordinal 0 rebuilds the list, 1 plays the swipe demo, 2
                    // sets the add control's flag and 3 shows a one-button dialog. Other ordinals
                    // are ignored.
                    EnumAndValue addressEvent = (AddressEvent) event;
                    Enum code = addressEvent.code;
                    Object payload = addressEvent.payload;
                    // The code enum here is app.order.ui.StopsAction, a different class from the
                    // app.ui.actions.StopsAction constants emitted in createSession. The two sets
                    // of names are kept apart only by their package.
                    int ordinal = ((app.order.ui.StopsAction) code).ordinal();
                    AbstractBinder state = this.target;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal == 3) {
                                    ScreenState screenState = getScreenState();
                                    ExtendedBinder actionSink = ((StopsState) state).actionSink;
                                    DialogActions dismissAction = new DialogActions(19);
                                    String supportLabel = this.viewModel.getPaymentRepository().getSupportLabel();
                                    // The single button uses the support label in SECONDARY style
                                    // and DialogActions with argument 19 as its supplier.
                                    SupplierHolder button = new SupplierHolder(dismissAction, new ButtonModel(supportLabel, ButtonStyle.SECONDARY));
                                    // The screen state's dialog title and message, the button and
                                    // actionSink are handed together to a_2.p.
                                    org.conscrypt.a_2.p(screenState.getDialogTitle(), screenState.getDialogMessage(), button, actionSink);
                                }
                            } else {
                                BaseBinder addControl = ((StopsState) state).addControl;
                                addControl.binder.setFlag((Boolean) payload);
                            }
                        } else {
                            ((StopsState) state).list.playSwipeDemo();
                        }
                    } else {
                        // Each stop is mapped by StopItemMapper. One AtomicInteger, starting at
                        // zero for every event, and the list size are shared across all items of
                        // that event. The list and summary then get opposite visibility: an empty
                        // payload hides the list and shows summary, and one or more stops do the
                        // reverse.
                        List list = (List) payload;
                        AtomicInteger atomicInteger = new AtomicInteger();
                        int size = list.size();
                        ArrayList mapAll = CollectionUtils.mapAll(list, new StopItemMapper(this, atomicInteger, size));
                        StopsState stopsState = (StopsState) state;
                        stopsState.list.setItems(mapAll);
                        boolean isNotEmpty = CollectionUtils.isNotEmpty(mapAll);
                        stopsState.list.setVisible(isNotEmpty);
                        stopsState.summary.setVisible(!isNotEmpty);
                    }
                    return;
                }
            case 3:
                {
                    // Places-screen events: ordinal 0 rebuilds the list and 1 plays the swipe
                    // demo. Ordinals 2, 3 and 4 schedule PlacesTask with arguments 0, 1 and 2 on
                    // the timer, the first two with true and the last with false, always with
                    // 3000L.
                    EnumAndValue paymentEvent = (PaymentEvent) event;
                    int ordinal = ((PlacesCommand) paymentEvent.code).ordinal();
                    AbstractBinder state = this.target;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal == 4) {
                                        ((MapState) state).timer.schedule(new PlacesTask(this, 2), false, 3000L);
                                    }
                                } else {
                                    ((MapState) state).timer.schedule(new PlacesTask(this, 1), true, 3000L);
                                }
                            } else {
                                ((MapState) state).timer.schedule(new PlacesTask(this, 0), true, 3000L);
                            }
                        } else {
                            ((MapState) state).listStore.playSwipeDemo();
                        }
                    } else {
                        // Each saved place is mapped through ItemMapper with argument 26.
                        // pageStore is visible exactly when the mapped list is empty.
                        ArrayList mapAll = CollectionUtils.mapAll((Collection) paymentEvent.payload, new ItemMapper(this, 26));
                        MapState mapState = (MapState) state;
                        mapState.listStore.setItems(mapAll);
                        mapState.pageStore.setVisible(mapAll.isEmpty());
                    }
                    return;
                }
            default:
                {
                    // Order-screen events cover ordinals 0 to 19. errorKind, iconMapper,
                    // secondary, index, viewModel and state are read once here and shared by the
                    // cases below. index is advanced only by the payment summary loop.
                    EnumAndValue profileEvent = (ProfileEvent) event;
                    Enum code = profileEvent.code;
                    Object payload = profileEvent.payload;
                    int ordinal = ((OrderScreenAction) code).ordinal();
                    StatusKind errorKind = StatusKind.ERROR;
                    IconMapper iconMapper = this.iconMapper;
                    ButtonStyle secondary = ButtonStyle.SECONDARY;
                    int index = 0;
                    RideViewModel viewModel = this.viewModel;
                    AbstractBinder state = this.target;
                    switch (ordinal) {
                        case 0:
                            {
                                // A true payload shows the cross icon and close label, and false
                                // shows the back arrow and back label. A null payload fails on
                                // unboxing.
                                boolean closing = (Boolean) payload;
                                OrderScreenState orderScreenState = (OrderScreenState) state;
                                orderScreenState.fareInfo.emit(iconMapper.resolveIcon(closing ? "CROSS" : "ARROW_LEFT"));
                                orderScreenState.fareInfo.setDescription(closing ? viewModel.getPaymentRepository().getCloseLabel() : viewModel.getPaymentRepository().getBackLabel());
                                break;
                            }
                        case 1:
                            {
                                // Pickup and destination each fill a ListBinder with title and
                                // subtitle from formatWaypoint, calling it twice per waypoint, and
                                // hide the binder when the waypoint is absent. The add-stop
                                // controls split on destination: with allowAddPoints true,
                                // mapLayer shows while there is no destination and trafficLayer
                                // once there is one, so they never show together.
                                WaypointsInfo waypointsInfo = (WaypointsInfo) payload;
                                WaypointUpdater pickup = waypointsInfo.pickupRouteItem;
                                int pointsCount = waypointsInfo.pointsCount;
                                boolean allowAddPoints = waypointsInfo.allowAddPoints;
                                WaypointUpdater stop = waypointsInfo.stopRouteItem;
                                boolean hasPickup = pickup != null;
                                OrderScreenState orderScreenState = (OrderScreenState) state;
                                ListBinder driverInfo = orderScreenState.driverInfo;
                                DefaultBinder mapLayer = orderScreenState.mapLayer;
                                ListBinder routeInfo = orderScreenState.routeInfo;
                                ListBinder etaInfo = orderScreenState.etaInfo;
                                driverInfo.emit(hasPickup ? this.addressFormatter.formatWaypoint(pickup).title : null);
                                driverInfo.setItems(hasPickup ? this.addressFormatter.formatWaypoint(pickup).subtitle : null);
                                driverInfo.setVisible(hasPickup);
                                WaypointUpdater destination = waypointsInfo.destinationRouteItem;
                                boolean hasDestination = destination != null;
                                routeInfo.emit(hasDestination ? this.addressFormatter.formatWaypoint(destination).title : null);
                                routeInfo.setItems(hasDestination ? this.addressFormatter.formatWaypoint(destination).subtitle : null);
                                routeInfo.setVisible(hasDestination);
                                mapLayer.setVisible(!hasDestination && allowAddPoints);
                                // The route hint is emitted into mapLayer even when it is hidden,
                                // so the text is ready when it becomes visible.
                                mapLayer.emit(getScreenState().getRouteHint());
                                orderScreenState.trafficLayer.setVisible(hasDestination && allowAddPoints);
                                // Subtracting 2 treats two points as the endpoints, so
                                // intermediate stops exist only above 2. With 2 or fewer points,
                                // etaInfo is only hidden and keeps its previous text.
                                if (pointsCount > 2) {
                                    etaInfo.setVisible(true);
                                    // A single intermediate stop is shown by its address, more stops by their count
                                    boolean showStopAddress = pointsCount == 3 && stop != null;
                                    // Example: pointsCount 5 gives extraStops 3, so the title
                                    // comes from formatStop with fareAt(3) and formatIndex(3), and
                                    // the subtitle is null. pointsCount 3 with a null stop also
                                    // takes this path, with extraStops 1.
                                    int extraStops = pointsCount - 2;
                                    etaInfo.emit(showStopAddress ? this.addressFormatter.formatWaypoint(stop).title : viewModel.getPaymentRepository().formatStop(viewModel.getFareStore().fareAt(extraStops), getFormatter().formatIndex(extraStops)));
                                    etaInfo.setItems(showStopAddress ? this.addressFormatter.formatWaypoint(stop).subtitle : null);
                                    break;
                                }
                                etaInfo.setVisible(false);
                                break;
                            }
                        case 2:
                            {
                                // Builds one ServiceClassItem per entry of serviceClasses, keeping
                                // their order, in a list presized to the entry count. Each entry's
                                // key is the class and its value the tariff list. Only the first
                                // tariff is read, so an empty tariff list throws
                                // IndexOutOfBoundsException. The finished list replaces the items
                                // of paymentInfo.
                                ServiceClassesInfo serviceClassesInfo = (ServiceClassesInfo) payload;
                                List serviceClasses = serviceClassesInfo.serviceClasses;
                                Map serviceClassesCost = serviceClassesInfo.serviceClassesCost;
                                StatusPair selectedServiceClass = serviceClassesInfo.selectedServiceClass;
                                boolean showEstimateCost = serviceClassesInfo.showEstimateCost;
                                ArrayList arrayList = new ArrayList<>(serviceClasses.size());
                                for (KeyValueEntry keyValueEntry : (List<KeyValueEntry>) serviceClasses) {
                                    StatusPair serviceClass = (StatusPair) keyValueEntry.key;
                                    List tariffs = (List) keyValueEntry.value;
                                    Tariff tariff = (ExtendedTariff) tariffs.get(0);
                                    // The image is looked up by the same class key and stays null
                                    // when serviceClassImages has no entry for it.
                                    ServiceClassImage image = (ServiceClassImage) serviceClassesInfo.serviceClassImages.get(serviceClass);
                                    // serviceName is taken from the first tariff only when d4_2.B
                                    // accepts the tariff list; otherwise null is passed to the
                                    // item.
                                    String serviceName = d4_2.B(tariffs) ? tariff.serviceName : null;
                                    boolean hourly = tariff.tariffType == PricingMode.HOURLY;
                                    // Only the entry equal to selectedServiceClass is marked
                                    // selected. A null selection marks none, since equals with
                                    // null returns false.
                                    boolean selected = serviceClass.equals(selectedServiceClass);
                                    ServiceClassCost cost;
                                    // With showEstimateCost false, cost and estimate are both null
                                    // even when serviceClassesCost has data. With it true, a class
                                    // missing from the map also yields nulls.
                                    if (showEstimateCost) {
                                        cost = (ServiceClassCost) serviceClassesCost.get(serviceClass);
                                    } else {
                                        cost = null;
                                    }
                                    EstimatedCost estimate = cost != null ? cost.estimate : null;
                                    arrayList.add(new ServiceClassItem(this, serviceClass.first, estimate, serviceName, hourly, selected, cost, image));
                                }
                                ((OrderScreenState) state).paymentInfo.setItems(arrayList);
                                break;
                            }
                        // Scrolls the service-class list to an ItemPosition built from 0 and the
                        // Integer payload, which must be non-null to unbox.
                        case 3:
                            ((OrderScreenState) state).paymentInfo.scrollTo(new ItemPosition(0, (Integer) payload));
                            break;
                        // Ordinals 4 and 5 show and hide tipLayer and ignore the payload.
                        case 4:
                            ((OrderScreenState) state).tipLayer.setVisible(true);
                            break;
                        case 5:
                            ((OrderScreenState) state).tipLayer.setVisible(false);
                            break;
                        case 6:
                            {
                                // Builds the payment summary text by giving each method a label by
                                // its type ordinal and joining the labels with ", ". With no
                                // methods, the summary is getDefaultAddress() when cards is
                                // non-empty, else null. Example: two methods of types 0 and 5 give
                                // the cash label, a comma and a space, then the wallet label.
                                PaymentMethodsInfo paymentMethodsInfo = (PaymentMethodsInfo) payload;
                                List methods = paymentMethodsInfo.methods;
                                Collection cardCollection = paymentMethodsInfo.cardCollection;
                                List cards = paymentMethodsInfo.cards;
                                String summary;
                                if (methods.size() > 0) {
                                    PaymentLabels labels = getTexts();
                                    boolean multiple = methods.size() > 1;
                                    StringBuilder builder = new StringBuilder();
                                    int size = methods.size();
                                    for (; index < size; index++) {
                                        PaymentMethod2 method = (PaymentMethod2) methods.get(index);
                                        // Type ordinal 0 uses the cash label, 3 the terminal
                                        // label, 5 the wallet label and 6 the method's own label.
                                        // Ordinal 7 uses the PaymentWayNames name of a fixed
                                        // payment way, and 1 is handled as a card. Ordinals 2, 4
                                        // and any above 7 fall back to toString().
                                        int methodType = method.paymentMethodType.ordinal();
                                        String label;
                                        if (methodType != 0) {
                                            if (methodType != 1) {
                                                if (methodType != 3) {
                                                    if (methodType != 5) {
                                                        if (methodType != 6) {
                                                            if (methodType != 7) {
                                                                label = method.toString();
                                                            } else {
                                                                label = PaymentWayNames.nameOf(PaymentWay.BY_NATIVE_APPLE_PAY);
                                                            }
                                                        } else {
                                                            label = method.label;
                                                        }
                                                    } else {
                                                        label = labels.getWalletLabel();
                                                    }
                                                } else {
                                                    label = labels.getTerminalLabel();
                                                }
                                            } else if (multiple) {
                                                label = labels.getCardLabel();
                                            } else {
                                                // When a card is the only method, the selected card
                                                // is looked up among cards and cardCollection and
                                                // its display name is shown. The generic card label
                                                // is used when no card is found, as it always is
                                                // when there are several methods.
                                                PaymentCard card = CommonUtils.findSelectedCard(cards, cardCollection);
                                                if (card != null) {
                                                    label = card.getDisplayName();
                                                } else {
                                                    label = labels.getCardLabel();
                                                }
                                            }
                                        } else {
                                            label = labels.getCashLabel();
                                        }
                                        // A null label is skipped along with its separator. The
                                        // separator is added only after indexes below the last
                                        // one. The result is trimmed, and an empty string becomes
                                        // null.
                                        if (label != null) {
                                            builder.append(label);
                                            if (index < size - 1) {
                                                builder.append(", ");
                                            }
                                        }
                                    }
                                    summary = builder.toString().trim();
                                    if (summary.isEmpty()) {
                                        summary = null;
                                    }
                                } else if (CollectionUtils.isNotEmpty(cards)) {
                                    summary = getScreenState().getDefaultAddress();
                                } else {
                                    summary = null;
                                }
                                OrderScreenState orderScreenState = (OrderScreenState) state;
                                Emitter routeOverlay = orderScreenState.routeOverlay;
                                SwitchBinderVariant dropoffPoints = orderScreenState.dropoffPoints;
                                routeOverlay.emit(summary);
                                // The icon beside the summary appears only when there is exactly
                                // one method. By type ordinal it shows cash, the card's brand,
                                // terminal, wallet, corporate or the ordinal 7 icon. Any other
                                // type, zero methods or several methods hide the icon and clear it
                                // to null.
                                if (methods.size() == 1) {
                                    dropoffPoints.setVisible(true);
                                    int methodType = ((PaymentMethod2) methods.get(0)).paymentMethodType.ordinal();
                                    if (methodType != 0) {
                                        if (methodType != 1) {
                                            if (methodType != 3) {
                                                if (methodType != 5) {
                                                    if (methodType != 6) {
                                                        if (methodType != 7) {
                                                            dropoffPoints.setVisible(false);
                                                            dropoffPoints.emit(null);
                                                            break;
                                                        }
                                                        dropoffPoints.emit(iconMapper.resolveIcon("APPLE_PAY"));
                                                        break;
                                                    }
                                                    dropoffPoints.emit(iconMapper.resolveIcon("PAYMENT_CORPORATE"));
                                                    break;
                                                }
                                                dropoffPoints.emit(iconMapper.resolveIcon("PAYMENT_WALLET"));
                                                break;
                                            }
                                            dropoffPoints.emit(iconMapper.resolveIcon("PAYMENT_TERMINAL"));
                                            break;
                                        }
                                        // For a single card, the brand of the selected card goes
                                        // through CardBrandNames.format to get the icon key. With
                                        // no selected card, null is passed to format.
                                        BaseHolder selectedCard = CommonUtils.findSelectedCard(cards, cardCollection);
                                        dropoffPoints.emit(iconMapper.resolveIcon(CardBrandNames.format(selectedCard != null ? (CardBrand) ((CardMessage) selectedCard.message).brand : null)));
                                        break;
                                    }
                                    dropoffPoints.emit(iconMapper.resolveIcon("PAYMENT_CASH"));
                                    break;
                                }
                                dropoffPoints.setVisible(false);
                                dropoffPoints.emit(null);
                                break;
                            }
                        case 7:
                            {
                                // Ordinals 7 and 8 build two-button dialogs with title and hint
                                // from the screen state and push the built dialog into actionSink.
                                // Ordinal 7 pairs EventSupplier 4 with DialogActions 19 and the
                                // secondary label. Ordinal 8 pairs EventSupplier 0 with
                                // EventSupplier 1 and the negative label.
                                SecondaryDialogBuilder builder = new SecondaryDialogBuilder(3);
                                builder.title = getScreenState().getSelectorTitle();
                                builder.hint = getScreenState().getSelectorHint();
                                builder.addPositiveAction(new EventSupplier(4), viewModel.getPaymentRepository().getPrimaryLabel());
                                builder.addNegativeAction(new DialogActions(19), viewModel.getPaymentRepository().getSecondaryLabel());
                                SecondarySelection dialog = builder.build();
                                ((OrderScreenState) state).actionSink.update(dialog);
                                break;
                            }
                        case 8:
                            {
                                SecondaryDialogBuilder builder = new SecondaryDialogBuilder(3);
                                builder.title = getScreenState().getServiceTitle();
                                builder.hint = getScreenState().getServiceHint();
                                builder.addPositiveAction(new EventSupplier(0), viewModel.getPaymentRepository().getPrimaryLabel());
                                builder.addNegativeAction(new EventSupplier(1), viewModel.getPaymentRepository().getNegativeLabel());
                                SecondarySelection dialog = builder.build();
                                ((OrderScreenState) state).actionSink.update(dialog);
                                break;
                            }
                        case 9:
                            {
                                // Ordinals 9 to 11 show one-button ListOption dialogs. Ordinals 9
                                // and 10 share the payment title and the confirm label in
                                // secondary style but differ in the button supplier. Ordinal 10
                                // also builds its hint from the payload method's label, so that
                                // payload must be a non-null PaymentMethod2.
                                BillingCallbacks callbacks = new BillingCallbacks(29);
                                String confirmLabel = viewModel.getPaymentRepository().getConfirmLabel();
                                SupplierHolder button = new SupplierHolder(callbacks, new ButtonModel(confirmLabel, secondary));
                                String title = getScreenState().getPaymentTitle();
                                String hint = getScreenState().getPaymentHint();
                                ListOption dialog = new ListOption(title, hint, button);
                                ((OrderScreenState) state).actionSink.update(dialog);
                                break;
                            }
                        case 10:
                            {
                                PaymentMethod2 method = (PaymentMethod2) payload;
                                EventSupplier supplier = new EventSupplier(2);
                                String confirmLabel = viewModel.getPaymentRepository().getConfirmLabel();
                                SupplierHolder button = new SupplierHolder(supplier, new ButtonModel(confirmLabel, secondary));
                                String title = getScreenState().getPaymentTitle();
                                String hint = getScreenState().getPaymentHintFor(method.label);
                                ListOption dialog = new ListOption(title, hint, button);
                                ((OrderScreenState) state).actionSink.update(dialog);
                                break;
                            }
                        case 11:
                            {
                                // Ordinal 11 has no title, only the corporate hint, and a
                                // support-label button backed by DialogActions 19.
                                DialogActions dismissAction = new DialogActions(19);
                                String supportLabel = viewModel.getPaymentRepository().getSupportLabel();
                                SupplierHolder button = new SupplierHolder(dismissAction, new ButtonModel(supportLabel, secondary));
                                String hint = getScreenState().getCorporateHint();
                                ListOption dialog = new ListOption(null, hint, button);
                                ((OrderScreenState) state).actionSink.update(dialog);
                                break;
                            }
                        case 12:
                            // A true payload selects a ViewValueFunction over the payment
                            // repository in the navigator, and false clears the selection. A null
                            // payload fails on unboxing.
                            if ((Boolean) payload) {
                                ScreenNavigator navigator = ((OrderScreenState) state).navigator;
                                PaymentRepository paymentRepository = viewModel.getPaymentRepository();
                                navigator.select(new ViewValueFunction(paymentRepository, 1), null);
                                break;
                            }
                            ((OrderScreenState) state).navigator.clearSelection();
                            break;
                        case 13:
                            {
                                // Ordinals 13 and 15 set a flag from a Boolean payload on
                                // pickupTime and stopOverlay respectively.
                                BaseBinder pickupTime = ((OrderScreenState) state).pickupTime;
                                pickupTime.binder.setFlag((Boolean) payload);
                                break;
                            }
                        case 14:
                            {
                                ScreenState screenState = getScreenState();
                                // Ordinal 14 builds a single-action dialog with the confirm label,
                                // the screen state's title and label, and the large high-demand
                                // icon.
                                ActionBuilder builder = new ActionBuilder(new DialogActions(19), viewModel.getPaymentRepository().getConfirmLabel());
                                builder.title = screenState.getTitle();
                                builder.body = screenState.getLabel();
                                builder.icon = iconMapper.resolveIcon("HIGH_DEMAND_BIG");
                                SimpleOption dialog = builder.build();
                                ((OrderScreenState) state).actionSink.update(dialog);
                                break;
                            }
                        case 15:
                            {
                                BaseBinder stopOverlay = ((OrderScreenState) state).stopOverlay;
                                stopOverlay.binder.setFlag((Boolean) payload);
                                break;
                            }
                        case 16:
                            {
                                // A non-null, non-zero time is formatted with the profile store's
                                // mediumDateTimeFormat, while null or 0 shows the default time
                                // text. pickupPoints then switches to NORMAL mode when the value
                                // is enabled and to ERROR otherwise.
                                TimeValue timeValue = (TimeValue) payload;
                                OrderScreenState orderScreenState = (OrderScreenState) state;
                                Emitter pickupPoints = orderScreenState.pickupPoints;
                                Long time = timeValue.time;
                                String text;
                                if (time != null && time.longValue() != 0L) {
                                    DateFormats dateFormats = viewModel.getProfileStore();
                                    Long value = timeValue.time;
                                    text = dateFormats.mediumDateTimeFormat.format(value);
                                } else {
                                    text = getScreenState().getDefaultTime();
                                }
                                pickupPoints.emit(text);
                                orderScreenState.pickupPoints.setMode(timeValue.enabled ? StatusKind.NORMAL : errorKind);
                                break;
                            }
                        case 17:
                            {
                                // Shows the period dialog and marks pickupPoints with ERROR right
                                // away, before the dialog is answered. The field stays in error
                                // mode until an ordinal 16 event sets its mode again.
                                ScreenState screenState = getScreenState();
                                SecondaryDialogBuilder builder = new SecondaryDialogBuilder(3);
                                builder.title = screenState.getPeriodTitle();
                                builder.hint = screenState.getPeriodHint();
                                builder.addPositiveAction(new EventSupplier(3), screenState.getPeriodLabel());
                                builder.addNegativeAction(new DialogActions(19), viewModel.getPaymentRepository().getSecondaryLabel());
                                SecondarySelection dialog = builder.build();
                                OrderScreenState orderScreenState = (OrderScreenState) state;
                                orderScreenState.actionSink.update(dialog);
                                orderScreenState.pickupPoints.setMode(errorKind);
                                break;
                            }
                        // Schedules a DependencyProvider task bound to this presenter on the
                        // order-screen timer with false and 3000L, as the other screens do with
                        // their own task types.
                        case 18:
                            ((OrderScreenState) state).timer.schedule(new DependencyProvider(this, 3), false, 3000L);
                            break;
                        case 19:
                            {
                                // Builds the same kind of support-button dialog as the stops
                                // screen's ordinal 3, here with the fallback title and a null
                                // message.
                                ExtendedBinder actionSink = ((OrderScreenState) state).actionSink;
                                DialogActions dismissAction = new DialogActions(19);
                                String supportLabel = viewModel.getPaymentRepository().getSupportLabel();
                                SupplierHolder button = new SupplierHolder(dismissAction, new ButtonModel(supportLabel, secondary));
                                org.conscrypt.a_2.p(getScreenState().getDialogFallbackTitle(), null, button, actionSink);
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
        }
    }

    /**
     * Fills a new SortKey for one waypoint; process then reads its MAJOR and MINOR parts. The name
     * is the passenger display name, or displayName when that is null. The last flag tells
     * fillAddress whether an address is present. The waypoint must be non-null and
     * addressFormatter already set.
     */
    public SortKey formatAddress(Waypoint waypoint) {
        SortKey sortKey = new SortKey();
        String passengerDisplayName = waypoint.passengerDisplayName;
        String name = passengerDisplayName == null ? waypoint.displayName : passengerDisplayName;
        RequestBuilder formatter = this.addressFormatter;
        WaypointType type = waypoint.type;
        Address2 address = waypoint.address;
        Location2 location = waypoint.location;
        boolean hasAddress = address != null;
        formatter.client.fillAddress(sortKey, type, address, name, location, false, hasAddress);
        return sortKey;
    }
}
