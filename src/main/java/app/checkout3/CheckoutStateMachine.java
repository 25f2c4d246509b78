/*
 * Drives three screens from one class, chosen by variant: 0 is a bonus checkout screen, 1 a place
 * editor with name, address and place type, and any other value a service list with tariff texts,
 * price and payment icons. For that variant, createBinder builds the screen and its widget
 * binders, buildTransitions wires its clicks, text input and list selections to action constants,
 * and onEvent applies coded events to it. All three cast the shared binder to the variant's screen
 * type, so binder must hold what createBinder made for the same variant. cachedItems carries
 * per-variant state between events.
 */
package app.checkout3;

import com.google.android.gms.internal.measurement.d4_2;

import app.address.AddressRenderer;
import app.banner.BannerModel;
import app.base2.HostedBinding;
import app.bonus.BonusOption;
import app.cards.LinkOpener;
import app.presenter.CombinerFactory;
import app.customer2.EnumPairFactory;
import app.dispatch5.AddressFormatter;
import app.search2.ActivityFieldExtractor;
import app.flow2.ActionFactory;
import app.format.CoroutineUtils;
import app.graphics.IconSpec;
import app.icon.IconMapper;
import app.listing.ItemPosition;
import app.dispatch.MappingFunction;
import app.messages.ExtendedTariff;
import app.model.Tariff;
import app.order.ui.AddressInfo;
import app.order.ui.BonusCommand;
import app.order.ui.BonusInfo;
import app.order.ui.EstimationInfo;
import app.order.ui.OrderEvent;
import app.order.ui.SavedPlaceAction;
import app.order.ui.ScreenStateUpdate;
import app.order.ui.ServiceCommand;
import app.order.ui.ServiceOptions;
import app.order.ui.ShareEvent;
import app.order.ui.TariffInfo;
import app.order.ui.TipsEvent;
import app.payment6.Address2;
import app.payment6.DistanceUnit;
import app.payment6.EntityId;
import app.payment6.Location2;
import app.payment6.PaymentMethod;
import app.payment6.PricingMode;
import app.payment6.ServiceCategory;
import app.payment6.VehicleType;
import app.payment6.WaypointType;
import app.payments.PaymentRepository;
import app.placeedit.PlaceEditScreen;
import app.mapping.ViewPropertyMapper;
import app.navigation.NavigationHandler;
import app.recycler.TaskHolder;
import ride.RideViewModel;
import enumvalue.wrapper.ResultBundle;
import app.screen.CodedEvent;
import app.screen.UiEvent;
import app.services.ServiceFieldMapper;
import app.services.ServiceHeader;
import app.services.ServiceItem;
import app.services.ServiceRow;
import app.services.ServiceScreen;
import app.streams.TransitionSet;
import app.text.TextPair;
import app.ui.actions.ItemAction;
import app.ui.actions.PlaceEditAction;
import app.ui.list.AbstractBinder;
import app.ui.list.ActionBinder;
import app.ui.list.CardType;
import app.ui.list.DefaultBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.HeaderListController;
import app.ui.list.ListContainerBinder;
import app.ui.list.ListController;
import app.ui.list.ModeBinder;
import app.ui.list.SwitchBinderVariant;
import app.ui.text.TextBinder;
import app.core2.CollectionUtils;
import app.util.GeoUtils;
import app.util.Section;
import app.util.TextBuilder;
import listing.ScreenValueExtractor;
import ui.widget.StatusKind;
import ui.widget.TextView2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The variant is fixed at construction, so one instance only serves one screen kind and the other
 * branches of each switch never run for it.
 */
public final class CheckoutStateMachine extends HostedBinding {

    /**
     * Holds state of a different type per variant: variant 0 stores the mapped bonus option list,
     * variant 1 reads it as an AddressFormatter, and the default variant stores a TaskHolder. Each
     * cast in onEvent assumes the type that matches this instance's variant.
     */
    public Object cachedItems;

    /**
     * 0 selects the bonus checkout screen, 1 the place edit screen, and every other value falls to
     * the default branch, the service screen, in each switch.
     */
    public final int variant;

    /** Set by the edit-place screen (variant 1) from its navigator. */
    public NavigationHandler navigationHandler;

