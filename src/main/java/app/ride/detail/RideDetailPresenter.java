/*
 * Drives the ride-detail screen. createBinder builds a TripInfoScreenState and gives each slot a
 * binder. The constructor sets initial texts, visibility and item handlers on those slots, and
 * actions() wires slot clicks and dialog results to OrderMenuAction values. Incoming CardEvents
 * reach process(), which switches on the OrderCommand ordinal and casts the payload to the type
 * that command carries. The largest case renders a whole OrderState into the slots: status texts,
 * planned time, price lines, driver distance, route stops, driver and vehicle details, company
 * contact and comments. Two route flags, shared between commands 3 and 4, feed updateBanner().
 */
package app.ride.detail;

import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.n4_2;

import com.bumptech.glide.e_2;

import app.base2.HostedBinding;

import app.cards.LinkOpener;
import app.cards.TaggedHolder;

import app.core.DispatchConsumer;

import app.core2.CollectionUtils;
import app.core2.SortKey;

import app.dispatch.MappingFunction;
import app.dispatch5.OrderAddressMapper;
import app.dispatch6.DispatchAdapter;

import app.enums.Settings2;

import app.events3.RxFactory;

import app.format.AmountFormatter;
import app.format.DateFormats;
import app.format.LocaleFormatSpec;
import app.format.NumberFormatter;

import app.messages.Car;
import app.messages.Driver;
import app.messages.FeeValue;
import app.messages.OrderDetails;
import app.messages.OrderLog;
import app.messages.Tariff;
import app.messages.TripFee;

import app.mode.WrapperFactory;

import app.multi.ActionFactory;
import app.multi.PipelineStep;

import app.order.PaidItemsSummary;
import app.order.ui.CardEvent;
import app.order.ui.OrderCommand;
import app.order.ui.OrderEvent;
import app.order.ui.OrderState;
import app.order.ui.PlaceDataUpdate;

import app.payment6.Location2;
import app.payment6.Money;
import app.payment6.OrderStatus;
import app.payment6.PaymentMethod;
import app.payment6.Waypoint;

import app.phone.PhoneInfo;
import app.phone.PhoneNumbers;

import app.presenter3.Emitter;

import app.replay.ReplayRequest;
import app.replay.ReplayStep;

import app.search2.ActivityFieldExtractor;

import app.ui.actions.OrderMenuAction;
import app.ui.actions.ZoomEvent;

import app.ui.list.AbstractBinder;
import app.ui.list.BaseBinder;
import app.ui.list.DefaultBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.ListController;
import app.ui.list.SwitchBinder;

import enumvalue.wrapper.ErrorCode;
import enumvalue.wrapper.ResultBundle;

import app.ui.util.ComposeUtils;

import app.trip.SubscriptionCallback;

import session.BaseWorker;

import app.titles.TitleSource;

import ride.RideViewModel;

import dialogs.SecondaryDialogBuilder;
import dialogs.SecondarySelection;

import e90.l;

import app.compose.ComposeSection;

import app.texts.OrderTexts;
import app.labels.RouteLabels;
import app.text.FormatUtil;
import constants.StringTable;
import app.orderdialogs.ActionDialogs;
import app.orders.OrderHandle;
import app.flags.OrderFlags;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Every method casts this.binder to TripInfoScreenState, so createBinder must keep returning that
 * type.
 */
public final class RideDetailPresenter extends HostedBinding {

    /**
     * Set by command 3; together with isSecondaryRoute it decides the banner text and visibility
     * in updateBanner().
     */
    public boolean isPrimaryRoute;
    /**
     * Set by command 4; it only affects the banner text when isPrimaryRoute is false.
     */
    public boolean isSecondaryRoute;
    /**
     * Rebuilt from the latest OrderState at the end of every command-5 update.
     */
    public DispatchConsumer pendingUpdate;
    /**
     * Used in command 5 to parse the company phone before it is shown.
     */
    public final PhoneNumbers phoneNumbers;
    /**
     * Built around the address mapper passed to the constructor; command 5 reads its value back as
     * an OrderAddressMapper to turn stops into SortKey name and address pairs.
     */
    public final TaggedHolder mapper;

