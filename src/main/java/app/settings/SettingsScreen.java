/*
 * Presenter for four settings screens selected by a type code: 0 is pickup details, 1 customer
 * promo, 2 appearance, and any other value feedback topics. initialize must run before
 * subscribeEvents and handleAction, since it fills strings2, iconProvider and the type-specific
 * settingsState and payload from the dependency graph. Those two Object fields hold different
 * types per screen and are cast at each use. subscribeEvents posts the screen model, or for
 * feedback topics subscribes to worker events. handleAction turns user events into navigation
 * back, order stream updates, theme changes or launched flows.
 */
package app.settings;

import enumvalue.wrapper.ActionCode;

import app.messages.FeedbackTopic;

import appearance.ThemeSettings;

import core.CoreComponent;

import customer.SettingsState;

import delegates.TaggedDelegate;

import app.di.AppComponent;

import e90.l;

import app.factory2.LeftRightTransitionSupplier;
import app.factory2.ObservableFactory;
import factory.RouteCallback;

import flows.FlowSource;

import app.factory.ComponentFactory;
import handlers.RouteHandler;

import handling.HandlerView;

import app.icon.IconMapper;

import app.image.TypedHolder;

import app.imaging.IntValueWrapper;

import j90.f_2;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import launching.FlowLauncher;

import notification.model.ActionModel;
import notification.model.DetailsModel;
import notification.model.EmptyEvent;
import notification.model.ListModel;
import notification.model.StatusEvent;
import notification.model.ToggleModel;

import m90.i_2;

import mappers.TaggedFunction;

import app.payment6.Address2;
import app.payment6.Point2;
import app.payment6.Waypoint;

import app.flow2.ResultConsumer;
import app.flow2.ThemeMode;

import orders.CreateOrderStream;

import presenter.ScreenPresenter;

import app.customer2.RewardType;

import app.session.SessionComponent;

import app.core.SessionState;

import store.WorkerQueue;

import streams.StreamValues;

import constants.StringTable;

import themes.ThemeOption;
import themes.ThemeStore;

import app.core2.CollectionUtils;
import app.core2.GeoMath;

import waypoints.OptionSelectionStream;
import waypoints.WaypointList;

public final class SettingsScreen extends ScreenPresenter {
    /**
     * Holds a SettingsState for types 0 and 1 and a ThemeStore for type 2. For other types it
     * holds the settings source's observableFactory result, which handleAction casts to
     * ObservableFactory.
     */
    public Object settingsState;
    /**
     * String table that supplies the close and back labels; initialize sets it for every type.
     */
    public StringTable strings2;
    public IconMapper iconProvider;
    /**
     * Fixed at construction, it selects the branch in every switch in this class.
     */
    public final int _screenType;
    /**
     * Type 0 holds the CreateOrderStream, type 1 an ObservableFactory, type 2 ThemeSettings, and
     * other types a TaggedDelegate over the worker queue. initialize does not set it for type 0,
     * so that type gets it only from the stream constructor.
     */
    public Object payload;

    /**
     * Generic constructor that leaves payload unset; pickup details screens take their stream from
     * the constructor at the end of the class.
     */
    public SettingsScreen(TypedHolder typedHolder, int i) {
        super(typedHolder);
        this._screenType = i;
    }