    public CheckoutStateMachine(ResultBundle account, int variant) {
        super(account);
        this.variant = variant;
    }

    /**
     * Binds each interactive view of the variant's screen to an action constant through a
     * LinkOpener and returns the built transition set. Clicks map straight to a constant; list
     * selections are read from the list controller's relay through an extra mapper object.
     */
    @Override // app.base2.HostedBinding
    public final TransitionSet buildTransitions() {
        LinkOpener linkOpener;
        switch (this.variant) {
            case 0:
                LinkOpener linkOpener2 = new LinkOpener(this, new CombinerFactory(28));
                // Relies on createBinder having built a CheckoutScreen for variant 0; any other
                // screen type here throws ClassCastException.
                CheckoutScreen checkoutScreen = (CheckoutScreen) binder;
                linkOpener2.bindClick(checkoutScreen.exitButton, app.ui.actions.BonusAction.EXIT);
                linkOpener2.bindClick(checkoutScreen.skipButton, app.ui.actions.BonusAction.SKIP);
                linkOpener2.bindClick(checkoutScreen.confirmButton, app.ui.actions.BonusAction.CONFIRM_BONUS);
                // ActivityFieldExtractor(9) continues after the arguments 2 to 8 that createBinder
                // gives the widget binders, so no two share one.
                linkOpener2.bindSelection(checkoutScreen.bonusPicker.sectionsRelay, app.ui.actions.BonusAction.BONUS_SELECTED, new ActivityFieldExtractor(9));
                return linkOpener2.build();
            case 1:
                linkOpener = new LinkOpener(this, new EnumPairFactory(13));
                PlaceEditScreen placeEditScreen = (PlaceEditScreen) binder;
                linkOpener.bindClick(placeEditScreen.exitButton, PlaceEditAction.EXIT);
                // The name field is bound as text input, unlike the other views, which are bound
                // as clicks or selections.
                linkOpener.bindText(placeEditScreen.nameInput, PlaceEditAction.CHANGE_NAME);
                linkOpener.bindSelection(placeEditScreen.placeTypeList.sectionsRelay, PlaceEditAction.SELECT_PLACE_TYPE, new ViewPropertyMapper(23));
                linkOpener.bindClick(placeEditScreen.saveButton, PlaceEditAction.SAVE);
                linkOpener.bindClick(placeEditScreen.addressButton, PlaceEditAction.EDIT_ADDRESS);
                return linkOpener.build();
            default:
                // Any variant other than 0 and 1 lands here and casts binder to ServiceScreen.
                linkOpener = new LinkOpener(this, new ActionFactory(28));
                ServiceScreen serviceScreen = (ServiceScreen) binder;
                linkOpener.bindClick(serviceScreen.exitButton, ItemAction.EXIT);
                // The service list reports selections through itemsRelay, while the other two
                // screens use sectionsRelay of a plain ListController.
                linkOpener.bindSelection(serviceScreen.serviceList.itemsRelay, ItemAction.ITEM_SELECTED, new ServiceFieldMapper(10));
                return linkOpener.build();
        }
    }