    public RideDetailPresenter(
            ResultBundle bundle, PhoneNumbers phoneNumbers, OrderAddressMapper addressMapper) {
        // The casts below assume this.binder already holds a TripInfoScreenState once
        // super(bundle) returns.
        super(bundle);
        this.phoneNumbers = phoneNumbers;
        TaggedHolder helper = new TaggedHolder(10, viewModel, addressMapper);
        this.mapper = helper;

        TripInfoScreenState binder = (TripInfoScreenState) this.binder;
        // pickupPointSlot later receives the price lines and routeSlot the RouteStop items from
        // command 5; their item handlers are attached once, here.
        binder.pickupPointSlot.setItemHandler(new PipelineStep(21));
        binder.routeSlot.setItemHandler(new CancelOrReportBinder(this));

        // Starts hidden; command 7 fills it and shows it, and no command hides it again.
        binder.driverStatusLink.setVisible(false);
        // The delete-order slot gets its fixed label here; command 2 only toggles whether it is
        // enabled, and actions() maps its click to DELETE_ORDER.
        binder.invoiceRef.setValue(orderTexts().deleteOrder());
        binder.rateLink.setValue(orderTexts().rateTitle());

        // Only the icon is set here; command 10 supplies the title and command 5 decides
        // visibility from the messaging flags.
        binder.tripLink.setValue(icons.get("IC_MESSAGE"));
        // Hidden here; the rest of this class only changes its enabled flag, in command 10.
        binder.reportSlot.setVisible(false);

        // Registers a TripInfoConsumer for this presenter through the inherited subscribe().
        subscribe(new SubscriptionCallback(new TripInfoConsumer(this, 0), 5));
    }

    /**
     * Collects every user action stream of the screen into one LinkOpener and returns what build()
     * produces; each bindClick ties one slot's clicks to a fixed OrderMenuAction.
     */
    @Override
    public final l actions() {
        LinkOpener opener = new LinkOpener(this, new WrapperFactory(1));
        TripInfoScreenState screen = (TripInfoScreenState) this.binder;
        opener.bindClick(screen.closeLink, OrderMenuAction.EXIT);
        DefaultBinder statusSlot =
                (DefaultBinder) screen.rideStatusSlot;
        // Clicks on the banner slot, whose text updateBanner() sets, pass through a ReplayRequest
        // and then a ReplayStep. Each of these gets its own CancelOrReportBinder for this
        // presenter before the stream joins the others.
        opener.add(
                RxFactory.assemble(
                        new ReplayStep(
                                RxFactory.assemble(
                                        new ReplayRequest(
                                                statusSlot.clicks,
                                                new CancelOrReportBinder(this),
                                                5)),
                                new CancelOrReportBinder(this),
                                3)));
        // The company-phone slot, filled in command 5, maps to CALL_TO_COMPANY.
        opener.bindClick(
                screen.paymentRef,
                OrderMenuAction.CALL_TO_COMPANY);
        opener.bindClick(
                screen.tripLink,
                OrderMenuAction.MESSAGE_DRIVER);
        opener.bindClick(screen.invoiceRef, OrderMenuAction.DELETE_ORDER);
        // Results of the dialogs shown by commands 8 and 9 through actionDialog flow back here as
        // actions.
        opener.add(screen.actionDialog.results);
        return opener.build();
    }

