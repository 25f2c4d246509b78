/*
 * Drives a trip-total payment screen: it reads the trip state and sends TripTotalAction values to
 * the view for the title, payable amount, paid items, processing indicator, payment errors,
 * payment type and SOS button, and it reacts to the user's events. showScreen assigns the view
 * model and the services that the other methods use. subscribeEvents sets the first title,
 * renders, handles the current payment and subscribes to profile, payment-event, method-selection
 * and payment-state streams. refreshState either opens a one-time dialog request or redraws the
 * amounts and fetches payment options and state. Card payments go through submitPayment, Apple Pay
 * through handleEvent, and handlePaymentStatus resubmits the stored CVV after stale-key errors.
 */
package app.customer2;

import app.messages.ApplePayInfo;
import app.messages.CardBrand;
import app.messages.Company;
import app.messages.CreditCardError;
import domain.Order;
import app.messages.PassengerProperties;
import domain.Payment;
import app.messages.PaymentErrorCode;
import app.messages.ProcessorType;
import app.messages.ProfileProperties;

import triptotal.PaymentErrorInfo;
import triptotal.PaymentItem;
import triptotal.PaymentTypeInfo;
import triptotal.TripTotalAction;
import triptotal.TripTotalTitle;

import billing.CardRecord;
import app.payment6.Money;
import app.payment6.OrderStatus;
import app.payment6.PaymentMethod;
import app.payment6.PaymentStatus3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Pattern;

public final class CustomerTripPaymentPresenter extends app.base3.OrderBaseScreen {
    /**
     * Used with matches(), so the whole string must be three or four ASCII digits: "123" and
     * "1234" pass, while "12", "12345" and "12a" fail.
     */
    public static final Pattern CVV_PATTERN = Pattern.compile("[0-9]{3,4}");
    public functions.SharedFunction cardFormatter;
    public cards.CardRepository cardRepository;
    public payments.PaymentService paymentRouter;
    public dialogs.DialogInteractor sosInteractor;
    public session.UserSession userSession;
    public paymentmethods.PaymentMethodStore paymentMethodStore;
    public selection.SelectedPayment selectedPayment;
    /**
     * Last value sent with SHOW_PAYMENT_PROCESSING by setProcessing, which compares against it to
     * skip repeated emits.
     */
    public boolean isProcessing;
    /**
     * Set once requestInitialData has opened its dialog; from then on requestInitialData returns
     * false, so that request is made at most once per presenter.
     */
    public boolean paymentRequested;
    /**
     * CVV from the most recent CVV input event; handlePaymentStatus resubmits it after a stale-key
     * error, and it stays null until such an event arrives.
     */
    public String pendingCvv;
    /**
     * setPaymentMethod shows the Apple Pay offer only when this is true and the selected method is
     * CASH.
     */
    public boolean applePayAvailable;
    /**
     * Incremented for each stale-key error that handlePaymentStatus sees; a resubmit happens only
     * while the value before the increment is 0, 1 or 2.
     */
    public int keyRetryCount = 0;
    public final trip.TripState tripState;
    public final phone.PhoneDialer sosDialer;
    /**
     * Phone list rebuilt by updateSosButton, holding 0 to 2 numbers: the company's emergency phone
     * first, then the profile's. handleEvent dials a single entry directly and offers a choice
     * dialog for two.
     */
    public final holder.ListHolder sosContacts;

    /**
     * Keeps the trip state for all later reads and passes the state's screen arguments to the base
     * screen.
     */
    public CustomerTripPaymentPresenter(app.image.TypedHolder context, trip.TripState state) {
        super(context);
        this.tripState = state;
        this.options = new ScreenOptions(6);
        this.sosDialer = component.phoneDialer();
        this.sosContacts = new holder.ListHolder(2, (byte) 0);
        setArguments(state.getScreenArgs());
    }

