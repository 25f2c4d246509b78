/*
 * Drives a bottom sheet that shows services, wallet state and saved places. createDelegate builds
 * a FuelActivity that holds one binder per view slot. createSession turns clicks on those binders
 * into ConfirmOrderAction values. process applies each incoming WaypointEvent to the views
 * according to its MainCommand. Both createSession and process cast the hosted binder to
 * FuelActivity, so they rely on it being the object createDelegate returned. The fields
 * rideSelected, hasPlaces, showingWarning and debt carry state between events, so the filter,
 * places and debt updates each read what the others last wrote.
 */
package app.places2;

import app.messages.ProfileRestriction;
import app.messages.CancellationLimitReason;

import app.order.ui.FilterState;
import app.order.ui.RouteList;
import app.order.ui.MainCommand;
import app.order.ui.WaypointEvent;

import java.util.ArrayList;
import java.util.Collection;

import app.ui.actions.ConfirmOrderAction;

import app.ui.list.AbstractBinder;
import app.ui.list.BannerBinder;
import app.ui.list.BaseBinder;
import app.ui.list.ButtonBinder;
import app.ui.list.ExtendedBinder;
import app.ui.list.IconBinder;
import app.ui.list.ImageBinder;
import app.ui.list.LabelBinder;
import app.ui.list.ListController;
import app.ui.list.TextBinder;

import app.signin.ValueConsumer;

import app.presenter3.DialogPresenter;
import app.presenter3.ScreenNavigator;
import app.presenter3.SimplePresenter;

import app.payment6.Money;
import app.payment6.ServiceType;

import app.cards.LinkOpener;

import app.selectors.RefreshAction;
import app.selectors.StoreSelector;

import app.dispatch5.AddressFormatter;
import app.icon.IconMapper;
import ride.RideViewModel;
import app.core2.CollectionUtils;
import app.format.DateFormats;
import constants.StringTable;
import app.payment.form.ValueSupplier;
import dialogs.SecondaryDialogBuilder;
import formatting.FormattedText;
import formatting.CustomColorAttribute;
import formatting.AccentType;
import location.actions.SupplierHolder;
import app.uikit.ButtonModel;
import app.uikit.ButtonStyle;
import app.multi.ActionFactory;
import location.prompt.PermissionSpec;
import app.callbacks3.TypeMatcher;
import app.prompts.IdGenerator;
import app.placeinfo.AnalyticsBuilder;
import app.base2.HostedBinding;
import app.overlay.ProgressOverlay;
import app.session.SessionMapper;
import enumvalue.wrapper.ErrorCode;
import enumvalue.wrapper.EnumAndValue;
import enumvalue.wrapper.ResultBundle;
import app.util.CallbackList;
import stream.Single;

public final class PlaceSheetPresenter extends HostedBinding {
    public AddressFormatter addressFormatter;
    /**
     * Whether the last service filter included RIDE. The filter update writes it, and the places
     * update reads it to decide whether the place list is shown.
     */
    public boolean rideSelected;
    /**
     * Whether the last places update produced any item. The filter update reads it and shows the
     * place list only when this and rideSelected are both true.
     */
    public boolean hasPlaces;
    /**
     * True while the shared top-up banner holds the no-services warning. The filter update sets
     * and clears it, and the debt update checks it.
     */
    public boolean showingWarning;
    /** The last debt case 5 received, so case 6 can show it again once the warning goes. */
    public Money debt;
    /** CustomerMainScreen.inject starts the sheet collapsed by setting this to false. */
    public boolean expanded;
    /** The analytics CustomerMainScreen.inject builds over the app's request builder. */
    public AnalyticsBuilder analytics;