    /**
     * Each slot gets its own binder, built with an ActivityFieldExtractor or HasFlag whose number
     * differs from slot to slot. process() and actions() reach the slots only through these field
     * names, so a slot's name and its number must stay paired.
     */
    @Override
    public final AbstractBinder createBinder() {
        TripInfoScreenState tripInfoScreenState = new TripInfoScreenState(this, 1);
        tripInfoScreenState.pickupStatusLink =
                new FlagTextBinder(
                        tripInfoScreenState,
                        new ActivityFieldExtractor(20));
        tripInfoScreenState.dropoffStatusLink =
                new FlagTextBinder(
                        tripInfoScreenState,
                        new ActivityFieldExtractor(22));
        tripInfoScreenState.driverStatusLink =
                new FlagTextBinder(
                        tripInfoScreenState,
                        new ActivityFieldExtractor(27));
        tripInfoScreenState.vehicleStatusLink =
                new FlagTextBinder(
                        tripInfoScreenState,
                        new ActivityFieldExtractor(28));
        tripInfoScreenState.pickupAddressSlot =
                new BaseBinder(
                        tripInfoScreenState,
                        new ActivityFieldExtractor(29));
        // Price-line list; its item handler is attached in the constructor.
        tripInfoScreenState.pickupPointSlot =
                new ListController(tripInfoScreenState, new HasFlag(0));
        tripInfoScreenState.fareLink =
                new FlagTextBinder(tripInfoScreenState, new HasFlag(2));
        tripInfoScreenState.etaLink =
                new FlagTextBinder(tripInfoScreenState, new HasFlag(3));
        // Route-stop list, filled with RouteStop items in command 5.
        tripInfoScreenState.routeSlot =
                new ListController(tripInfoScreenState, new HasFlag(4));
        tripInfoScreenState.chatLink =
                new FlagTextBinder(tripInfoScreenState, new HasFlag(5));
        tripInfoScreenState.callLink =
                new FlagTextBinder(tripInfoScreenState, new HasFlag(1));
        tripInfoScreenState.cancelSlot =
                new BaseBinder(tripInfoScreenState, new HasFlag(6));
        tripInfoScreenState.rateLink =
                new FlagTextBinder(tripInfoScreenState, new HasFlag(7));
        tripInfoScreenState.receiptLink =
                new FlagTextBinder(tripInfoScreenState, new HasFlag(8));
        tripInfoScreenState.noteLink =
                new FlagTextBinder(tripInfoScreenState, new HasFlag(9));
        tripInfoScreenState.promoLink =
                new FlagTextBinder(tripInfoScreenState, new HasFlag(10));
        // The only SwitchBinder; it backs the message action whose title command 10 changes.
        tripInfoScreenState.tripLink =
                new SwitchBinder(
                        tripInfoScreenState, new HasFlag(11), 0);
        tripInfoScreenState.reportSlot =
                new BaseBinder(tripInfoScreenState, new HasFlag(12));
        tripInfoScreenState.helpLink =
                new FlagTextBinder(tripInfoScreenState, new HasFlag(13));
        tripInfoScreenState.paymentRef =
                new DefaultBinder(
                        tripInfoScreenState,
                        new ActivityFieldExtractor(21));
        tripInfoScreenState.shareLink =
                new FlagTextBinder(
                        tripInfoScreenState,
                        new ActivityFieldExtractor(23));
        tripInfoScreenState.invoiceRef =
                new DefaultBinder(
                        tripInfoScreenState,
                        new ActivityFieldExtractor(24));
        tripInfoScreenState.mapLink =
                new FlagTextBinder(
                        tripInfoScreenState,
                        new ActivityFieldExtractor(25));
        tripInfoScreenState.listLink =
                new FlagTextBinder(
                        tripInfoScreenState,
                        new ActivityFieldExtractor(26));
        return tripInfoScreenState;
    }