    @Override
    public final void subscribeEvents() {
        super.subscribeEvents();
        trip.TripState state = this.tripState;
        Payment current = state.getCurrentPayment();
        if (current != null) {
            // A rejected current payment only sets the rejected title; any other status sets the
            // payment title and may show the processing indicator.
            if (current.status != PaymentStatus3.REJECTED) {
                emit(TripTotalAction.SET_TITLE, TripTotalTitle.PAYMENT);
                ArrayList methods = ((Order) state.order).info.service.paymentMethods;
                if (methods != null) {
                    for (PaymentMethod method : (ArrayList<PaymentMethod>) methods) {
                        // The first method that is credit card, corporate account, wallet or Apple
                        // Pay emits once and ends the loop; other methods are skipped, and a null
                        // list emits nothing.
                        if (method != PaymentMethod.CREDIT_CARD && method != PaymentMethod.CORPORATE_ACCOUNT && method != PaymentMethod.WALLET
                                && method != PaymentMethod.APPLE_PAY) {
                            continue;
                        }
                        emit(TripTotalAction.SHOW_PAYMENT_PROCESSING, Boolean.TRUE);
                        break;
                    }
                }
            } else {
                emit(TripTotalAction.SET_TITLE, TripTotalTitle.PAYMENT_REJECTED);
            }
        }
        render();
        // The current payment is read again after render, and its status is handled before the
        // amounts are refreshed.
        Payment latest = state.getCurrentPayment();
        if (latest != null) {
            handlePaymentStatus(latest);
        }
        // Either starts the initial dialog request or shows the amounts and fetches options and
        // state; updateSosButton then builds the SOS list.
        refreshState(state);
        updateSosButton();
        // Subscribes to four streams: profile changes, payment events (filtered and then mapped),
        // selected payment methods (filtered), and this trip's payment state. All of them share
        // the same error handler.
        e90.l profileChanges = ((environment.SessionSource) this.userSession.source).repository.cache.store.profileChanges;
        PresenterCallback onProfile = new PresenterCallback(this, 6);
        bj.b_2 onError = j90.f_2.e;
        m90.i_2 profileObserver = new m90.i_2(onProfile, onError);
        profileChanges.e(profileObserver);
        subjects.CallbackList paymentEvents = ((services.ServiceComponent) this.paymentRouter.services.component).app.events.paymentEvents;
        PresenterCallback eventFilter = new PresenterCallback(this, 7);
        e90.l filteredEvents = xa.g_2.p(new r90.d_2(paymentEvents, eventFilter, 5));
        ValueMapper eventMapper = new ValueMapper(22);
        e90.l mappedEvents = xa.g_2.p(new r90.i0_2(filteredEvents, eventMapper, 3));
        PresenterCallback onEvent = new PresenterCallback(this, 8);
        m90.i_2 eventObserver = new m90.i_2(onEvent, onError);
        mappedEvents.e(eventObserver);
        subjects.CallbackList methodSelections = ((methodsource.PaymentMethodSource) this.paymentMethodStore.source).selectedMethods();
        PresenterCallback selectionFilter = new PresenterCallback(this, 9);
        e90.l filteredSelections = xa.g_2.p(new r90.d_2(methodSelections, selectionFilter, 5));
        PresenterCallback onSelection = new PresenterCallback(this, 10);
        m90.i_2 selectionObserver = new m90.i_2(onSelection, onError);
        filteredSelections.e(selectionObserver);
        e90.t_2 paymentState = this.paymentRouter.fetchPaymentState(state);
        PresenterCallback onPaymentState = new PresenterCallback(this, 11);
        m90.f_2 paymentStateObserver = new m90.f_2(1, onPaymentState, onError);
        paymentState.j(paymentStateObserver);
        // The four observers are collected together into the screen's disposables.
        f90.c_2[] disposableArray = {profileObserver, eventObserver, selectionObserver, paymentStateObserver};
        disposables.d(disposableArray);
    }