    /** Maps a service type to the key of its main-screen icon. */
    public static String iconKey(ServiceType value) {
        // Dispatches on the ordinal rather than on the constant, so reordering ServiceType changes
        // the result. Ordinal 0 and any ordinal above 20 yield an empty key, and a null argument
        // throws at ordinal().
        switch (value.ordinal()) {
            case 1:
                return "IC_MAIN_FOOD";
            case 2:
                return "IC_MAIN_GROCERY";
            case 3:
                return "IC_MAIN_FOOD_GROCERIES";
            case 4:
                return "IC_MAIN_EATS";
            case 5:
                return "IC_MAIN_SHOP";
            case 6:
                return "IC_MAIN_STORE";
            case 7:
                return "IC_MAIN_PET_STORE";
            case 8:
                return "IC_MAIN_CONVENIENCE_STORE";
            case 9:
                return "IC_MAIN_EXPRESS";
            case 10:
                return "IC_MAIN_DELIVERY";
            case 11:
                return "IC_MAIN_EXPRESS_DELIVERY";
            case 12:
                return "IC_MAIN_FAST_DELIVERY";
            case 13:
                return "IC_MAIN_15_MINS_DELIVERY";
            case 14:
                return "IC_MAIN_30_MINS_DELIVERY";
            case 15:
                return "IC_MAIN_MARKET";
            case 16:
                return "IC_MAIN_MARKETPLACE";
            case 17:
                return "IC_MAIN_HYPERMARKET";
            case 18:
                return "IC_MAIN_SUPERMARKET";
            case 19:
                return "IC_MAIN_MINIMARKET";
            case 20:
                return "IC_MAIN_PHARMACY";
            default:
                return "";
        }
    }

    @Override
    public final Single createSession() {
        // Collects every click binding for this screen on one LinkOpener. Plain clicks map
        // straight to an action, while list item clicks also pass through a PlaceMapper.
        LinkOpener single = new LinkOpener(this, new SessionMapper(12));
        // The cast holds only for the FuelActivity built by createDelegate; any other binder type
        // would throw ClassCastException here.
        FuelActivity model = (FuelActivity) binder;
        single.bindClick(model.exitButton, ConfirmOrderAction.EXIT);
        single.bindClick(model.walletItem, ConfirmOrderAction.OPEN_WALLET);
        CallbackList messageClicks = model.messageList.clicks;
        // Message rows use PlaceMapper(3), while place rows below use a PlaceMapper built over
        // this presenter, so the two lists are mapped into their actions separately.
        PlaceMapper messageMapper = new PlaceMapper(3);
        single.bindItemClick(messageClicks, ConfirmOrderAction.SHOW_MESSAGE_DETAILS, messageMapper);
        single.bindClick(model.topUpBanner, ConfirmOrderAction.TOP_UP_WALLET);
        single.bindClick(model.secondVerticalButton, ConfirmOrderAction.SECOND_VERTICAL_BUTTON_CLICKED);
        single.bindClick(model.firstVerticalButton, ConfirmOrderAction.FIRST_VERTICAL_BUTTON_CLICKED);
        single.bindClick(model.createOrderButton, ConfirmOrderAction.CREATE_ORDER);
        CallbackList placeClicks = model.placeList.clicks;
        PlaceMapper placeMapper = new PlaceMapper(this);
        single.bindItemClick(placeClicks, ConfirmOrderAction.SELECT_PLACE_OPTION, placeMapper);
        // Events from the dialog presenter, which process uses to show its dialogs, are bound into
        // the same session.
        single.bindEvents(model.dialogs.events);
        return single.build();
    }