    /**
     * Dispatches on OrderCommand.ordinal(), so the case numbers depend on the declaration order of
     * OrderCommand, and reordering that enum remaps commands. Each case casts payload to the type
     * its command carries. A payload of another type throws ClassCastException, and a null Boolean
     * payload throws NullPointerException when unboxed.
     */
    @Override
    public final void process(ErrorCode event) {
        CardEvent orderCardEvent = (CardEvent) event;
        OrderCommand type = (OrderCommand) orderCardEvent.code;
        Object payload = orderCardEvent.payload;
        int ordinal = type.ordinal();
        RideViewModel vm = this.viewModel;
        TripInfoScreenState binder = (TripInfoScreenState) this.binder;

        switch (ordinal) {
            case 0:
                {
                    // true selects a TitleSource entry in the navigator; false clears any
                    // selection.
                    if ((Boolean) payload) {
                        binder.navigator.select(
                                new TitleSource(orderTexts(), 2), null);
                    } else {
                        binder.navigator.clearSelection();
                    }
                    break;
                }
            case 1:
                {
                    BaseWorker worker =
                            binder;
                    Boolean closing = (Boolean) payload;
                    // A closing payload shows a cross with the close title; otherwise it shows a
                    // left arrow with the back title.
                    worker.closeLink.setValue(
                            icons.get(
                                    closing
                                            ? "CROSS"
                                            : "ARROW_LEFT"));
                    worker.closeLink.setTitle(
                            closing
                                    ? vm.getPaymentRepository().close()
                                    : vm.getPaymentRepository().back());
                    break;
                }
            case 2:
                {
                    // Enables or disables the delete-order slot labelled in the constructor.
                    binder.invoiceRef.enabled.set(
                            (Boolean) payload);
                    break;
                }
            case 3:
                {
                    // Both route flags are kept in fields, so updateBanner() weighs them together
                    // whichever command arrives last.
                    isPrimaryRoute = (Boolean) payload;
                    updateBanner();
                    break;
                }
            case 4:
                {
                    isSecondaryRoute = (Boolean) payload;
                    updateBanner();
                    break;
                }
            case 5:
                {
                    // Renders a full OrderState. Every planned/started check below is the same
                    // test, planned && !started. A planned ride that has not begun therefore gets
                    // the planned layout, and any other ride gets the live layout.
                    OrderState state = (OrderState) payload;
                    boolean z = state.planned && !state.started;
                    OrderHandle order = state.order;
                    Tariff tariff = state.tariff;
                    OrderDetails details = state.details;
                    OrderTexts texts = orderTexts();

                    TripInfoScreenState screenState = binder;
                    Emitter pickupReader = screenState.pickupStatusLink;
                    FlagTextBinder tapSlot = screenState.mapLink;
                    FlagTextBinder timeSlot = screenState.chatLink;
                    FlagTextBinder invoiceRef = screenState.fareLink;
                    // pickupStatusLink gets the planned or the current status text;
                    // dropoffStatusLink gets the text ComposeUtils builds from state.status.
                    pickupReader.setValue(z ? texts.plannedStatus() : texts.currentStatus());

                    OrderStatus status = state.status;
                    TripInfoScreenState screen = binder;
                    screen.dropoffStatusLink.setValue(
                            ComposeUtils.statusText(status, orderTexts()));

                    boolean a2 = state.planned && !state.started;
                    FlagTextBinder etaLabel = screen.etaLink;

                    // Both slots start from the planned flag; in the planned layout etaLink is
                    // then narrowed to whether a tariff or a car class exists.
                    invoiceRef.setVisible(a2);
                    etaLabel.setVisible(a2);
                    if (a2) {
                        DateFormats dateFormatter = vm.getProfileStore();
                        long fare = state.plannedTime;
                        // plannedTime is formatted with the profile store's longDateTime format
                        // into fareLink.
                        invoiceRef.setValue(dateFormatter.longDateTime.format(Long.valueOf(fare)));

                        Tariff vehicle = state.tariff;
                        boolean hasTariff =
                                vehicle != null
                                        || state.details.carClass != null;
                        etaLabel.setVisible(hasTariff);
                        String etaText = null;
                        if (hasTariff) {
                            // The label is the adapter title, followed by the subtitle in
                            // parentheses when there is one. For title A and subtitle B the text
                            // is "A (B)"; with a null subtitle it is just "A".
                            DispatchAdapter summary =
                                    d4_2.t(
                                            state.details,
                                            state.tariff,
                                            vm.getPaymentRepository());
                            StringBuilder duration =
                                    new StringBuilder((String) summary.title);
                            String distance = (String) summary.subtitle;
                            if (distance != null) {
                                duration.append(" (");
                                duration.append(distance);
                                duration.append(")");
                            }
                            etaText = duration.toString();
                        }
                        // A null etaText, meaning no tariff and no car class, goes with the label
                        // already hidden.
                        etaLabel.setValue(etaText);
                    }

                    Money baseFare = state.fare;
                    boolean isRoutePhase =
                            state.planned
                                    && !state.started;
                    BaseBinder segmentView = screenState.pickupAddressSlot;
                    ListController routePanel = screenState.pickupPointSlot;
                    FlagTextBinder durationSlot = screenState.shareLink;

                    // The live layout shows pickupAddressSlot. In the planned layout it is hidden,
                    // while pickupPointSlot keeps whatever visibility and items an earlier update
                    // gave it.
                    segmentView.setVisible(!isRoutePhase);
                    if (!isRoutePhase) {
                        boolean hasEta =
                                state
                                                .tariff
                                        != null
                                        || state.details.carClass != null;
                        // In the live layout shareLink carries the tariff text, built with the
                        // same title (subtitle) rule as the planned layout.
                        durationSlot.setVisible(hasEta);
                        String eta = null;
                        if (hasEta) {
                            DispatchAdapter etaValue2 =
                                    d4_2.t(
                                            state.details,
                                            state.tariff,
                                            vm.getPaymentRepository());
                            StringBuilder etaLabel2 =
                                    new StringBuilder((String) etaValue2.title);
                            String etaValueStr = (String) etaValue2.subtitle;
                            if (etaValueStr != null) {
                                etaLabel2.append(" (")
                                        .append(etaValueStr)
                                        .append(")");
                            }
                            eta = etaLabel2.toString();
                        }
                        durationSlot.setValue(eta);
                        StringTable labels =
                                vm.getPaymentRepository();
                        OrderTexts rTexts = orderTexts();
                        RouteLabels locationCard = labels();
                        NumberFormatter nh2 = vm.getFareStore();
                        AmountFormatter ptext2 =
                                vm.getVehicleStore();
                        // Price lines come in a fixed order: fare, discount, limit, zone fee,
                        // extra fee and percentage, each only when its Money is non-null. One line
                        // per fee follows, then the payment splits.
                        ArrayList items = new ArrayList<>();

                        Money amount2 = baseFare;
                        Money extraFee = state.extraFee;
                        Money zoneFee = state.zoneFee;
                        Money limitValue = state.limit;
                        Money discountAmount = state.discount;

                        // --- Route price items ---
                        if (amount2 != null) {
                            String cleanUrl2 = rTexts.fareLabel();
                            String priceKey =
                                    ptext2.formatAmount(amount2);
                            items.add(new LabeledValue(cleanUrl2, priceKey));
                        }
                        if (discountAmount != null) {
                            String cleanUrl2 = rTexts.discountLabel();
                            String priceKey = ptext2.formatAmount(discountAmount);
                            items.add(new LabeledValue(cleanUrl2, priceKey));
                        }
                        if (limitValue != null) {
                            String cleanUrl2 = rTexts.limitLabel();
                            String priceKey = ptext2.formatAmount(limitValue);
                            items.add(new LabeledValue(cleanUrl2, priceKey));
                        }
                        if (zoneFee != null) {
                            String cleanUrl2 = labels.zoneFeeLabel();
                            String priceKey = ptext2.formatAmount(zoneFee);
                            items.add(new LabeledValue(cleanUrl2, priceKey));
                        }
                        if (extraFee != null) {
                            String cleanUrl2 = locationCard.extraFeeLabel();
                            String priceKey =
                                    ptext2.formatAmount(extraFee);
                            items.add(new LabeledValue(cleanUrl2, priceKey));
                        }

                        Money extra4 = state.percentAmount;
                        if (extra4 != null) {
                            // The percentage line is the formatted percent followed by the
                            // formatted amount in parentheses. It appears only when percentAmount
                            // is non-null, whatever percent holds.
                            String fmt =
                                    FormatUtil.joinParts(
                                            nh2.formatPercent(state.percent),
                                            " (",
                                            ptext2.formatAmount(extra4),
                                            ")");
                            String cleanUrl2 = rTexts.percentLabel();
                            items.add(new LabeledValue(cleanUrl2, fmt));
                        }

                        // --- Fee items ---
                        for (TripFee entry : (ArrayList<TripFee>) state.fees) {
                            // Each fee line takes its label from the fee type. A fee without a
                            // FeeValue passes 0.0 as its amount to feeValue, alongside its Money
                            // and currency.
                            String priceKey =
                                    ComposeSection.feeLabel(
                                            entry.type,
                                            labels);
                            Money feeVal = entry.amount;
                            String currency = entry.currency;
                            FeeValue info = entry.value;
                            double amt = info != null ? info.amount : 0.0;
                            String formatted =
                                    ComposeSection.feeValue(
                                            feeVal,
                                            currency,
                                            amt,
                                            ptext2,
                                            nh2);
                            items.add(new LabeledValue(priceKey, formatted));
                        }

                        // --- Place updates ---
                        ArrayList updates = state.placeUpdates;
                        // Splits are listed only when there are at least two entries; with zero or
                        // one, no line is added.
                        if (updates.size() > 1) {
                            Iterator rIt = updates.iterator();
                            while (rIt.hasNext()) {
                                PlaceDataUpdate pdUpdate =
                                        (PlaceDataUpdate) rIt
                                                .next();
                                PaymentMethod cmd =
                                        pdUpdate.place;
                                String origLabel =
                                        pdUpdate.label;
                                String resolvedLabel = null;
                                // Labels follow the PaymentMethod ordinal: 0 gives the cash label,
                                // 1 the update's own label or the card label when that is blank, 3
                                // corporate and 5 voucher. Any other ordinal leaves the label
                                // null, so reordering PaymentMethod changes the labels.
                                int cmdId = cmd.ordinal();
                                if (cmdId == 0) {
                                    resolvedLabel = rTexts.cashLabel();
                                } else if (cmdId != 1) {
                                    if (cmdId == 3) {
                                        resolvedLabel = rTexts.corporateLabel();
                                    } else if (cmdId == 5) {
                                        resolvedLabel = rTexts.voucherLabel();
                                    }
                                } else {
                                    resolvedLabel = origLabel;
                                    if (CollectionUtils.isBlank(origLabel)) {
                                        resolvedLabel = rTexts.cardLabel();
                                    }
                                }
                                String fallback =
                                        ptext2.formatAmount(
                                                pdUpdate.command);
                                items.add(
                                        new LabeledValue(
                                                resolvedLabel, fallback));
                            }
                        }

                        // Shown and filled on every live-layout update, even when items is empty.
                        routePanel.setVisible(true);
                        routePanel.setItems(items);
                    }

                    Long orderDetails = state.arrivalTime;
                    Long contactDetails = state.driverDistance;
                    FlagTextBinder distanceSlot = screenState.callLink;

                    // Arrival time and driver distance are both optional; a null hides its slot
                    // and sets a null value.
                    timeSlot.setVisible(orderDetails != null);
                    String callStr = null;
                    if (orderDetails != null) {
                        callStr =
                                vm.getDriverStore().formatTime(orderDetails.longValue());
                    }
                    timeSlot.setValue(callStr);
                    distanceSlot.setVisible(contactDetails != null);
                    String chatStr = null;
                    if (contactDetails != null) {
                        // The distance text uses the unit system given by state.distanceUnits.
                        LocaleFormatSpec contactCard =
                                localeSpec(
                                        state.distanceUnits);
                        double distVal =
                                contactDetails.longValue();
                        boolean isImperial = contactCard.imperial;
                        String unitLabel;
                        boolean belowMinimum;
                        double roundedVal;
                        // Short distances go in steps of 50 yards or metres; anything below 50 shows as "<50".
                        if (distVal < (isImperial ? 1609.34 : 1000.0)) {
                            // Below the threshold (1609.34 when imperial, else 1000) the value is
                            // converted and rounded to the nearest 50. Metric 730 gives 730/50 =
                            // 14.6, rounded to 15, so 750 with unitOne. Imperial 1000 gives 1093.6
                            // yards, 21.87 rounded to 22, so 1100. An input of 30 yields "<50",
                            // and exactly 0 yields "0".
                            double chunked =
                                    distVal / (isImperial ? 0.9144 : 1.0);
                            roundedVal = 50.0;
                            if (0.0 < chunked && chunked < 50.0) {
                                belowMinimum = true;
                            } else {
                                roundedVal = Math.round(chunked / 50.0) * 50L;
                                belowMinimum = false;
                            }
                            unitLabel = contactCard.unitOne;
                        } else {
                            // At or above the threshold the value is divided by it and rounded to
                            // whole units, labelled with unitTwo: metric 2600 gives 2.6, shown as
                            // 3, and imperial 5000 gives 3.107, shown as 3.
                            roundedVal =
                                    Math.round(
                                            distVal
                                                    / (isImperial ? 1609.34 : 1000.0));
                            unitLabel = contactCard.unitTwo;
                            belowMinimum = false;
                        }
                        NumberFormatter numberFormat =
                                contactCard.locale;
                        StringBuilder cBuilder = new StringBuilder(16);
                        // The text is an optional "<", then the locale-formatted integer, then a
                        // space and the unit label if there is one, for example "<50" followed by
                        // unitOne.
                        if (belowMinimum) {
                            cBuilder.append("<");
                        }
                        cBuilder.append(numberFormat.formatInteger(Math.round(roundedVal)));
                        if (unitLabel != null) {
                            cBuilder.append(' ');
                            cBuilder.append(unitLabel);
                        }
                        chatStr = cBuilder.toString();
                    }
                    distanceSlot.setValue(chatStr);

                    OrderAddressMapper addrHelper =
                            (OrderAddressMapper) mapper.value;
                    OrderLog stamp = state.log;
                    // Builds one RouteStop per stop: index 0 is PICKUP, the last index
                    // FINAL_DROPOFF and any index between them MIDDLE_DROPOFF. With a single stop,
                    // index 0 is both first and last and PICKUP wins; with no stops the loop adds
                    // nothing.
                    int dropoffCount = details.stopCount();
                    ArrayList stops =
                            new ArrayList<>(dropoffCount);
                    int lastDropIdx = dropoffCount - 1;
                    for (int idx = 0; idx < dropoffCount; ++idx) {
                        StopType type2;
                        if (idx == 0) {
                            type2 = StopType.PICKUP;
                        } else if (idx == lastDropIdx) {
                            type2 = StopType.FINAL_DROPOFF;
                        } else {
                            type2 = StopType.MIDDLE_DROPOFF;
                        }
                        // -1 marks a stop without a time. Times are filled only in the live
                        // layout, and MIDDLE_DROPOFF stops always keep -1. The switch uses
                        // StopType ordinals, so PICKUP, MIDDLE_DROPOFF and FINAL_DROPOFF must keep
                        // that order.
                        long routeDist = -1L;
                        if (!state.planned || state.started) {
                            switch (type2.ordinal()) {
                                case 0:
                                    routeDist = state.pickupTime;
                                    break;
                                case 1:
                                    break;
                                case 2:
                                    if (state.dropoffTime != null) {
                                        routeDist = state.dropoffTime;
                                    }
                                    break;
                                default:
                                    routeDist = 0L;
                                    break;
                            }
                        }
                        // Unlike the other stops, the final dropoff takes its address from
                        // e_2.m(details, stamp) instead of details.stop(idx).
                        SortKey stopKey =
                                type2 == StopType.FINAL_DROPOFF
                                        ? addrHelper.map(
                                                e_2.m(
                                                        details, stamp))
                                        : addrHelper.map(details.stop(idx));
                        stops.add(
                                new RouteStop(stopKey, type2, routeDist));
                    }
                    Waypoint stopsData =
                            e_2.m(details, stamp);
                    // With fewer than two stops the loop never produced a FINAL_DROPOFF. One is
                    // appended here when e_2.m returns a waypoint with a location, and its time is
                    // that location's timestamp, even in the planned layout. One stop gives PICKUP
                    // plus this appended FINAL_DROPOFF. Three stops give PICKUP, MIDDLE_DROPOFF
                    // and FINAL_DROPOFF, with nothing appended.
                    if (stopsData != null
                            && stopsData.location != null
                            && details.stopCount() < 2) {
                        Location2 sLoc =
                                stopsData.location;
                        SortKey stopLabel2 =
                                addrHelper.map(
                                        e_2.m(details, stamp));
                        long dUuid =
                                sLoc != null
                                        ? sLoc.timestamp.longValue()
                                        : 0L;
                        stops.add(
                                new RouteStop(
                                        stopLabel2,
                                        StopType.FINAL_DROPOFF,
                                        dUuid));
                    }
                    screenState.routeSlot.setItems(stops);

                    // The driver, vehicle and company slots are rewritten only when an order
                    // handle exists. Without one, only cancelSlot changes, to hidden, and the
                    // other slots keep their earlier values.
                    boolean validOrder = order != null;
                    BaseBinder cancelBase = screenState.cancelSlot;
                    FlagTextBinder receiptBase = screenState.receiptLink;

                    cancelBase.setVisible(validOrder);
                    if (validOrder) {
                        Driver driverData =
                                order.getDriver();
                        String driverDataAddr = null;
                        if (driverData != null) {
                            driverDataAddr =
                                    driverData.name;
                        }
                        // Blank names become null, so the slot hides instead of showing empty
                        // text.
                        String driverDataAddr2 =
                                CollectionUtils.blankToNull(
                                        driverDataAddr);
                        FlagTextBinder discountBase =
                                screenState.promoLink;
                        FlagTextBinder vehicleBase =
                                screenState.noteLink;

                        receiptBase.setVisible(driverDataAddr2 != null);
                        receiptBase.setValue(driverDataAddr2);

                        Driver vehicle = order.getDriver();
                        String vehicleColor = null;
                        if (vehicle != null) {
                            Car carDetails =
                                    vehicle.car;
                            if (carDetails != null) {
                                vehicleColor =
                                        carDetails.make;
                            }
                        }
                        String carColorAddr =
                                CollectionUtils.blankToNull(vehicleColor);

                        Driver driver2 = order.getDriver();
                        String model =
                                null;
                        if (driver2 != null) {
                            Car carDetails2 =
                                    driver2.car;
                            if (carDetails2 != null) {
                                model = carDetails2.model;
                            }
                        }
                        String carColorModel =
                                CollectionUtils.blankToNull(model);

                        // The vehicle text is the make, a space, then the model. Make X with no
                        // model gives "X " with a trailing space; no make with model Y gives "Y";
                        // if both are missing the slot is hidden.
                        vehicleBase.setVisible(
                                carColorAddr != null || carColorModel != null);
                        CharSequence vehicleInfo = null;
                        if (carColorAddr != null) {
                            vehicleInfo =
                                    carColorAddr.concat(" ");
                        } else {
                            vehicleInfo = "";
                        }
                        vehicleBase.setValue(
                                vehicleInfo + (carColorModel != null ? carColorModel : ""));

                        Driver carDetails3 =
                                order.getDriver();
                        String plate = null;
                        if (carDetails3 != null) {
                            Car carDetails4 =
                                    carDetails3.car;
                            if (carDetails4 != null) {
                                plate = carDetails4.plate;
                            }
                        }
                        // The plate goes to promoLink and is shown only when non-blank.
                        plate = CollectionUtils.blankToNull(plate);
                        discountBase.setVisible(plate != null);
                        discountBase.setValue(plate);

                        Emitter helpBase =
                                screenState.helpLink;
                        DefaultBinder phoneBase =
                                screenState.paymentRef;
                        helpBase.setValue(state.companyName);

                        String rawPhone =
                                state.companyPhone;
                        // If the company phone parses as an international number and its Settings2
                        // view formats it, the formatted text replaces the raw one; otherwise the
                        // raw string is shown. The slot is visible only for non-blank text.
                        PhoneInfo phoneInfo =
                                phoneNumbers.parseInternational(
                                        rawPhone);
                        if (phoneInfo != null) {
                            String resolved =
                                    ((Settings2) phoneInfo).formatted();
                            if (resolved != null) {
                                rawPhone = resolved;
                            }
                        }
                        phoneBase.setValue(rawPhone);
                        phoneBase.setVisible(
                                CollectionUtils.isNotBlank(rawPhone));
                    }

                    OrderFlags flags = state.flags;
                    // The message action is offered when SMS or in-app messaging is enabled; its
                    // title comes from command 10.
                    screenState.tripLink.setVisible(flags.smsMessaging || flags.inAppMessaging);

                    String notesRaw = details.comment;
                    boolean hasNotes =
                            CollectionUtils.isNotBlank(notesRaw);
                    FlagTextBinder mapBase = screenState.listLink;

                    // The comment text (mapLink) and its heading (listLink) share one visibility,
                    // but both values are written even while hidden.
                    tapSlot.setVisible(hasNotes);
                    mapBase.setVisible(hasNotes);

                    String mapData =
                            labels().commentLabel();
                    mapBase.setValue(mapData);
                    tapSlot.setValue(notesRaw);

                    // The OrderState is kept in a DispatchConsumer with code 22. Then
                    // pendingOptional() is checked, and any value it holds is handed to a
                    // TripInfoConsumer for this presenter.
                    pendingUpdate =
                            new DispatchConsumer(state, 22);
                    pendingOptional()
                            .ifPresent(new TripInfoConsumer(this, 1));
                    break;
                }
            case 6:
                {
                    Money orderFare =
                            (Money) payload;
                    TripInfoScreenState tripInfo = binder;
                    // Shows the formatted fare only when one is given.
                    tripInfo.vehicleStatusLink.setVisible(
                            orderFare != null);
                    tripInfo.vehicleStatusLink.setValue(
                            vm.getVehicleStore()
                                    .formatAmount(orderFare));
                    break;
                }
            case 7:
                {
                    TripInfoScreenState vehicleInfo = binder;
                    // Fills the slot that the constructor hid, using the paid-items summary, and
                    // then shows it.
                    vehicleInfo.driverStatusLink.setValue(
                            n4_2.E(
                                    (PaidItemsSummary) payload,
                                    new MappingFunction(this, 15),
                                    vm.getPaymentRepository(),
                                    vm.getVehicleStore()));
                    vehicleInfo.driverStatusLink.setVisible(true);
                    break;
                }
            case 8:
                {
                    // Confirmation dialog with confirm and cancel buttons, each carrying its own
                    // ActionFactory; the outcome returns through actionDialog.results, wired in
                    // actions().
                    SecondaryDialogBuilder dialogBuilder =
                            new SecondaryDialogBuilder(3);
                    dialogBuilder.title =
                            vm.getPaymentRepository().dialogTitle();
                    dialogBuilder.positive(
                            new ActionFactory(3),
                            vm.getPaymentRepository()
                                    .confirm());
                    dialogBuilder.negative(
                            new ActionFactory(19),
                            vm.getPaymentRepository().cancel());
                    SecondarySelection selection = dialogBuilder.build();
                    binder.actionDialog.show(selection);
                    break;
                }
            case 9:
                {
                    OrderEvent orderEvent =
                            (OrderEvent) payload;
                    // ActionDialogs builds the cancellation dialog for this order event, passing a
                    // ZoomEvent for HANDLE_ORDER_CANCELLATION.
                    SecondarySelection result =
                            ActionDialogs.cancellation(
                                    vm,
                                    orderEvent,
                                    new ZoomEvent(
                                            OrderMenuAction
                                                    .HANDLE_ORDER_CANCELLATION,
                                            null),
                                    null);
                    binder.actionDialog.show(result);
                    break;
                }
            case 10:
                {
                    Boolean orderState =
                            (Boolean) payload;
                    TripInfoScreenState paymentInfo = binder;
                    // The active state switches to the active message title and enables
                    // reportSlot; the inactive state restores the plain title and disables it.
                    String label =
                            orderState ? orderTexts().messageActiveLabel() : orderTexts().messageLabel();
                    paymentInfo.tripLink.setTitle(label);
                    paymentInfo.reportSlot.enabled.set(
                            orderState);
                    break;
                }
            // Commands with an ordinal above 10 are ignored.
            default:
                {
                    break;
                }
        }
    }

    /**
     * Primary wins over secondary. If both are true the primary banner shows; if only secondary is
     * true the secondary banner shows; if neither is, the slot gets a null value and is hidden.
     */
    public final void updateBanner() {
        TripInfoScreenState screen = (TripInfoScreenState) binder;
        ((DefaultBinder) screen.rideStatusSlot)
                .setValue(
                        isPrimaryRoute
                                ? orderTexts().primaryBanner()
                                : isSecondaryRoute ? orderTexts().secondaryBanner() : null);
        ((DefaultBinder) screen.rideStatusSlot)
                .setVisible(isPrimaryRoute || isSecondaryRoute);
    }
}