    @Override
    public final void showScreen(app.di.AppComponent dependencies) {
        // checkComponentNonNull is applied to the session state, the view factory and the dialog
        // interactor before each is stored.
        corecomponent.CoreComponent coreComponent = dependencies.coreComponent;
        app.core.SessionState sessionState = coreComponent.sessionState();
        app.core5.ComposeUtils.checkComponentNonNull(sessionState);
        this.sessionState = sessionState;
        ui.ViewFactory viewFactory = coreComponent.viewFactory();
        app.core5.ComposeUtils.checkComponentNonNull(viewFactory);
        triptotalview.TripTotalViewModel model = new triptotalview.TripTotalViewModel(viewFactory);
        // Sets the view's initial content: back disabled, close hidden, SOS button labelled "SOS"
        // with a hint, localized texts, Apple Pay text from resources, and a visible progress
        // binding with SUCCESS status.
        model.initialized = true;
        strings.Strings texts = model.strings();
        triptotalview.TripTotalViewState viewState = (triptotalview.TripTotalViewState) model.state;
        viewState.backEnabled.setEnabled(false);
        viewState.titleText.setText(texts.title());
        bindings.TextBinding sosButton = viewState.sosButton;
        sosButton.setText("SOS");
        viewState.subtitleText.setText(texts.subtitle());
        sosButton.setHint(texts.sosHint());
        viewState.closeVisible.setVisible(false);
        viewState.payByCardText.setText(model.strings().payByCard());
        viewState.payCashText.setText(model.strings().payCash());
        viewState.changeMethodText.setText(model.strings().changeMethod());
        viewState.applePayText.setText(model.resources.get("APPLE_PAY"));
        viewState.totalText.setText(model.strings().total());
        viewState.paymentText.setText(model.strings().payment());
        bindings.StatusBinding progress = viewState.progress;
        progress.setVisible(true);
        progress.setStatus(result.ResultStatus.SUCCESS);
        viewState.clickAction.setAction(new payments.ViewCallback(model, 28));
        this.viewModel = model;
        // Assigns the services that subscribeEvents, refreshState and the payment paths read, so
        // those methods depend on this having run.
        cardcomponent.CardComponent cardComponent = dependencies.cardComponent;
        this.cardFormatter = cardComponent.cardFormatter();
        this.cardRepository = cardComponent.cardRepository();
        this.paymentRouter = dependencies.paymentService();
        dialogs.DialogInteractor interactor = dependencies.dialogModule.dialogInteractor();
        app.core5.ComposeUtils.checkComponentNonNull(interactor);
        this.sosInteractor = interactor;
        this.userSession = dependencies.userSession();
        this.paymentMethodStore = dependencies.paymentMethodStore();
    }

    /**
     * Returns true only when it starts the request on this call. It returns false when the request
     * was already made or the order's status is in FINAL_STATUSES, and refreshState then does its
     * normal redraw.
     */
    public final boolean requestInitialData() {
        if (this.paymentRequested) {
            return false;
        }
        trip.TripState state = this.tripState;
        OrderStatus orderStatus = state.getStatus();
        if (status.OrderStatuses.FINAL_STATUSES.contains(orderStatus)) {
            return false;
        }
        // Loading is shown before the dialog result is requested; the result goes to
        // PresenterCallback 2.
        showLoading();
        dialogs.DialogInteractor interactor = this.sosInteractor;
        dialogs.DialogFactory factory = new dialogs.DialogFactory(interactor, state, 11);
        dialogs.DialogResultHandler handler = new dialogs.DialogResultHandler(interactor, 12);
        f90.c_2[] disposableArray = {((navigation.ResultNavigator) interactor.navigator).requestResult(this, factory, handler).o(new PresenterCallback(this, 2), j90.f_2.e, j90.f_2.c)};
        disposables.d(disposableArray);
        // The flag is set right after subscribing, so a second call that comes before the result
        // still returns false.
        this.paymentRequested = true;
        return true;
    }

