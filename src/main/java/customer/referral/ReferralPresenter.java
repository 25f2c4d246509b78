/*
 * Drives three screens from one class, picked by stage: 0 is the referral screen, 1 the trip list,
 * and any other value the wallets bottom sheet. For each stage, getBinding builds the matching
 * view model, createComponent turns that model's clicks and list events into one action stream,
 * and onEvent renders incoming messages onto the same model. The untyped fields cache and actions
 * change meaning with the stage. In stage 0 they hold the referral code and the locale-tagged
 * link. In stage 1 cache holds an extra action relay, and in the wallets stage they hold a
 * row-position index and an action relay. onEvent casts binding and each message to stage-specific
 * types, so the stage must match the messages sent to it.
 */
package customer.referral;

import relay.CallbackList;

import reactive.EventStream;

import app.messages.Currency2;
import app.messages.PaymentMethod3;

import app.cards.LinkOpener;

import app.order.ui.ReferralCommand;
import app.order.ui.ReferralMessage;
import app.order.ui.ContactAction;
import app.order.ui.TripsMessage;
import app.order.ui.ItemsSelection;
import app.order.ui.ServiceCollections;
import app.order.ui.CardEvent2;
import app.order.ui.WalletsMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.ui.actions.TripListAction;
import app.ui.actions.WalletAction;
import app.ui.actions.DismissOnlyAction;

import dialogs.DialogModel;
import dialogs.SecondaryDialogBuilder;
import dialogs.SimpleOption;
import dialogs.TitledOption;

import app.customer2.EnumPairFactory;
import app.customer2.CrashReportTask;

import app.replay.MappedStream;
import app.replay.TransformedStream;

import app.ui.list.AbstractBinder;
import app.ui.list.BaseBinder;
import app.ui.list.DefaultBinder;
import app.ui.list.FlagTextBinder;
import app.ui.list.HeaderListController;
import app.ui.list.ListContainerBinder;
import app.ui.list.ListController;

import app.payment6.EntityId;
import app.payment6.Money;

import app.presenter.CombinerFactory;
import app.mode.WrapperFactory;
import app.dispatch.MappingFunction;
import app.payment5.BottomSheetState;
import app.payment5.CardBinder;
import app.payment5.EventSupplier;
import app.payment5.WalletHeaderRow;
import app.payment5.WalletRow;
import app.liveorder.ViewValueFunction;
import app.ride.detail.ViewModelGetter;
import app.events3.RxFactory;
import app.customer.SelectorFunction;
import app.recyclerlist.ActionConsumer;
import location.actions.SupplierHolder;
import buttons.ButtonModel;
import buttons.ButtonStyle;
import app.presenter3.DialogQueue;
import app.format.CoreLocale;
import camera.StringFormatter;
import app.core2.CollectionUtils;
import app.core2.KeyValueEntry;
import app.payment.GatewayKey;
import app.payment.MerchantGateways;
import app.payment.PaymentRequest;
import app.connection.LazyFactory;
import app.multi.ActionFactory;
import app.core4.CommonUtils;
import app.graphics.IconImage;
import app.viewevents.ViewEventConsumer;
import app.tasks.DeferredTask;
import app.selection.PositionIndex;
import app.lists.PositionMapper;
import mapping.TripMapper;
import trips.TripsViewModel;
import app.base2.HostedBinding;
import enumvalue.wrapper.EnumAndValue;
import enumvalue.wrapper.ErrorCode;
import enumvalue.wrapper.ResultBundle;
import session.BaseWorker;
import strings.CustomerStrings;