    @Override
    public final AbstractBinder createDelegate() {
        // Each view slot gets its own binder, with the model as parent and a StoreSelector number
        // from 10 to 29, each number used once. placeList takes 11 although it is assigned last,
        // so the numbers do not follow assignment order.
        FuelActivity model = new FuelActivity(this);
        model.exitButton = new ButtonBinder(model, new StoreSelector(10));
        model.contentContainer = new BaseBinder(model, new StoreSelector(12));
        model.loadingView = new BaseBinder(model, new StoreSelector(13));
        model.walletItem = new LabelBinder(model, new StoreSelector(14));
        model.messageList = new ListController(model, new StoreSelector(15));
        model.topUpBanner = new BannerBinder(model, new StoreSelector(16), 1);
        model.errorView = new BaseBinder(model, new StoreSelector(17));
        model.firstVerticalButton = new ButtonBinder(model, new StoreSelector(18));
        model.secondVerticalButton = new ButtonBinder(model, new StoreSelector(19));
        model.createOrderButton = new ButtonBinder(model, new StoreSelector(20));
        model.titleText = new TextBinder(model, new StoreSelector(21));
        model.subtitleText = new TextBinder(model, new StoreSelector(22));
        model.hintText = new TextBinder(model, new StoreSelector(23));
        model.firstButtonLabel = new TextBinder(model, new StoreSelector(24));
        model.secondButtonLabel = new TextBinder(model, new StoreSelector(25));
        model.firstButtonIcon = new IconBinder(model, new StoreSelector(26), 1);
        model.secondButtonIcon = new IconBinder(model, new StoreSelector(27), 1);
        model.buttonDivider = new BaseBinder(model, new StoreSelector(28));
        model.rideDivider = new BaseBinder(model, new StoreSelector(29));
        model.placeList = new ListController(model, new StoreSelector(11));
        return model;
    }