    /**
     * A null cvv means no CVV has been entered, as on the pay-by-card event; a non-null value
     * comes from the CVV input event.
     */
    public final void submitPayment(String cvv) {
        e90.g_2 paymentSource;
        // The positive cost and the payment title are emitted first, even when the method then
        // only asks for a CVV.
        emit(TripTotalAction.SHOW_COST_POSITIVE, Boolean.TRUE);
        emit(TripTotalAction.SET_TITLE, TripTotalTitle.PAYMENT);
        boolean cvvRequired = ((cardmodel.CardDetails) this.selectedPayment.details.value).cvvRequired;
        // With cvvRequired, a null or non-matching cvv just shows the CVV input and sends nothing:
        // "12" shows it, "123" continues. Without the requirement, the null or non-null branch
        // below decides.
        if (cvvRequired && (cvv == null || !CVV_PATTERN.matcher(cvv).matches())) {
            emitAction(TripTotalAction.SHOW_CARD_CVV_INPUT);
        } else {
            // With no CVV, the payment source is the selected card wrapped in a CardSelection with
            // a null second value.
            if (cvv == null) {
                CardRecord card = (CardRecord) ((cardmodel.CardDetails) this.selectedPayment.details.value).card;
                paymentSource = e90.g_2.j(new moneyutil.CardSelection(card, null));
            } else {
                // With a CVV, two sources are zipped: the selected card, and a chain that fetches
                // keys for cvvCard from the repository, maps them, encrypts the cvv and maps the
                // result.
                e90.g_2[] sources = new e90.g_2[2];
                e90.g_2 cardSource = sources[0] = e90.g_2.j((CardRecord) ((cardmodel.CardDetails) this.selectedPayment.details.value).card);
                cards.CardRepository repository = this.cardRepository;
                CardRecord cvvCard = (CardRecord) ((cardmodel.CardDetails) this.selectedPayment.details.value).cvvCard;
                e90.t_2 keys = repository.fetchCards(Collections.singletonList(cvvCard)).u();
                cards.CardKeyMapper keyMapper = new cards.CardKeyMapper(cvvCard);
                e90.t_2 mappedKeys = xa.g_2.q(new s90.i_2(keys, keyMapper, 1));
                crypto.CvvEncryptor encryptor = new crypto.CvvEncryptor(6, repository, cvv);
                e90.t_2 encrypted = xa.g_2.q(new s90.i_2(mappedKeys, encryptor, 1));
                ValueMapper encryptedMapper = new ValueMapper(20);
                e90.g_2 cvvSource = sources[1] = xa.g_2.o(new l90.e_2(encrypted, encryptedMapper, 1));
                ValueMapper zipMapper = new ValueMapper(21);
                // Both sources were assigned just above; the messages name them source1 and
                // source2 in zip order.
                Objects.requireNonNull(cardSource, "source1 is null");
                Objects.requireNonNull(cvvSource, "source2 is null");
                functions.SharedFunction zipper = new functions.SharedFunction(zipMapper, 26);
                paymentSource = xa.g_2.o(new p90.m(2, sources, zipper));
            }
            // Processing is shown before subscribing; PresenterCallback 3 performs the payment on
            // the zipped value, and PresenterAction 0 is chained after it.
            setProcessing(true);
            e90.t_2 single = paymentSource.v();
            PresenterCallback paymentCall = new PresenterCallback(this, 3);
            e90.a_2 paymentCompletable = xa.g_2.n(new n90.a_2(7, single, paymentCall));
            PresenterAction afterAction = new PresenterAction(this, 0);
            e90.a_2 guarded = xa.g_2.n(new n90.j_2(paymentCompletable, afterAction, 0));
            CompletionHandler completion = new CompletionHandler(0);
            PresenterCallback callback = new PresenterCallback(this, 4);
            m90.f_2 observer = new m90.f_2(0, callback, completion);
            guarded.l(observer);
            f90.c_2[] disposableArray = {observer};
            disposables.d(disposableArray);
        }
    }