    @Override
    public final void subscribeEvents() {
        // Every case calls super.subscribeEvents before emitting its own content.
        switch (this._screenType) {
            case 0: {
                super.subscribeEvents();
                CreateOrderStream stream = (CreateOrderStream) this.payload;
                // The pickup is point 0 of the driver pool. A missing waypoint or address gives a
                // null premise instead of an exception.
                Waypoint orderPickup = stream.driverPool.getPoint(0).waypoint;
                Address2 address = orderPickup != null ? orderPickup.address : null;
                String premise = address != null ? address.premise : null;
                // An empty extra info Optional in the stream becomes null.
                String extraInfo = (String) ((Optional) StreamValues.current(stream.extraInfo)).orElse(null);
                IntValueWrapper closeIcon = this.iconProvider.resolveIcon("CROSS");
                String closeText = this.strings2.closeText();
                String title = ((SettingsState) this.settingsState).pickupDetailsTitle();
                // Nulls become empty strings, so with no address premiseValue is "" rather than
                // null; extraInfoValue is handled the same way.
                String premiseValue = premise == null ? "" : premise;
                String premiseLabel = ((SettingsState) this.settingsState).premiseLabel();
                String extraInfoValue = extraInfo != null ? extraInfo : "";
                String extraInfoLabel = ((SettingsState) this.settingsState).extraInfoLabel();
                String confirmText = ((SettingsState) this.settingsState).confirmText();
                // By position, premiseValue lands in disableUntilRefresh, premiseLabel in hint,
                // extraInfoValue in eventType, extraInfoLabel in flowTag and confirmText in flow.
                postAction(new SettingsItem(closeIcon, closeText, title, premiseValue, premiseLabel, extraInfoValue, extraInfoLabel, confirmText));
                return;
            }
            case 1: {
                super.subscribeEvents();
                IntValueWrapper backIcon = this.iconProvider.resolveIcon("ARROW_LEFT");
                String backText = this.strings2.backText();
                String promoTitle = ((SettingsState) this.settingsState).promoTitle();
                // Two rows, coupons first and referrals second. Each carries its RewardType, and
                // handleAction later switches on that type's ordinal.
                ActionModel[] actionModelArr = new ActionModel[2];
                IntValueWrapper couponIcon = this.iconProvider.resolveIcon("IC_COUPON_SMALL");
                String couponsText = ((SettingsState) this.settingsState).couponsText();
                ActionModel model1 = new ActionModel(RewardType.COUPONS, couponIcon, couponsText);
                actionModelArr[0] = model1;
                IntValueWrapper inviteIcon = this.iconProvider.resolveIcon("IC_INVITE_USER");
                String referralsText = ((SettingsState) this.settingsState).referralsText();
                ActionModel model = new ActionModel(RewardType.REFERRALS, inviteIcon, referralsText);
                actionModelArr[1] = model;
                List<ActionModel> actions = Arrays.asList(actionModelArr);
                DetailsModel detailsModel = new DetailsModel(backIcon, true, backText, false, promoTitle, null, actions);
                postAction(detailsModel);
                return;
            }
            case 2:
                super.subscribeEvents();
                // The appearance model is built in emitAppearance, so handleAction can rebuild it
                // after each theme change.
                emitAppearance();
                return;
            default: {
                super.subscribeEvents();
                // The worker queue's event stream is reached through the TaggedDelegate that
                // initialize builds for this type.
                l events = ((WorkerQueue) ((TaggedDelegate) this.payload).target).events;
                ResultConsumer consumer = new ResultConsumer(this, 0);
                bj.b_2 onError = f_2.e;
                // Values go to a ResultConsumer of kind 0, and errors go to f_2.e.
                i_2 observer = new i_2(consumer, onError);
                events.e(observer);
                f90.c_2[] subscriptions = {observer};
                // The observer is added to disposables along with the presenter's other
                // subscriptions.
                this.disposables.d(subscriptions);
                return;
            }
        }
    }