    @Override
    public final void process(ErrorCode value) {
        // The casts assume every event is a WaypointEvent carrying a MainCommand. The switch below
        // runs on the command's ordinal, so the case numbers follow the declaration order of
        // MainCommand.
        EnumAndValue event = (WaypointEvent) value;
        Enum code = event.code;
        Object obj = event.payload;
        int ordinal = ((MainCommand) code).ordinal();
        IconMapper iconMapper = icons;
        // visible starts false and only the debt case sets it. In the places case it is the
        // fallback visibility when the ride check fails.
        boolean visible = false;
        // text stays null unless the wallet-price case fills it, so the wallet-loading case uses
        // it to clear the wallet value.
        FormattedText text = null;
        RideViewModel baseViewModel = this.viewModel;
        AbstractBinder current = binder;
        // Ordinal 7, and any ordinal not listed, reaches the default and changes nothing.
        switch (ordinal) {
            case 0:
                {
                    // Ordinals 0, 8, 15, 16 and 17 each only pass their Boolean to one view's
                    // loading state.
                    BaseBinder loadingView = ((FuelActivity) current).loadingView;
                    Boolean flag = (Boolean) obj;
                    loadingView.loading.set(flag);
                    return;
                }
            case 1:
                {
                    Collection messages = (Collection) obj;
                    FuelActivity model = (FuelActivity) current;
                    // Each message is mapped to a list item by PlaceMapper(1). An empty collection
                    // hides the list rather than showing it empty.
                    model.messageList.setItems(CollectionUtils.map(messages, new PlaceMapper(1)));
                    model.messageList.setVisible(!messages.isEmpty());
                    return;
                }
            case 2:
                {
                    String message = (String) obj;
                    DialogPresenter dialogs = ((FuelActivity) current).dialogs;
                    // Builds a one-button dialog with the common message title, a body built from
                    // the received string, and the common OK label.
                    SecondaryDialogBuilder builder = new SecondaryDialogBuilder(3);
                    builder.title = baseViewModel.commonStrings().messageTitle();
                    builder.message = strings().messageText(message);
                    builder.addButton(new ValueSupplier(26), baseViewModel.commonStrings().okLabel());
                    dialogs.show(builder.build());
                    return;
                }
            case 3:
                {
                    Boolean flag = (Boolean) obj;
                    // Unboxing here throws on a null flag, before any view is touched.
                    boolean booleanValue = flag;
                    FuelActivity model = (FuelActivity) current;
                    // While loading, the wallet shows the loading text; when loading ends, its
                    // value is set to null.
                    model.walletItem.setValue(booleanValue ? FormattedText.of(strings().balanceLoadingText()) : text);
                    model.walletItem.loading.set(flag);
                    return;
                }
            case 4:
                {
                    Money price = (Money) obj;
                    // A null price leaves text null, which clears the wallet value and hides the
                    // item.
                    if (price != null) {
                        text = FormattedText.of(baseViewModel.moneyFormatter().format(price));
                        // Only a negative amount gets the negative accent, applied from offset 0.
                        // For example, an amount of -500 is formatted and tinted, while 0 or 500
                        // stays plain.
                        if (price.amount < 0L) {
                            text.addAttribute(0, new CustomColorAttribute(AccentType.ACCENT_NEGATIVE));
                        }
                    }
                    FuelActivity model = (FuelActivity) current;
                    model.walletItem.setValue(text);
                    model.walletItem.setVisible(price != null);
                    return;
                }
            case 5:
                {
                    Money debt = (Money) obj;
                    this.debt = debt;
                    // While the no-services warning holds the shared banner, the debt update
                    // leaves it in place; case 6 shows the kept debt once the warning goes.
                    if (this.showingWarning) {
                        return;
                    }
                    // A null debt keeps visible false, which hides the banner and clears its
                    // message below.
                    if (debt != null) {
                        visible = true;
                    }
                    BannerBinder topUpBanner = ((FuelActivity) current).topUpBanner;
                    topUpBanner.setVisible(visible);
                    if (visible) {
                        // The debt is shown negated as the sum to top up. For example, a debt
                        // amount of -1500 becomes 1500 in the same currency before formatting.
                        Money amount = new Money(Long.valueOf(-debt.amount.longValue()), debt.currency);
                        ((SimplePresenter) topUpBanner.message).setValue(strings().topUpAmountText(baseViewModel.moneyFormatter().format(amount)));
                        return;
                    }
                    ((SimplePresenter) topUpBanner.message).setValue(null);
                    return;
                }
            case 6:
                {
                    FilterState state = (FilterState) obj;
                    ArrayList enabled = state.items;
                    ServiceType ride = ServiceType.RIDE;
                    // rideSelected checks the original items. The copy then drops RIDE, so only
                    // the remaining services drive the two vertical buttons.
                    rideSelected = enabled.contains(ride);
                    ArrayList arrayList = new ArrayList<>(state.items);
                    if (rideSelected) {
                        arrayList.remove(ride);
                    }
                    boolean isEmpty = arrayList.isEmpty();
                    boolean hasFirst = !isEmpty;
                    boolean hasSecond;
                    // The second button needs exactly two non-ride services; with three or more,
                    // only the first is shown. For example, [RIDE, A, B] gives rideSelected true
                    // and buttons for A and B, while [A, B, C] gives a button for A only.
                    if (arrayList.size() == 2) {
                        hasSecond = true;
                    } else {
                        hasSecond = false;
                    }
                    ((FuelActivity) current).placeList.setVisible(this.hasPlaces && rideSelected);
                    // An enabled state picks the title first, then a non-empty service list.
                    // Emptiness is measured after RIDE was removed, so items holding only RIDE get
                    // the empty-services title while the create-order button still shows.
                    if (state.enabled) {
                        ((FuelActivity) current).titleText.setValue(strings().enabledTitle());
                    } else if (!isEmpty) {
                        ((FuelActivity) current).titleText.setValue(strings().servicesTitle());
                    } else {
                        ((FuelActivity) current).titleText.setValue(strings().emptyServicesTitle());
                    }
                    FuelActivity model = (FuelActivity) current;
                    BaseBinder firstVerticalButton = model.firstVerticalButton;
                    BannerBinder topUpBanner = model.topUpBanner;
                    firstVerticalButton.setVisible(hasFirst);
                    model.secondVerticalButton.setVisible(hasSecond);
                    if (!isEmpty) {
                        model.firstButtonLabel.setValue(serviceLabel((ServiceType) arrayList.get(0)));
                        model.firstButtonIcon.setValue(iconMapper.resolveIcon(iconKey((ServiceType) arrayList.get(0))));
                    }
                    if (hasSecond) {
                        model.secondButtonLabel.setValue(serviceLabel((ServiceType) arrayList.get(1)));
                        model.secondButtonIcon.setValue(iconMapper.resolveIcon(iconKey((ServiceType) arrayList.get(1))));
                    }
                    // The create-order button and the ride divider follow rideSelected. The
                    // divider between buttons also shows when a second service button is present.
                    model.createOrderButton.setVisible(rideSelected);
                    model.buttonDivider.setVisible(hasSecond || rideSelected);
                    model.rideDivider.setVisible(rideSelected);
                    // The warning is keyed on the original items, RIDE included, so it appears
                    // only when nothing at all is enabled. Returning here skips the block that
                    // restores the debt.
                    if (state.items.isEmpty()) {
                        this.showingWarning = true;
                        topUpBanner.setVisible(true);
                        ((SimplePresenter) topUpBanner.message).setValue(strings().noServicesWarning());
                        ((ImageBinder) topUpBanner.icon).setValue(iconMapper.resolveIcon("IC_WARNING_RED"));
                        ((SimplePresenter) topUpBanner.action).setVisible(false);
                        return;
                    }
                    // The banner is hidden only if this presenter put the warning there, and then
                    // shows the kept debt again. A banner that was showing the debt top-up at this
                    // point is left as it is.
                    if (this.showingWarning) {
                        // The flag is cleared before the re-dispatch, because the debt case
                        // returns early while the warning is marked and would otherwise not apply
                        // the kept debt.
                        topUpBanner.setVisible(false);
                        this.showingWarning = false;
                        process(new WaypointEvent(MainCommand.SHOW_WALLET_DEBT, this.debt));
                    }
                    // Falls to the end of process; nothing runs after the switch.
                    break;
                }
            case 8:
                {
                    BaseBinder errorView = ((FuelActivity) current).errorView;
                    Boolean flag = (Boolean) obj;
                    errorView.loading.set(flag);
                    return;
                }
            // Schedules a RefreshAction bound to this presenter on the model's scheduler, passing
            // true and 3000L.
            case 9:
                ((FuelActivity) current).scheduler.schedule(new RefreshAction(this, 2), true, 3000L);
                return;
            case 10:
                {
                    RouteList model9 = (RouteList) obj;
                    ArrayList arrayList2 = model9.routes;
                    ArrayList arrayList3 = new ArrayList<>();
                    // Items are added in a fixed order: ANY, then HOME, then WORK, then one per
                    // point mapped by TypeMatcher, whatever order the route types arrive in. For
                    // example, routes [WORK, HOME] with no points give home, then work.
                    if (arrayList2.contains(PlaceType.ANY)) {
                        arrayList3.add(new AnyPlaceItem());
                    }
                    if (arrayList2.contains(PlaceType.HOME)) {
                        arrayList3.add(new SavedPlaceItem(1));
                    }
                    if (arrayList2.contains(PlaceType.WORK)) {
                        arrayList3.add(new SavedPlaceItem(2));
                    }
                    arrayList3.addAll(CollectionUtils.map(model9.points, new TypeMatcher(this, 3)));
                    FuelActivity model10 = (FuelActivity) current;
                    model10.placeList.setItems(arrayList3);
                    model10.placeList.setVisible(CollectionUtils.isNotEmpty(arrayList3));
                    // hasPlaces is stored for later filter updates, and the visibility set just
                    // above is then overridden. The list ends up shown only when it has items and
                    // a ride is selected; otherwise it falls back to visible, which is false here.
                    boolean hasItems = this.hasPlaces = CollectionUtils.isNotEmpty(arrayList3);
                    ((FuelActivity) current).placeList.setVisible(hasItems && rideSelected ? true : visible);
                    return;
                }
            // Builds the permission dialog from the PermissionSpec payload with PlaceMapper(2) and
            // shows it on the model's dialogs.
            case 11:
                ((FuelActivity) current).dialogs.show(IdGenerator.createDialog((PermissionSpec) obj, new PlaceMapper(2), baseViewModel.commonStrings(), iconMapper));
                return;
            case 12:
                {
                    ProfileRestriction place = (ProfileRestriction) obj;
                    ExtendedBinder dialogs = ((FuelActivity) current).dialogs;
                    ActionFactory action = new ActionFactory(19);
                    String okLabel = baseViewModel.commonStrings().okLabel();
                    SupplierHolder button = new SupplierHolder(action, new ButtonModel(okLabel, ButtonStyle.SECONDARY));
                    StringTable commonStrings = baseViewModel.commonStrings();
                    DateFormats dateFormats = baseViewModel.dateFormats();
                    Long blockedUntil = place.blockedUntil;
                    // blockedUntil is formatted with the medium date-time format and placed in the
                    // common blocked-until text.
                    String blockedText = commonStrings.blockedUntilText(dateFormats.mediumDateTime.format(blockedUntil));
                    CancellationLimitReason reason = place.reason;
                    StringTable reasonStrings = baseViewModel.commonStrings();
                    // The too-many-cancellations text is used only for that reason; any other
                    // reason, including null, gets the generic blocked text. Both texts, the
                    // single secondary OK button and the dialog presenter are passed together in
                    // one call.
                    org.conscrypt.a_2.p(blockedText, reason == CancellationLimitReason.TOO_MANY_CANCELLATIONS ? reasonStrings.tooManyCancellationsText() : reasonStrings.blockedText(), button, dialogs);
                    return;
                }
            case 13:
                // Unboxing throws on a null payload. True shows a progress overlay with a null
                // second argument, and false calls hide on the overlay navigator.
                if ((Boolean) obj) {
                    ScreenNavigator overlay = ((FuelActivity) current).overlay;
                    StringTable commonStrings = baseViewModel.commonStrings();
                    overlay.show(new ProgressOverlay(commonStrings, 1), null);
                    return;
                }
                ((FuelActivity) current).overlay.hide();
                return;
            // Passes the whole event, not just its payload, to the callbacks when they are
            // present.
            case 14:
                callbacks().ifPresent(new ValueConsumer(event, 8));
                return;
            case 15:
                {
                    BaseBinder hintText = ((FuelActivity) current).hintText;
                    Boolean flag = (Boolean) obj;
                    hintText.loading.set(flag);
                    return;
                }
            case 16:
                {
                    BaseBinder subtitleText = ((FuelActivity) current).subtitleText;
                    Boolean flag = (Boolean) obj;
                    subtitleText.loading.set(flag);
                    return;
                }
            case 17:
                {
                    BaseBinder createOrderButton = ((FuelActivity) current).createOrderButton;
                    Boolean flag = (Boolean) obj;
                    createOrderButton.loading.set(flag);
                    return;
                }
            default:
                break;
        }
    }