    /**
     * When requestInitialData starts its dialog, nothing else is done on this call.
     */
    public final void refreshState(trip.TripState state) {
        if (requestInitialData()) {
            return;
        }
        showPayable();
        showPayments();
        Payment current = state.getCurrentPayment();
        // The indicator is on only when a current payment exists and is PROCESSING.
        setProcessing(current != null && current.status == PaymentStatus3.PROCESSING);
        payments.PaymentService service = this.paymentRouter;
        trip.TripState currentTrip = this.tripState;
        e90.t_2 optionsSingle = service.fetchPaymentOptions(currentTrip);
        PresenterCallback optionsCallback = new PresenterCallback(this, 12);
        bj.b_2 onError = j90.f_2.e;
        m90.f_2 optionsObserver = new m90.f_2(1, optionsCallback, onError);
        optionsSingle.j(optionsObserver);
        // The payment state result is mapped by PresenterCallback 1 before it reaches
        // PresenterCallback 11, the same callback that subscribeEvents uses for the unmapped
        // state.
        e90.t_2 stateSingle = this.paymentRouter.fetchPaymentState(currentTrip);
        PresenterCallback stateMapper = new PresenterCallback(this, 1);
        e90.t_2 mappedState = xa.g_2.q(new s90.i_2(stateSingle, stateMapper, 1));
        PresenterCallback stateCallback = new PresenterCallback(this, 11);
        m90.f_2 stateObserver = new m90.f_2(1, stateCallback, onError);
        mappedState.j(stateObserver);
        f90.c_2[] disposableArray = {optionsObserver, stateObserver};
        disposables.d(disposableArray);
    }