    /**
     * Builds the appearance list from the current theme as three toggles: device settings, light
     * and dark. Each toggle is on only when the theme is DEVICE_SPECIFIC, OFF or ON respectively,
     * so a theme outside those three leaves all off. It reads the theme from settingsState and the
     * texts from payload, so it needs type 2 initialisation.
     */
    public void emitAppearance() {
        ThemeOption theme = ((ThemeStore) this.settingsState).getTheme();
        IntValueWrapper backIcon = this.iconProvider.resolveIcon("IC_ARROW_NARROW_LEFT");
        String backText = this.strings2.backText();
        String appearanceTitle = ((ThemeSettings) this.payload).appearanceTitle();
        IntValueWrapper phoneIcon = this.iconProvider.resolveIcon("IC_TAXIF_PHONE");
        String deviceSettingsText = ((ThemeSettings) this.payload).deviceSettingsText();
        boolean followSystem = theme == ThemeOption.DEVICE_SPECIFIC;
        // handleAction switches on the ThemeMode ordinal rather than the constant, so ordinals 0,
        // 1 and 2 must correspond to DEVICE_SPECIFIC, OFF and ON as these toggles do.
        ToggleModel model3 = new ToggleModel(ThemeMode.USE_DEFAULT_SETTINGS, phoneIcon, deviceSettingsText, followSystem);
        IntValueWrapper sunIcon = this.iconProvider.resolveIcon("IC_SUN");
        String lightModeText = ((ThemeSettings) this.payload).lightModeText();
        boolean light = theme == ThemeOption.OFF;
        ToggleModel model2 = new ToggleModel(ThemeMode.LIGHT_MODE, sunIcon, lightModeText, light);
        IntValueWrapper moonIcon = this.iconProvider.resolveIcon("IC_MOON");
        String darkModeText = ((ThemeSettings) this.payload).darkModeText();
        boolean dark = theme == ThemeOption.ON;
        ToggleModel[] toggles = new ToggleModel[3];
        toggles[0] = model3;
        toggles[1] = model2;
        toggles[2] = new ToggleModel(ThemeMode.DARK_MODE, moonIcon, darkModeText, dark);
        List<ToggleModel> toggleModels = Arrays.asList(toggles);
        ListModel listModel = new ListModel(backIcon, backText, appearanceTitle, toggleModels);
        postAction(listModel);
    }