    /**
     * Creates the variant's screen and assigns every widget binder field before returning it, so
     * later reads of those fields in buildTransitions and onEvent find them non-null. Each binder
     * gets its own extractor or mapper instance, whose integer argument differs per field and is
     * passed through unchanged.
     */
    @Override // app.base2.HostedBinding
    public final AbstractBinder createBinder() {
        switch (this.variant) {
            case 0:
                // CheckoutScreen's fields are public and stay null until assigned below.
                CheckoutScreen checkoutScreen = new CheckoutScreen(this);
                checkoutScreen.exitButton = new DefaultBinder(checkoutScreen, new ActivityFieldExtractor(2));
                checkoutScreen.skipButton = new DefaultBinder(checkoutScreen, new ActivityFieldExtractor(3));
                checkoutScreen.priceView = new FlagTextBinder(checkoutScreen, new ActivityFieldExtractor(4));
                checkoutScreen.totalView = new FlagTextBinder(checkoutScreen, new ActivityFieldExtractor(5));
                checkoutScreen.titleView = new FlagTextBinder(checkoutScreen, new ActivityFieldExtractor(6));
                checkoutScreen.confirmButton = new ActionBinder(checkoutScreen, new ActivityFieldExtractor(7));
                checkoutScreen.bonusPicker = new ListController(checkoutScreen, new ActivityFieldExtractor(8));
                return checkoutScreen;
            case 1:
                PlaceEditScreen placeEditScreen = new PlaceEditScreen(this, 1);
                placeEditScreen.titleView = new FlagTextBinder(placeEditScreen, new ViewPropertyMapper(17));
                placeEditScreen.addressButton = new DefaultBinder(placeEditScreen, new ViewPropertyMapper(18));
                // The name input is created by the screen itself through createInput rather than
                // through a binder constructor.
                placeEditScreen.nameInput = placeEditScreen.createInput(new ViewPropertyMapper(19));
                placeEditScreen.subtitleView = new FlagTextBinder(placeEditScreen, new ViewPropertyMapper(20));
                placeEditScreen.placeTypeList = new ListController(placeEditScreen, new ViewPropertyMapper(21));
                placeEditScreen.saveButton = new DefaultBinder(placeEditScreen, new ViewPropertyMapper(22));
                return placeEditScreen;
            default:
                ServiceScreen serviceScreen = new ServiceScreen(this, 1);
                // The promo banner and demand badge take values through setValue in onEvent, and
                // the price view is a ModeBinder so onEvent can also set its status.
                serviceScreen.promoBanner = new SwitchBinderVariant(serviceScreen, new ScreenValueExtractor(29), 1);
                serviceScreen.titleView = new FlagTextBinder(serviceScreen, new ServiceFieldMapper(2));
                serviceScreen.subtitleView = new FlagTextBinder(serviceScreen, new ServiceFieldMapper(3));
                serviceScreen.infoView = new FlagTextBinder(serviceScreen, new ServiceFieldMapper(4));
                serviceScreen.priceView = new ModeBinder(serviceScreen, new ServiceFieldMapper(5));
                serviceScreen.demandBadge = new SwitchBinderVariant(serviceScreen, new ServiceFieldMapper(6), 1);
                serviceScreen.noteView = new FlagTextBinder(serviceScreen, new ServiceFieldMapper(7));
                serviceScreen.seatsView = new FlagTextBinder(serviceScreen, new ServiceFieldMapper(8));
                serviceScreen.extraView = new FlagTextBinder(serviceScreen, new ServiceFieldMapper(9));
                // Receives the list of payment icons built in onEvent for ServiceCommand ordinal
                // 2.
                serviceScreen.paymentMethodsView = new ListContainerBinder(serviceScreen, new ServiceFieldMapper(0));
                serviceScreen.serviceList = new HeaderListController(serviceScreen, new ServiceFieldMapper(1));
                return serviceScreen;
        }
    }