    public final void handlePaymentStatus(final Payment payment) {
        String paymentName;
        ArrayList<CreditCardError> errors = payment.errors;
        // A stale encryption key resubmits the stored CVV, at most three times.
        if (errors != null && this.pendingCvv != null) {
            // Each call resubmits at most once, because of the break. A stale-key error seen after
            // the limit still increments the counter and the scan continues. Example: counter 2
            // means a resubmit and counter 3; at 3, nothing is sent and it becomes 4.
            Iterator<CreditCardError> it = errors.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (it.next().commonCreditCardError == PaymentErrorCode.ENCRYPTION_KEY_STALE) {
                    int i = this.keyRetryCount;
                    this.keyRetryCount = i + 1;
                    if (i < 3) {
                        submitPayment(this.pendingCvv);
                        break;
                    }
                }
            }
        }
        // The indicator follows the given payment's status, but the title and error details below
        // use the trip's current payment, which may be a different object.
        setProcessing(payment.status == PaymentStatus3.PROCESSING);
        showPayable();
        showPayments();
        trip.TripState state = this.tripState;
        final Payment current = state.getCurrentPayment();
        if (current != null) {
            if (current.status == PaymentStatus3.REJECTED) {
                // The name shown with the rejection comes from the card formatter for credit
                // cards, is "Apple Pay" for Apple Pay, and is null for other methods.
                PaymentMethod method = current.method;
                if (method == PaymentMethod.CREDIT_CARD) {
                    paymentName = this.cardFormatter.lookupName(current.card);
                } else {
                    paymentName = method == PaymentMethod.APPLE_PAY ? "Apple Pay" : null;
                }
                final Money paidAmount = state.getPaidAmount();
                emit(TripTotalAction.SHOW_PAYMENT_ERROR, new PaymentErrorInfo(paidAmount, 3, paymentName));
                emit(TripTotalAction.SHOW_COST_POSITIVE, Boolean.FALSE);
                emit(TripTotalAction.SET_TITLE, TripTotalTitle.PAYMENT_REJECTED);
            } else {
                // A non-rejected current payment still emits a PaymentErrorInfo, with a null name.
                // The completed title and hidden buttons follow only when the status is PAID.
                final Money paidAmount = state.getPaidAmount();
                emit(TripTotalAction.SHOW_PAYMENT_ERROR, new PaymentErrorInfo(paidAmount, 1, null));
                emit(TripTotalAction.SHOW_COST_POSITIVE, Boolean.TRUE);
                if (current.status == PaymentStatus3.PAID) {
                    emit(TripTotalAction.SHOW_PAYMENT_PROCESSING, Boolean.FALSE);
                    emitAction(TripTotalAction.HIDE_PAYMENT_BUTTONS);
                    emit(TripTotalAction.SET_TITLE, TripTotalTitle.PAYMENT_COMPLETED);
                }
            }
        }
        // This may start the one-time dialog if it has not been made yet and the order is not in a
        // final status; the result is ignored.
        requestInitialData();
    }

    /**
     * Emits only on a change. Because the field starts false, a first setProcessing(false) sends
     * nothing.
     */
    public final void setProcessing(boolean z) {
        if (this.isProcessing != z) {
            this.isProcessing = z;
            emit(TripTotalAction.SHOW_PAYMENT_PROCESSING, Boolean.valueOf(z));
        }
    }

    /**
     * Stores the selection before building PaymentTypeInfo. The masked number and brand are both
     * read from payment.details and are null when details is null.
     */
    public final void setPaymentMethod(selection.SelectedPayment payment) {
        this.selectedPayment = payment;
        cardinfo.CardDescriptor maskingHelper = payment.details;
        holder.ValueHolder details = this.selectedPayment.details;
        PaymentTypeInfo typeInfo = new PaymentTypeInfo(payment.method, maskingHelper != null ? maskingHelper.getMaskedNumber() : null, details != null ? (CardBrand) ((cardmodel.CardDetails) details.value).brand : null);
        emit(TripTotalAction.SET_PAYMENT_TYPE, typeInfo);
        // The Apple Pay offer is shown only when the selected method is CASH and applePayAvailable
        // is true.
        Boolean bl = this.selectedPayment.method == PaymentMethod.CASH && this.applePayAvailable;
        emit(TripTotalAction.SHOW_APPLE_PAY_AVAILABLE, bl);
    }

    public final void updateSosButton() {
        Company company = this.tripState.getCompany();
        final ProfileProperties profile = (PassengerProperties) this.userSession.getDataSource();
        final holder.ListHolder sosContacts = this.sosContacts;
        final ArrayList phones = sosContacts.items;
        // The list is cleared on each call so that numbers are not duplicated. Example: company
        // and profile phones both present give two entries and a shown button; neither gives an
        // empty list and a hidden button.
        phones.clear();
        if (company != null) {
            final String companyPhone = company.emergencyPhone;
            if (companyPhone != null) {
                phones.add(companyPhone);
            }
        }
        final String profilePhone = profile.emergencyPhone;
        if (profilePhone != null) {
            phones.add(profilePhone);
        }
        Boolean bl = !sosContacts.items.isEmpty();
        emit(TripTotalAction.SHOW_SOS_BUTTON, bl);
    }

    public final void showPayable() {
        trip.TripState state = this.tripState;
        // The final cost is used when present, otherwise the estimate; payable is null when both
        // are null, and otherwise comes from FormatUtils.remaining with the paid amount.
        final Money cost = state.getFinalCost() == null ? state.getEstimatedCost() : state.getFinalCost();
        final Money payable = cost != null ? app.core2.FormatUtils.remaining(cost, state.getPaidAmount()) : null;
        emit(TripTotalAction.SHOW_PAYABLE, payable);
    }

    public final void showPayments() {
        PaymentItem item;
        // The list is always emitted. It stays empty when the paid amount is null or
        // FormatUtils.sameAmount treats cost and paid as equal.
        ArrayList arrayList = new ArrayList();
        trip.TripState state = this.tripState;
        final Money cost = state.getFinalCost() == null ? state.getEstimatedCost() : state.getFinalCost();
        final Money paid = state.getPaidAmount();
        if (paid != null && !app.core2.FormatUtils.sameAmount(cost, paid)) {
            if (cost != null) {
                // The total comes first when known. It is followed by one item per PAID payment,
                // and card names are looked up only for credit cards. Example: cost 20 and paid 5
                // from one PAID card payment give [total 20, card 5].
                arrayList.add(new PaymentItem(null, cost, null));
            }
            Iterator it = state.getPayments().iterator();
            while (it.hasNext()) {
                Payment entry = (Payment) it.next();
                if (entry.status == PaymentStatus3.PAID) {
                    final PaymentMethod method = entry.method;
                    final String lookupName = method == PaymentMethod.CREDIT_CARD ? this.cardFormatter.lookupName(entry.card) : null;
                    item = new PaymentItem(method, entry.amount, lookupName);
                } else {
                    item = null;
                }
                if (item != null) {
                    arrayList.add(item);
                }
            }
        }
        emit(TripTotalAction.SHOW_PAYMENTS, arrayList);
    }

    @Override
    public final void handleEvent(ui.UiEvent event) {
        triptotalevents.TripTotalEvent tripEvent = (triptotalevents.TripTotalEvent) event;
        // Routes on the enum ordinal: 0 opens a dialog with a filtered result, 1 pays by card, 2
        // pays with Apple Pay, 3 opens a dialog, 4 is SOS and 5 is CVV entry. Other ordinals are
        // ignored, so reordering the enum constants changes this routing.
        int ordinal = ((triptotalevents.TripTotalEventType) tripEvent.type).ordinal();
        trip.TripState state = this.tripState;
        disposables.CompositeDisposable composite = this.disposables;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                return;
                            }
                            // The CVV is stored before submitting so that handlePaymentStatus can
                            // resubmit it after a stale-key error.
                            this.pendingCvv = (String) tripEvent.payload;
                            submitPayment(this.pendingCvv);
                            return;
                        }
                        ArrayList contacts = this.sosContacts.items;
                        // One contact is dialled directly and logged as Trip_SOSCalled. Two or
                        // more open a dialog with the first two numbers. With none, nothing is
                        // dialled, but Trip_SOS is still tracked.
                        if (contacts.size() == 1) {
                            analytics.Analytics.trackWith("Trip_SOSCalled", new base.EventOptions(analytics.DispatchMode.INSTANTLY, 21));
                            this.sosDialer.call((String) contacts.get(0));
                        } else if (contacts.size() > 1) {
                            dialogs.DialogInteractor interactor = this.sosInteractor;
                            String firstPhone = (String) contacts.get(0);
                            String secondPhone = (String) contacts.get(1);
                            composite.d(interactor.showDialog(this, new dialogs.SosDialogFactory(interactor, firstPhone, secondPhone, 0), new dialogs.SosResultHandler(interactor, 29)).k());
                        }
                        int sequence = tripanalytics.TripAnalytics.sequence;
                        analytics.Analytics.trackWith("Trip_SOS", new tripanalytics.EventProperty("finished", 2));
                        return;
                    }
                    dialogs.DialogInteractor interactor = this.sosInteractor;
                    // The dialog's observer is added to the disposables like the other
                    // subscriptions.
                    composite.d(interactor.showDialog(this, new dialogs.DialogFactory(interactor, state, 3), new dialogs.DialogResultHandler(interactor, 0)).k());
                    return;
                }
                int sequence = tripanalytics.TripAnalytics.sequence;
                analytics.Analytics.track("TripComplete_PayWithApplePay");
                emit(TripTotalAction.SET_TITLE, TripTotalTitle.PAYMENT);
                emit(TripTotalAction.SHOW_COST_POSITIVE, Boolean.TRUE);
                // The title, positive cost and processing indicator are emitted before the
                // processor-specific chain is built.
                setProcessing(true);
                payments.PaymentService service = this.paymentRouter;
                ApplePayInfo applePayInfo = ((Order) state.order).applePayInfo;
                // The Apple Pay amount is the final cost, or the estimate when there is none, less
                // the paid amount.
                Money amount = app.core2.FormatUtils.remaining(state.getFinalCost() == null ? state.getEstimatedCost() : state.getFinalCost(), state.getPaidAmount());
                // NATIVE and STRIPE both prepare Apple Pay, filter the result and run a pay step
                // with the computed amount. STRIPE then also waits on the app's payment events,
                // filters them by this trip state and maps the result. Any other processor type
                // uses a completable built from a Throwable with an unsupported-method message.
                ProcessorType processorType = applePayInfo.processorType;
                e90.a_2 applePayCompletable;
                if (processorType == ProcessorType.NATIVE) {
                    e90.g_2 prepared = service.prepareApplePay(state, applePayInfo);
                    payments.PaymentStep filterStep = new payments.PaymentStep(service, 3);
                    e90.g_2 filtered = xa.g_2.o(new l90.b_2(prepared, filterStep, 1));
                    payments.PaymentStep payStep = new payments.PaymentStep(service, amount, applePayInfo, state, 4);
                    applePayCompletable = xa.g_2.n(new n90.a_2(5, filtered, payStep));
                } else {
                    if (processorType == ProcessorType.STRIPE) {
                        e90.g_2 prepared = service.prepareApplePay(state, applePayInfo);
                        payments.PaymentStep filterStep = new payments.PaymentStep(service, 1);
                        e90.g_2 filtered = xa.g_2.o(new l90.b_2(prepared, filterStep, 1));
                        payments.PaymentStep payStep = new payments.PaymentStep(service, amount, applePayInfo, state, 2);
                        e90.l events = xa.g_2.n(new n90.a_2(5, filtered, payStep)).e(((services.ServiceComponent) service.services.component).app.events.paymentEvents);
                        payments.TripStateFilter tripFilter = new payments.TripStateFilter(state, 0);
                        e90.l filteredEvents = xa.g_2.p(new r90.d_2(events, tripFilter, 5));
                        cards.PaymentResultMapper resultMapper = new cards.PaymentResultMapper(26);
                        applePayCompletable = xa.g_2.p(new r90.i0_2(filteredEvents, resultMapper, 3)).s().e();
                    } else {
                        Throwable error = new Throwable("Apple Pay method not supported at client side");
                        applePayCompletable = xa.g_2.n(new n90.g_2(error, 1));
                    }
                }
                // This path uses PresenterAction 1 and PresenterCallback 5, where submitPayment
                // uses PresenterAction 0 and PresenterCallback 4.
                PresenterAction afterAction = new PresenterAction(this, 1);
                e90.a_2 guarded = xa.g_2.n(new n90.j_2(applePayCompletable, afterAction, 0));
                CompletionHandler completion = new CompletionHandler(0);
                PresenterCallback callback = new PresenterCallback(this, 5);
                m90.f_2 observer = new m90.f_2(0, callback, completion);
                guarded.l(observer);
                composite.d(observer);
                return;
            }
            int sequence = tripanalytics.TripAnalytics.sequence;
            // Pay-by-card passes a null CVV, so submitPayment either asks for a CVV or pays with
            // the card alone.
            analytics.Analytics.track("TripComplete_PayByCard");
            submitPayment(null);
            return;
        }
        // Ordinal 0 requests a dialog result through the navigator; ResultFilter 13 screens the
        // result before it reaches PresenterCallback 0.
        dialogs.DialogInteractor interactor = this.sosInteractor;
        dialogs.DialogFactory factory = new dialogs.DialogFactory(interactor, state, 4);
        dialogs.DialogResultHandler handler = new dialogs.DialogResultHandler(interactor, 3);
        e90.g_2 dialogResult = ((navigation.ResultNavigator) interactor.navigator).requestResult(this, factory, handler);
        dialogs.ResultFilter filter = new dialogs.ResultFilter(13);
        composite.d(xa.g_2.o(new l90.b_2(dialogResult, filter, 0)).o(new PresenterCallback(this, 0), j90.f_2.e, j90.f_2.c));
    }

    /**
     * Returns the fixed tag "CustomerTripTotal" for this screen.
     */
    @Override
    public final String getTag() {
        return "CustomerTripTotal";
    }
}