    @Override
    public final void handleAction(ActionCode actionEvent) {
        // In every type a back event navigates back: EmptyKey for type 0, EmptyEvent for the rest.
        // Unrecognised events are ignored.
        switch (this._screenType) {
            case 0:
                if (actionEvent instanceof EmptyKey) {
                    navigateBack();
                } else if (actionEvent instanceof StringPair) {
                    StringPair pair = (StringPair) actionEvent;
                    // Both values are normalized before the comparisons below, so a stored value
                    // that equals the normalized input causes no update.
                    String premise = CollectionUtils.normalize(pair.premise);
                    String extraTag = CollectionUtils.normalize(pair.extraTag);
                    CreateOrderStream stream = (CreateOrderStream) this.payload;
                    Optional currentExtra = (Optional) StreamValues.current(stream.extraInfo);
                    // Emits only on change, for example current "Gate 2" and new "Gate 2" emits
                    // nothing. A null tag is emitted as Optional.empty().
                    if (!Objects.equals((String) currentExtra.orElse(null), extraTag)) {
                        stream.extraInfo.e(Optional.ofNullable(extraTag));
                    }
                    WaypointList driverPool = stream.driverPool;
                    OptionSelectionStream wrapPoint = driverPool.getPoint(0);
                    Waypoint waypoint = wrapPoint.waypoint;
                    Address2 address = waypoint != null ? waypoint.address : null;
                    // Compares against null when point 0 has no address; with no waypoint there is
                    // no point to update.
                    if (waypoint != null && !Objects.equals(address != null ? address.premise : null, premise)) {
                        // Edits a copy and puts it back with replacePoint at index 0, rather than
                        // setting premise on the waypoint held by the pool.
                        Waypoint updated = wrapPoint.waypoint.copy();
                        Address2 updatedAddress = updated.address;
                        // A waypoint without an address gets a new Address2 built from its
                        // location through GeoMath.toLatLng, so the premise has a place to be
                        // stored.
                        if (updatedAddress == null) {
                            Point2 point = GeoMath.toLatLng(updated.location);
                            updatedAddress = updated.address = new Address2(point);
                        }
                        updatedAddress.premise = premise;
                        driverPool.replacePoint(0, driverPool.wrapPoint(updated));
                    }
                    // Runs whether or not either value changed.
                    navigateBack();
                }
                break;
            case 1:
                if (actionEvent instanceof EmptyEvent) {
                    navigateBack();
                } else if (actionEvent instanceof StatusEvent) {
                    // Ordinals 0 and 1 each launch a flow from the ObservableFactory payload, with
                    // transition and callback codes 11 and 26 for the first and 8 and 21 for the
                    // second. Other ordinals do nothing.
                    switch (((RewardType) ((StatusEvent) actionEvent).status).ordinal()) {
                        case 0: {
                            ObservableFactory factory = (ObservableFactory) this.payload;
                            // k() starts the created flow, and the disposable it returns is kept
                            // with the screen's subscriptions.
                            this.disposables.d(factory.create(this, new LeftRightTransitionSupplier(factory, 11), new RouteCallback(factory, 26)).k());
                            break;
                        }
                        case 1: {
                            ObservableFactory factory2 = (ObservableFactory) this.payload;
                            this.disposables.d(factory2.create(this, new LeftRightTransitionSupplier(factory2, 8), new RouteCallback(factory2, 21)).k());
                            break;
                        }
                        default:
                            break;
                    }
                }
                break;
            case 2:
                if (actionEvent instanceof EmptyEvent) {
                    navigateBack();
                } else if (actionEvent instanceof StatusEvent) {
                    // Ordinal 0 sets DEVICE_SPECIFIC, 1 sets OFF and 2 sets ON. Any other ordinal
                    // leaves the theme as it was but still rebuilds the list.
                    switch (((ThemeMode) ((StatusEvent) actionEvent).status).ordinal()) {
                        case 0:
                            ((ThemeStore) this.settingsState).setTheme(ThemeOption.DEVICE_SPECIFIC);
                            break;
                        case 1:
                            ((ThemeStore) this.settingsState).setTheme(ThemeOption.OFF);
                            break;
                        case 2:
                            ((ThemeStore) this.settingsState).setTheme(ThemeOption.ON);
                            break;
                        default:
                            break;
                    }
                    // Re-emitting after setTheme lets the toggles show the newly stored theme,
                    // because emitAppearance reads it back from the ThemeStore.
                    emitAppearance();
                }
                break;
            default:
                if (actionEvent instanceof EmptyEvent) {
                    navigateBack();
                } else if (actionEvent instanceof StatusEvent) {
                    // The selected feedback topic goes into a ComponentFactory of kind 5. The flow
                    // is launched through the launcher of the factory kept in settingsState.
                    FeedbackTopic feedbackTopic = (FeedbackTopic) ((StatusEvent) actionEvent).status;
                    FlowSource flowSource = (ObservableFactory) this.settingsState;
                    ComponentFactory componentFactory = new ComponentFactory(5, flowSource, feedbackTopic);
                    RouteHandler routeHandler = new RouteHandler(flowSource, 25);
                    e90.g_2 observable = ((FlowLauncher) flowSource.launcher).launch(this, componentFactory, routeHandler);
                    TaggedFunction mapper = new TaggedFunction(24);
                    // The launch result is mapped by TaggedFunction 24 and subscribed with a
                    // ResultConsumer of kind 1, with f_2.e and f_2.c as the other two handlers.
                    // The subscription joins disposables.
                    this.disposables.d(xa.g_2.o(new p90.v_2(observable, mapper, 1)).o(new ResultConsumer(this, 1), f_2.e, f_2.c));
                }
                break;
        }
    }

    @Override
    public final String getTag() {
        // Any type other than 0, 1 or 2 reports FeedbackTopics, matching the default branch of the
        // other switches.
        switch (this._screenType) {
            case 0:
                return "PickupDetails";
            case 1:
                return "CustomerPromo";
            case 2:
                return "Appearance";
            default:
                return "FeedbackTopics";
        }
    }