    /**
     * Applies one coded event to the current screen: the event is cast to the variant's event
     * class, its code enum is dispatched by ordinal, and the payload is cast to the type that
     * branch expects. Codes with no branch are ignored. Because dispatch uses ordinal(),
     * reordering the constants of BonusCommand, SavedPlaceAction or ServiceCommand changes which
     * branch handles them.
     */
    @Override // app.base2.HostedBinding
    public final void onEvent(UiEvent event) {
        switch (this.variant) {
            case 0: {
                // This variant expects an OrderEvent whose code is a BonusCommand; other types
                // throw ClassCastException.
                CodedEvent codedEvent = (OrderEvent) event;
                Enum code = codedEvent.code;
                Object payload = codedEvent.payload;
                int ordinal = ((BonusCommand) code).ordinal();
                AbstractBinder currentBinder = binder;
                // Ordinal 0 loads the bonus list, 1 changes the selection, 2 updates the confirm
                // button price, and other ordinals do nothing.
                if (ordinal == 0) {
                    BonusInfo bonusInfo = (BonusInfo) payload;
                    // Each value of a fresh copy of bonusValues is mapped together with bonusInfo;
                    // the resulting elements are treated as BonusOption below.
                    ArrayList list = CollectionUtils.map(new ArrayList<>(bonusInfo.bonusValues), new MappingFunction(bonusInfo, 13));
                    // Kept so that later selection events (ordinal 1) update the same list object
                    // passed to setItems.
                    this.cachedItems = list;
                    CheckoutScreen checkoutScreen = (CheckoutScreen) currentBinder;
                    checkoutScreen.bonusPicker.setItems(list);
                    // Preselects the first option whose selected flag is set and stops there; if
                    // none is set nothing is selected. Example: flags false, true, true select
                    // ItemPosition(0, 1).
                    int index = 0;
                    while (index < ((ArrayList) this.cachedItems).size()) {
                        if (!((BonusOption) ((ArrayList) this.cachedItems).get(index)).selected) {
                            index++;
                        } else {
                            checkoutScreen.bonusPicker.select(new ItemPosition(0, index));
                            return;
                        }
                    }
                    return;
                } else if (ordinal == 1) {
                    Long selectedId = (Long) payload;
                    int index2 = 0;
                    while (index2 < ((ArrayList) this.cachedItems).size()) {
                        BonusOption option = (BonusOption) ((ArrayList) this.cachedItems).get(index2);
                        // Only options whose bonus id equals the payload become selected and all
                        // others are cleared, so an id that matches none clears every option.
                        // Example: ids 5, 7, 9 with payload 7L leave only the middle option
                        // selected; refreshList then redraws with the new flags.
                        if (option.bonus.id.equals(selectedId)) {
                            option.selected = true;
                        } else {
                            option.selected = false;
                        }
                        index2++;
                    }
                    ((CheckoutScreen) currentBinder).bonusPicker.refreshList();
                    return;
                } else if (ordinal == 2) {
                    // The confirm button text is the estimate formatted with this binding and the
                    // vehicle store from rideViewModel.
                    EstimationInfo estimationInfo = (EstimationInfo) payload;
                    ((CheckoutScreen) currentBinder).confirmButton.setText(CoroutineUtils.formatPrice(estimationInfo.command, estimationInfo.estimate, getBinding(), rideViewModel.getVehicleStore()));
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                // This variant expects a ShareEvent whose code is a SavedPlaceAction.
                CodedEvent codedEvent2 = (ShareEvent) event;
                Enum code2 = codedEvent2.code;
                Object payload2 = codedEvent2.payload;
                // Ordinal 0 fills address and name, 1 toggles the save button, 2 loads the place
                // types, 3 and 4 close the name input and retitle the screen; higher ordinals are
                // ignored.
                int ordinal2 = ((SavedPlaceAction) code2).ordinal();
                AbstractBinder currentBinder2 = binder;
                if (ordinal2 != 0) {
                    if (ordinal2 == 1) {
                        CardType cardType = ((PlaceEditScreen) currentBinder2).saveButton;
                        Boolean bool = (Boolean) payload2;
                        // The save button's enabled state is posted as the payload Boolean.
                        cardType.enabled.post(bool);
                        return;
                    } else if (ordinal2 == 2) {
                        List list = (List) payload2;
                        ((PlaceEditScreen) currentBinder2).placeTypeList.setItems(list);
                        return;
                    } else if (ordinal2 == 3) {
                        // Ordinals 3 and 4 differ only in the title text: placeTitle here,
                        // addressTitle for ordinal 4.
                        PlaceEditScreen placeEditScreen = (PlaceEditScreen) currentBinder2;
                        TextView2 textView2 = (TextView2) placeEditScreen.nameInput.view;
                        // The input view may be absent, so it is closed only when present; the
                        // title is updated either way.
                        if (textView2 != null) {
                            textView2.close();
                        }
                        placeEditScreen.titleView.setText(getBinding().placeTitle());
                        return;
                    } else if (ordinal2 == 4) {
                        PlaceEditScreen placeEditScreen2 = (PlaceEditScreen) currentBinder2;
                        TextView2 textView22 = (TextView2) placeEditScreen2.nameInput.view;
                        if (textView22 != null) {
                            textView22.close();
                        }
                        placeEditScreen2.titleView.setText(getBinding().addressTitle());
                        return;
                    } else {
                        return;
                    }
                } else {
                    AddressInfo addressInfo = (AddressInfo) payload2;
                    PlaceEditScreen placeEditScreen3 = (PlaceEditScreen) currentBinder2;
                    TextBinder addressButton = placeEditScreen3.addressButton;
                    Address2 place = addressInfo.place;
                    String name = null;
                    // Without a place the address button text is set to null; otherwise the place
                    // is rendered as an address point into a TextBuilder by the renderer of
                    // cachedItems, which this branch requires to be an AddressFormatter.
                    if (place != null) {
                        AddressRenderer renderer = ((AddressFormatter) this.cachedItems).renderer;
                        TextBuilder textBuilder = new TextBuilder();
                        Location2 location = GeoUtils.toLocation(place, 0.0F);
                        renderer.printer.append(textBuilder, WaypointType.ADDRESS_POINT, place, null, location, false, true);
                        name = textBuilder.build();
                    }
                    addressButton.setText(name);
                    // The name input always takes addressInfo.text, even when place is null.
                    placeEditScreen3.nameInput.setText(addressInfo.text);
                    return;
                }
            }
            default: {
                // This variant expects a TipsEvent whose code is a ServiceCommand.
                CodedEvent codedEvent3 = (TipsEvent) event;
                Enum code3 = codedEvent3.code;
                Object payload3 = codedEvent3.payload;
                // Ordinal 0 stores distance state, 1 shows tariff texts, 2 payment icons, 3 price
                // and demand badge, 4 service sections, 5 the promo banner; others do nothing. The
                // nested checks test ordinals in ascending order, each handled in the else of its
                // test.
                int ordinal3 = ((ServiceCommand) code3).ordinal();
                if (ordinal3 != 0) {
                    RideViewModel viewModel = rideViewModel;
                    // Starts true; only the ordinal 3 branch reads or clears it.
                    boolean highDemand = true;
                    AbstractBinder currentBinder3 = binder;
                    if (ordinal3 != 1) {
                        IconMapper mapper = iconMapper;
                        if (ordinal3 != 2) {
                            if (ordinal3 != 3) {
                                if (ordinal3 != 4) {
                                    if (ordinal3 == 5) {
                                        ((ServiceScreen) currentBinder3).promoBanner.setValue((BannerModel) payload3);
                                    }
                                } else {
                                    // Each ServiceOptions becomes one section headed by its
                                    // service title and entity id, with one row per item carrying
                                    // the service's category. Example: two options with 3 and 1
                                    // items give 2 sections and 4 rows; an empty payload sets an
                                    // empty section list.
                                    List list = (List) payload3;
                                    ArrayList sections = new ArrayList<>();
                                    for (ServiceOptions options : (List<ServiceOptions>) list) {
                                        ExtendedTariff service = options.service;
                                        ServiceCategory category = service.category;
                                        EntityId entityId = service.entityId;
                                        String title = service.title;
                                        ServiceHeader header = new ServiceHeader(title, entityId);
                                        ArrayList rows = new ArrayList<>();
                                        for (ServiceItem item : (List<ServiceItem>) options.items) {
                                            rows.add(new ServiceRow(item, category));
                                        }
                                        sections.add(new Section(header, rows));
                                    }
                                    ((ServiceScreen) currentBinder3).serviceList.setSections(sections);
                                }
                            } else {
                                // A null update or one whose visible flag is false hides the
                                // demand badge; a null update also leaves the price null.
                                ScreenStateUpdate screenStateUpdate = (ScreenStateUpdate) payload3;
                                if (screenStateUpdate == null || !screenStateUpdate.visible) {
                                    highDemand = false;
                                }
                                IconSpec noIcon = null;
                                String price;
                                if (screenStateUpdate != null) {
                                    price = CoroutineUtils.formatPrice(screenStateUpdate.command, screenStateUpdate.state, getBinding(), viewModel.getVehicleStore());
                                } else {
                                    price = null;
                                }
                                ServiceScreen serviceScreen = (ServiceScreen) currentBinder3;
                                ModeBinder modeBinder = serviceScreen.priceView;
                                SwitchBinderVariant switchBinderVariant = serviceScreen.demandBadge;
                                // The price view is shown only when the formatted price has text,
                                // its status is reset to NORMAL on every update, and the badge
                                // gets the HIGH_DEMAND icon only while highDemand is true,
                                // otherwise null.
                                modeBinder.setVisible(CollectionUtils.hasText(price));
                                modeBinder.setText(price);
                                modeBinder.setStatus(StatusKind.NORMAL);
                                switchBinderVariant.setVisible(highDemand);
                                switchBinderVariant.setValue(highDemand ? mapper.resolveIcon("HIGH_DEMAND") : noIcon);
                            }
                        } else {
                            // Icons are added in a fixed order, wallet, credit card, cash,
                            // terminal, corporate, then the last checked method, whatever the
                            // payload's order; methods outside these six add nothing. Example:
                            // payload {CASH, WALLET} yields the wallet icon and then the cash
                            // icon.
                            ListContainerBinder paymentMethodsView = ((ServiceScreen) currentBinder3).paymentMethodsView;
                            Collection collection = (Collection) payload3;
                            ArrayList icons = new ArrayList<>();
                            if (collection.contains(PaymentMethod.WALLET)) {
                                icons.add(mapper.resolveIcon("PAYMENT_WALLET"));
                            }
                            if (collection.contains(PaymentMethod.CREDIT_CARD)) {
                                icons.add(mapper.resolveIcon("CREDIT_CARD"));
                            }
                            if (collection.contains(PaymentMethod.CASH)) {
                                icons.add(mapper.resolveIcon("PAYMENT_CASH"));
                            }
                            if (collection.contains(PaymentMethod.TERMINAL)) {
                                icons.add(mapper.resolveIcon("PAYMENT_TERMINAL"));
                            }
                            if (collection.contains(PaymentMethod.CORPORATE_ACCOUNT)) {
                                icons.add(mapper.resolveIcon("PAYMENT_CORPORATE"));
                            }
                            if (collection.contains(PaymentMethod.APPLE_PAY)) {
                                icons.add(mapper.resolveIcon("APPLE_PAY"));
                            }
                            paymentMethodsView.setItems(icons);
                        }
                    } else {
                        // Seats, custom name flag and tariff fields are unpacked first because the
                        // title pair and the seats text below both depend on them.
                        TariffInfo tariffInfo = (TariffInfo) payload3;
                        Tariff tariff = tariffInfo.tariff;
                        int seats = tariffInfo.seats;
                        boolean useCustomName = tariffInfo.useCustomName;
                        PaymentRepository paymentRepository = viewModel.getPaymentRepository();
                        VehicleType vehicleType = tariff.vehicleType;
                        PricingMode pricingMode = tariff.pricingMode;
                        String customName = tariff.customName;
                        TextPair texts = d4_2.x(vehicleType, pricingMode, paymentRepository);
                        // With useCustomName set and a non-null customName, the first text is
                        // replaced by customName and the second kept; otherwise the pair is used
                        // as returned.
                        if (useCustomName && customName != null) {
                            texts = new TextPair(customName, (String) texts.second);
                        }
                        String subtitle = (String) texts.second;
                        ServiceScreen serviceScreen2 = (ServiceScreen) currentBinder3;
                        TextBinder titleView = serviceScreen2.titleView;
                        FlagTextBinder subtitleView = serviceScreen2.subtitleView;
                        titleView.setText((String) texts.first);
                        subtitleView.setText(subtitle);
                        // The subtitle is hidden when it has no text, while the title is set
                        // unconditionally.
                        subtitleView.setVisible(CollectionUtils.hasText(subtitle));
                        // The seats text joins the fare store's price for the seat count with the
                        // formatted seat count, both passed to the binding's seatsText.
                        serviceScreen2.seatsView.setText(getBinding().seatsText(viewModel.getFareStore().priceFor(seats), getFormatter().format(seats)));
                    }
                } else {
                    // Ordinal 0 only stores state: cachedItems becomes a TaskHolder built with
                    // this binding and the distance unit, and nothing on screen changes.
                    DistanceUnit distanceUnit = (DistanceUnit) payload3;
                    this.cachedItems = new TaskHolder(18, this, distanceUnit, false);
                }
                return;
            }
        }
    }
}