    /** Returns the display label of a service type. */
    public final String serviceLabel(ServiceType value) {
        // Uses the same ordinal table as iconKey, so the two switches must stay in step for each
        // button's label and icon to match. Ordinal 0 and any ordinal above 20 give an empty
        // label.
        switch (value.ordinal()) {
            case 1:
                return strings().foodLabel();
            case 2:
                return strings().groceryLabel();
            case 3:
                return strings().foodGroceriesLabel();
            case 4:
                return strings().eatsLabel();
            case 5:
                return strings().shopLabel();
            case 6:
                return strings().storeLabel();
            case 7:
                return strings().petStoreLabel();
            case 8:
                return strings().convenienceStoreLabel();
            case 9:
                return strings().expressLabel();
            case 10:
                return strings().deliveryLabel();
            case 11:
                return strings().expressDeliveryLabel();
            case 12:
                return strings().fastDeliveryLabel();
            case 13:
                return strings().fifteenMinutesDeliveryLabel();
            case 14:
                return strings().thirtyMinutesDeliveryLabel();
            case 15:
                return strings().marketLabel();
            case 16:
                return strings().marketplaceLabel();
            case 17:
                return strings().hypermarketLabel();
            case 18:
                return strings().supermarketLabel();
            case 19:
                return strings().minimarketLabel();
            case 20:
                return strings().pharmacyLabel();
            default:
                return "";
        }
    }

    /**
     * Passes the arguments to HostedBinding without further setup.
     */
    public PlaceSheetPresenter(ResultBundle args) {
        super(args);
    }
}