    @Override
    public final void initialize() {
        // Each branch pulls its dependencies from the graph and passes each one to jd.a_2.l before
        // storing it. Types 0 and 1 read from the app component, types 2 and above from the
        // session component.
        switch (this._screenType) {
            case 0: {
                AppComponent appComponent = context.graph.appComponent;
                CoreComponent coreComponent = appComponent.coreComponent;
                SessionState sessionState = coreComponent.getSessionState();
                jd.a_2.l(sessionState);
                session2 = sessionState;
                HandlerView handlerView = coreComponent.getHandlerView();
                jd.a_2.l(handlerView);
                handler2 = handlerView;
                // settingsState comes from the app component's provider without the jd.a_2.l call
                // the other values get.
                settingsState = (SettingsState) appComponent.settingsStateProvider.get();
                StringTable stringTable = coreComponent.getStringTable();
                jd.a_2.l(stringTable);
                strings2 = stringTable;
                IconMapper iconMapper = coreComponent.getIconMapper();
                jd.a_2.l(iconMapper);
                iconProvider = iconMapper;
                return;
            }
            case 1: {
                AppComponent appComponent = context.graph.appComponent;
                CoreComponent coreComponent = appComponent.coreComponent;
                SessionState sessionState = coreComponent.getSessionState();
                jd.a_2.l(sessionState);
                session2 = sessionState;
                HandlerView handlerView = coreComponent.getHandlerView();
                jd.a_2.l(handlerView);
                handler2 = handlerView;
                settingsState = (SettingsState) appComponent.settingsStateProvider.get();
                StringTable stringTable = coreComponent.getStringTable();
                jd.a_2.l(stringTable);
                strings2 = stringTable;
                IconMapper iconMapper = coreComponent.getIconMapper();
                jd.a_2.l(iconMapper);
                iconProvider = iconMapper;
                // Only type 1 sets payload here, with the ObservableFactory that handleAction uses
                // to launch reward flows.
                ObservableFactory factory = appComponent.dataComponent.observableFactory();
                jd.a_2.l(factory);
                payload = factory;
                return;
            }
            case 2: {
                SessionComponent sessionComponent = context.graph.sessionComponent;
                CoreComponent coreComponent = sessionComponent.coreComponent;
                SessionState sessionState = coreComponent.getSessionState();
                jd.a_2.l(sessionState);
                session2 = sessionState;
                HandlerView handlerView = coreComponent.getHandlerView();
                jd.a_2.l(handlerView);
                handler2 = handlerView;
                // For appearance, payload holds the ThemeSettings texts and settingsState holds
                // the ThemeStore, which is the reverse of what the field names suggest.
                payload = (ThemeSettings) sessionComponent.themeSettingsProvider.get();
                StringTable stringTable = coreComponent.getStringTable();
                jd.a_2.l(stringTable);
                strings2 = stringTable;
                IconMapper iconMapper = coreComponent.getIconMapper();
                jd.a_2.l(iconMapper);
                iconProvider = iconMapper;
                ThemeStore themeStore = (ThemeStore) coreComponent.themeStoreProvider.get();
                jd.a_2.l(themeStore);
                settingsState = themeStore;
                return;
            }
            default: {
                SessionComponent sessionComponent = context.graph.sessionComponent;
                CoreComponent coreComponent = sessionComponent.coreComponent;
                SessionState sessionState = coreComponent.getSessionState();
                jd.a_2.l(sessionState);
                session2 = sessionState;
                HandlerView handlerView = coreComponent.getHandlerView();
                jd.a_2.l(handlerView);
                handler2 = handlerView;
                StringTable stringTable = coreComponent.getStringTable();
                jd.a_2.l(stringTable);
                strings2 = stringTable;
                IconMapper iconMapper = coreComponent.getIconMapper();
                jd.a_2.l(iconMapper);
                iconProvider = iconMapper;
                WorkerQueue workerQueue = (WorkerQueue) sessionComponent.workerQueue.get();
                // Wraps the worker queue in a TaggedDelegate with code 18; subscribeEvents reads
                // events from its target.
                payload = new TaggedDelegate(workerQueue, 18);
                // handleAction casts this value to ObservableFactory and uses its launcher for
                // feedback flows.
                settingsState = sessionComponent.settingsSource.observableFactory();
                return;
            }
        }
    }

    /**
     * Pickup details constructor that fixes the type at 0 and stores the order stream, which
     * subscribeEvents and handleAction both read from payload.
     */
    public SettingsScreen(TypedHolder typedHolder, CreateOrderStream orderStream) {
        super(typedHolder);
        this._screenType = 0;
        this.payload = orderStream;
    }
}