public final class ReferralPresenter extends HostedBinding {
    /**
     * Set once in the constructor and read by every switch below; any value other than 0 or 1
     * means the wallets sheet.
     */
    public final int stage;
    public Object cache;
    public Object actions;
    /**
     * Leaves cache and actions unset: stage 0 fills them from messages, and stage 1 sets cache in
     * createComponent.
     */
    public ReferralPresenter(ResultBundle bundle, int stage) {
        this.stage = stage;
        super(bundle);
    }
    /**
     * Wallets-sheet constructor. It fixes stage at 2 and reads binding as a BottomSheetState right
     * after super, so the superclass constructor must already have set it. It then labels the
     * about button but leaves it hidden until case 1 of the wallets branch, and gives each card
     * list its own CardBinder.
     */
    public ReferralPresenter(ResultBundle bundle) {
        this.stage = 2;
        super(bundle);
        // Index of list positions per merchant; its onFound callback is an ActionConsumer on this
        // presenter, which onEvent calls with a found position.
        this.cache = new PositionIndex(new ActionConsumer(this, 6));
        ((DefaultBinder) ((BottomSheetState) binding).aboutButton).setText(strings().aboutWalletsLabel());
        ((DefaultBinder) ((BottomSheetState) binding).aboutButton).setVisible(false);
        ((BottomSheetState) binding).paymentMethod.setText(strings().walletsHeader());
        ((BottomSheetState) binding).selectedCard.setRowBinder(new CardBinder(this, 0));
        ((BottomSheetState) binding).pendingCard.setRowBinder(new CardBinder(this, 1));
    }
    @Override
    public final void onEvent(ErrorCode wrapper) {
        switch (this.stage) {
        case 0:
            {
                // Referral-screen messages: the command's ordinal selects the handler, and the
                // payload's type depends on that ordinal.
                EnumAndValue message = (ReferralMessage) wrapper;
                ReferralCommand command = (ReferralCommand) message.code;
                Object payload = message.payload;
                switch (command.ordinal()) {
                case 0:
                    // Stores the referral code as a String; ShareReferralConsumer later reads it
                    // back from cache.
                    this.cache = (String) payload;
                    return;
                case 1:
                    {
                        // Adds the locale as the "l" query parameter of the link
                        String tag = ((CoreLocale) this.rideModel.locale).toTag();
                        String referralLink = (String) payload;
                        StringBuilder sb = new StringBuilder(StringFormatter.concat("l=", tag));
                        // Example with tag en: in a/r?x=1 the '?' is not the last character, so
                        // l=en& goes right after it, giving a/r?l=en&x=1. In a/r? the '?' ends the
                        // link, so no '&' is added and the result is a/r?l=en.
                        int indexOf = referralLink.indexOf("?");
                        // A '?' at index 0 fails this test and is handled as if the link had no
                        // query.
                        if (indexOf > 0) {
                            if (indexOf < referralLink.length() - 1) {
                                sb.append("&");
                            }
                            referralLink = new StringBuilder(referralLink).insert(indexOf + 1, sb.toString())
                                    .toString();
                        } else {
                            // Without a query, the parameter starts one and is inserted before any
                            // '#' fragment or at the end: a/r#top becomes a/r?l=en#top.
                            sb.insert(0, "?");
                            int indexOf2 = referralLink.indexOf("#");
                            if (indexOf2 < 0) {
                                indexOf2 = referralLink.length();
                            }
                            referralLink = new StringBuilder(referralLink).insert(indexOf2, sb.toString())
                                    .toString();
                        }
                        // The tagged link is kept as a String for ShareReferralConsumer.
                        this.actions = referralLink;
                        return;
                    }
                case 2:
                    {
                        ArrayList list = CollectionUtils.map((Collection) payload,
                                new ViewValueFunction(13));
                        // An empty ReferralInfo, with present false, is always appended as the
                        // last item, even when the payload is empty.
                        list.add(new ReferralInfo());
                        ((ReferralViewModel) this.binding).nameText.setItems(list);
                        return;
                    }
                default:
                    return;
                }
            }
        case 1:
            {
                // Trip-list messages; the action's ordinal selects the handler.
                EnumAndValue message = (TripsMessage) wrapper;
                ContactAction action = (ContactAction) message.code;
                Object payload = message.payload;
                switch (action.ordinal()) {
                case 0:
                    {
                        BaseBinder baseBinder2 = ((TripsViewModel) this.binding).loadingIndicator;
                        baseBinder2.state.accept((Boolean) payload);
                        return;
                    }
                case 1:
                    {
                        List list = (List) payload;
                        TripsViewModel model = (TripsViewModel) this.binding;
                        BaseBinder baseBinder = model.emptyView;
                        // A null payload is treated as an empty list for this check but is still
                        // passed to setSections below.
                        Iterator it = (list == null ? Collections.EMPTY_LIST : list).iterator();
                        boolean z;
                        // z becomes true at the first section whose value list is non-empty. The
                        // empty view therefore shows only when every section is empty or there are
                        // no sections. Each entry's value must be a List.
                        while (true) {
                            if (!it.hasNext()) {
                                z = false;
                                break;
                            }
                            if (!((List) ((KeyValueEntry) it.next()).value).isEmpty()) {
                                z = true;
                                break;
                            }
                        }
                        baseBinder.setVisible(!z);
                        model.tripList.setSections(list);
                        return;
                    }
                case 2:
                    // Hands the whole message to the view if one is attached; with no view the
                    // message is dropped.
                    view().ifPresent(new ViewEventConsumer(message, 25));
                    return;
                default:
                    return;
                }
            }
        default:
            {
                EnumAndValue message = (WalletsMessage) wrapper;
                // Wallets messages; holder is the position index built by the wallets constructor.
                PositionIndex holder = (PositionIndex) this.cache;
                CardEvent2 event = (CardEvent2) message.code;
                Object payload = message.payload;
                switch (event.ordinal()) {
                case 0:
                    {
                        boolean booleanValue = (Boolean) payload;
                        BaseWorker worker = (BottomSheetState) this.binding;
                        // A true payload switches the toolbar to a close icon and the add-method
                        // title; false switches it to a back arrow and the methods title.
                        worker.toolbar.setIcon(this.icons.resolveIcon(booleanValue ? "CROSS" : "ARROW_LEFT"));
                        worker.toolbar.setTitle(booleanValue
                                ? this.rideModel.getPaymentRepository().addMethodTitle()
                                : this.rideModel.getPaymentRepository().methodsTitle());
                        break;
                    }
                case 1:
                    {
                        ServiceCollections services = (ServiceCollections) payload;
                        Collection gateways = services.services;
                        boolean z = services.enabled;
                        ArrayList arrayList = new ArrayList<>();
                        // The index is cleared and its count reset before the rows are rebuilt, so
                        // stored positions only refer to the list built below.
                        HashMap positions = (HashMap) holder.positions;
                        positions.clear();
                        holder.count = 0;
                        // Zero formatted by the fare store, handed to every row.
                        String c = this.rideModel.getFareStore().format(0);
                        for (GatewayKey service : (Collection<GatewayKey>) gateways) {
                            EntityId merchant = service.merchant;
                            List list = service.routes;
                            boolean contains = services.options.contains(service.provider);
                            // A gateway with no routes still gets one row, with a null amount;
                            // otherwise it gets one row per Money route, so three routes give
                            // three rows.
                            if (list.isEmpty()) {
                                arrayList.add(new WalletRow(merchant, service.name, null, contains, this.rideModel.getVehicleStore(), c));
                                // computeIfAbsent adds an entry only at a merchant's first row, so
                                // later rows of the same merchant keep the value first computed by
                                // the mapping function.
                                positions.computeIfAbsent(merchant, new MappingFunction(holder, 20));
                                continue;
                            }
                            for (Money money : (List<Money>) list) {
                                arrayList.add(new WalletRow(merchant, service.name, money, contains, this.rideModel.getVehicleStore(), c));
                                positions.computeIfAbsent(merchant, new MappingFunction(holder, 20));
                            }
                        }
                        // When enabled, a WalletHeaderRow is appended after all gateway rows.
                        if (z) {
                            arrayList.add(new WalletHeaderRow());
                        }
                        BottomSheetState sheet = (BottomSheetState) this.binding;
                        sheet.selectedCard.setItems(arrayList);
                        // A merchant requested through case 5 before its row existed is resolved
                        // here. If it now has a position, onFound receives that position and the
                        // request is cleared; otherwise it stays pending for the next rebuild.
                        EntityId request0 = (EntityId) holder.pending;
                        if (request0 != null) {
                            Integer i60 = (Integer) positions.get(request0);
                            if (i60 != null) {
                                ((ActionConsumer) holder.onFound).accept(i60);
                                holder.pending = null;
                            } else {
                                holder.pending = request0;
                            }
                        }
                        ((DefaultBinder) sheet.aboutButton).setVisible(z || !services.services.isEmpty());
                        break;
                    }
                case 2:
                    {
                        List list2 = (List) payload;
                        ((BottomSheetState) this.binding).pendingCard.setItems(CollectionUtils.map(list2, new MappingFunction(this, 19)));
                        break;
                    }
                case 3:
                    {
                        ItemsSelection itemsSelection = (ItemsSelection) payload;
                        CustomerStrings action = strings();
                        // Choice dialog with a cancel action and one item per gateway group, plus
                        // an extra option only when the selection allows multiple.
                        SecondaryDialogBuilder builder = new SecondaryDialogBuilder(3);
                        builder.title = action.walletActionsTitle();
                        builder.setCancel(new ActionFactory(19),
                                this.rideModel.getPaymentRepository().cancelLabel());
                        for (MerchantGateways methods :
                                (Collection<MerchantGateways>) itemsSelection.items) {
                            builder.addItem(new LazyFactory(methods, 14),
                                    methods.name,
                                    null);
                        }
                        if (itemsSelection.multiple) {
                            builder.addItem(new EventSupplier(0),
                                    action.otherWalletOptionLabel(),
                                    null);
                        }
                        ((BottomSheetState) this.binding).dialogs.present(builder.build());
                        break;
                    }
                case 4:
                    {
                        Collection collection = (Collection) payload;
                        CustomerStrings action = strings();
                        DialogModel dialog;
                        // When wallet types exist, the dialog lists each one by its toString text.
                        // When there are none, a simple message dialog with only a cancel button
                        // is shown instead.
                        if (!collection.isEmpty()) {
                            SecondaryDialogBuilder builder0 = new SecondaryDialogBuilder(3);
                            builder0.title = action.walletTypesTitle();
                            builder0.setCancel(new ActionFactory(19),
                                    this.rideModel.getPaymentRepository().cancelLabel());
                            for (Currency2 current : (Collection<Currency2>) collection) {
                                builder0.addItem(
                                        new LazyFactory(current, 15), current.toString(), null);
                            }
                            dialog = builder0.build();
                        } else {
                            ActionFactory dismissUncovered = new ActionFactory(19);
                            String z1 = this.rideModel.getPaymentRepository().cancelLabel();
                            SupplierHolder supplier =
                                    new SupplierHolder(dismissUncovered, new ButtonModel(z1, ButtonStyle.SECONDARY));
                            String title = action.noWalletTypesTitle();
                            String text = action.noWalletTypesMessage();
                            dialog = new SimpleOption(
                                    title,
                                    text,
                                    supplier);
                        }
                        ((BottomSheetState) this.binding).dialogs.present(dialog);
                        break;
                    }
                case 5:
                    {
                        EntityId request2 = (EntityId) payload;
                        // If the merchant already has a row position, onFound is called at once.
                        // Otherwise the id is kept as pending until case 1 builds a list that
                        // contains it.
                        Integer i61 = (Integer) ((HashMap) holder.positions).get(request2);
                        if (i61 != null) {
                            ((ActionConsumer) holder.onFound).accept(i61);
                            holder.pending = null;
                            break;
                        }
                        holder.pending = request2;
                        break;
                    }
                case 6:
                    {
                        PaymentMethod3 method = (PaymentMethod3) payload;
                        int ordinal = method.ordinal();
                        // Only ordinals 4 and 10 map to named icon keys; every other method passes
                        // an empty key to resolveIcon.
                        String str = ordinal != 4 ? ordinal != 10 ? "" : "PAYMENT_DANA" : "PAYMENT_GOPAY";
                        DialogQueue dialogs = ((BottomSheetState) this.binding).dialogs;
                        ArrayList buttons = new ArrayList<>();
                        IconImage icon = this.icons.resolveIcon(str);
                        String description = paymentTexts().methodDescription(CommonUtils.getDisplayName(method));
                        String hint = paymentTexts().methodHint();
                        EventSupplier dismiss = new EventSupplier(1);
                        String okLabel = this.rideModel.getPaymentRepository().okLabel();
                        ButtonModel button = new ButtonModel(okLabel, ButtonStyle.PRIMARY, null);
                        buttons.add(new SupplierHolder(dismiss, button));
                        // Info dialog with the method's icon, a description built from its display
                        // name, a hint, and a single OK button that emits a dismiss event.
                        dialogs.present(new TitledOption(icon, description, hint, null, buttons, null, false));
                        break;
                    }
                // Closes the dialog currently shown by the sheet's dialog queue.
                case 7:
                    ((BottomSheetState) this.binding).dialogs.dismiss();
                    break;
                // Both message-bar cases use a 5000 ms duration; case 9 also hands the payment
                // request to a DeferredTask and passes true as the flag.
                case 8:
                    ((BottomSheetState) this.binding).messageBar.show(new LazyFactory(this, 13), false, 5000L);
                    break;
                case 9:
                    {
                        PaymentRequest request = (PaymentRequest) payload;
                        ((BottomSheetState) this.binding).messageBar.show(new DeferredTask(9, this, request), true, 5000L);
                        break;
                    }
                default:
                    break;
                }
                return;
            }
        }
    }
    @Override
    public final AbstractBinder getBinding() {
        // Builds the stage's view model and attaches its binders; onEvent and createComponent
        // later cast binding back to this same type.
        switch (this.stage) {
        case 0:
            ReferralViewModel model = new ReferralViewModel(this, 1);
            ViewValueFunction f1 = new ViewValueFunction(11);
            // codeText and nameText are still null after the ReferralViewModel constructor and are
            // assigned here.
            model.codeText = new FlagTextBinder(model, f1);
            ViewValueFunction f2 = new ViewValueFunction(12);
            model.nameText = new ListContainerBinder(model, f2);
            return model;
        case 1:
            TripsViewModel tripsBinder = new TripsViewModel(this, 1);
            ViewModelGetter vmg = new ViewModelGetter(21);
            tripsBinder.tripList = new HeaderListController(tripsBinder, vmg);
            ViewModelGetter vmg2 = new ViewModelGetter(22);
            tripsBinder.emptyView = new BaseBinder(tripsBinder, vmg2);
            return tripsBinder;
        default:
            BottomSheetState binder = new BottomSheetState(this, 1);
            SelectorFunction sf = new SelectorFunction(17);
            binder.paymentMethod = new FlagTextBinder(binder, sf);
            SelectorFunction sf2 = new SelectorFunction(18);
            binder.selectedCard = new ListController(binder, sf2);
            SelectorFunction sf3 = new SelectorFunction(19);
            binder.pendingCard = new ListController(binder, sf3);
            return binder;
        }
    }
    @Override
    public final EventStream createComponent() {
        // Maps the view model's clicks and list streams to action values and merges them into one
        // stream.
        switch (this.stage) {
        case 0:
            {
                LinkOpener _ref = new LinkOpener(this, new CombinerFactory(5));
                // On the referral screen only the toolbar click is wired, mapped to EXIT; cache
                // and actions are left for onEvent to fill.
                _ref.bindClick(((ReferralViewModel) binding).toolbar, DismissOnlyAction.EXIT);
                return _ref.build();
            }
        case 1:
            {
                // A fresh relay replaces cache and is merged into the stream, so anything posted
                // to it is emitted as an action.
                this.cache = new CallbackList();
                LinkOpener _ref2 = new LinkOpener(this, new WrapperFactory(5));
                TripsViewModel tripsBinder = (TripsViewModel) binding;
                _ref2.bindClick(tripsBinder.toolbar, TripListAction.EXIT);
                CallbackList rawList = tripsBinder.tripList.itemClicks;
                TripMapper t0_t = new TripMapper(10);
                // Item clicks become SELECT_TRIP and more-clicks become SHOW_MORE, each mapped by
                // its own function.
                _ref2.bindStream(rawList, TripListAction.SELECT_TRIP, t0_t);
                CallbackList rawInfo = tripsBinder.tripList.moreClicks;
                ViewModelGetter vmg = new ViewModelGetter(17);
                _ref2.bindStream(rawInfo, TripListAction.SHOW_MORE, vmg);
                _ref2.merge((CallbackList) this.cache);
                return _ref2.build();
            }
        default:
            {
                // This relay is merged at the end together with the dialog queue's events, so
                // dialog choices and posted actions reach the same stream as the clicks.
                this.actions = new CallbackList();
                LinkOpener _ref3 = new LinkOpener(this, new EnumPairFactory(9));
                BottomSheetState binder = (BottomSheetState) binding;
                _ref3.bindClick(binder.toolbar, WalletAction.EXIT);
                _ref3.bindClick((DefaultBinder) binder.aboutButton, WalletAction.ABOUT);
                CallbackList rawInfo = binder.pendingCard.sectionsRelay;
                CrashReportTask crt_st = new CrashReportTask(2);
                // Pending-card section events pass through a mapping step before becoming
                // SELECT_ACTION.
                EventStream global_event = RxFactory.assemble(new MappedStream(rawInfo, crt_st, 3));
                SelectorFunction sf = new SelectorFunction(21);
                _ref3.bindStream(global_event, WalletAction.SELECT_ACTION, sf);
                ListController listController = binder.selectedCard;
                CallbackList callbackList = listController.positionEvents;
                // Position events of the selected-card list are mapped through PositionMapper and
                // then through a second step before becoming SELECT_WALLET.
                PositionMapper b2 = new PositionMapper(listController, 4);
                EventStream global_event2 = RxFactory.assemble(new MappedStream(callbackList, b2, 3));
                CrashReportTask crt_nd = new CrashReportTask(3);
                EventStream global_event3 = RxFactory.assemble(new MappedStream(global_event2, crt_nd, 3));
                SelectorFunction sf2 = new SelectorFunction(22);
                _ref3.bindStream(global_event3, WalletAction.SELECT_WALLET, sf2);
                CallbackList rawInfo2 = binder.selectedCard.sectionsRelay;
                CrashReportTask crt_rd = new CrashReportTask(1);
                // Section events of the selected-card list become CREATE_WALLET.
                EventStream global_event4 = RxFactory.assemble(new TransformedStream(rawInfo2, crt_rd, 5));
                SelectorFunction sf3 = new SelectorFunction(20);
                _ref3.bindStream(global_event4, WalletAction.CREATE_WALLET, sf3);
                _ref3.merge(binder.dialogs.events);
                _ref3.merge((CallbackList) this.actions);
                return _ref3.build();
            }
        }
    }
}
