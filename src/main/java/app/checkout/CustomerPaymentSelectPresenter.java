/*
 * Presents a payment choice for an order. showScreen takes the session state, screen context,
 * observable factory, payment provider and payment state from the component. subscribeEvents
 * dereferences paymentState, so it needs showScreen to have run first. subscribeEvents zips two
 * payment type fetches for the order and routes the result through CreditCardListHandler
 * instances. handleEvent turns selection actions into a PaymentSelection written into the payment
 * state, launches another screen, or closes.
 */
package app.checkout;

import app.base3.OrderBaseScreen;

import app.cards.TaggedHolder;

import app.core.SessionState;

import app.core2.CollectionUtils;

import app.di.AppComponent;

import app.display.ComposeComponents;

import app.dispatch5.TripOptionsRepository;

import app.factory2.NodeSupplier;
import app.factory2.ObservableFactory;
import app.factory2.RideScreenLaunchConsumer;

import app.image.TypedHolder;

import app.messages.PaymentMethod2;

import app.order.ui.CardPaymentAction;

import app.payment4.PaymentCard;

import app.payment6.PaymentMethod;

import app.presenter.CombinerFactory;

import app.ui.actions.CardSelectionAction;
import app.ui.actions.ReplyEvent;

import callbacks.ValueConsumer;

import checks.Checks;

import combine.ResultCombiner;

import disposables.Disposable;

import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.EnumAndPayload;

import functions.Functions;

import hooks.AssemblyHooks;

import java.util.ArrayList;

import launcher.ScreenLauncher;

import observers.CallbackObserver;

import operators.SingleOperator;

import ixlelor.IxleLor;

import query.OrderQuery;

import reactive.MaybeSource;
import reactive.Single;

import selection.PaymentSelection;

public final class CustomerPaymentSelectPresenter extends OrderBaseScreen {
    /**
     * Taken from the screen arguments' getStops() at construction; whether it has entries decides
     * the ALLOW_ADD_CARD option.
     */
    public final ArrayList savedCards;
    public ObservableFactory tripRepository;
    public final IxleLor screenArgs;
    public TaggedHolder paymentProvider;
    public TripOptionsRepository paymentState;
    /**
     * Latest choice made in handleEvent; the same object is also written to
     * paymentState.api.state.selection.
     */
    public PaymentSelection paymentMethod;


    public CustomerPaymentSelectPresenter(TypedHolder paymentAnalytics, IxleLor paymentUseCase) {
        super(paymentAnalytics);
        screenArgs = paymentUseCase;
        savedCards = paymentUseCase.getStops();
        combiner = new CombinerFactory(9);
    }

    @Override
    public final void subscribeEvents() {
        super.subscribeEvents();
        Boolean allowAddCard = CollectionUtils.hasEntries(savedCards);
        setOption(CardPaymentAction.ALLOW_ADD_CARD, allowAddCard);
        TripOptionsRepository repository = paymentState;
        IxleLor order = screenArgs;
        // Both fetches run for the same order, and ResultCombiner(16) merges their two results
        // into one value.
        Single zipped = Single.zip(
                repository.fetchAvailableTypes(order),
                paymentState.fetchCachedOrRemoteTypes(order),
                new ResultCombiner(16)
        );
        CreditCardListHandler filter = new CreditCardListHandler(this, 0);
        // The zipped Single is wrapped with handler 0 into a MaybeSource through
        // AssemblyHooks.onAssembly. Handler 1 receives its value and Functions.ERROR_CONSUMER its
        // error.
        MaybeSource maybe = AssemblyHooks.onAssembly(new SingleOperator(2, zipped, filter));
        CreditCardListHandler onSuccess = new CreditCardListHandler(this, 1);
        ValueConsumer onError = Functions.ERROR_CONSUMER;
        CallbackObserver observer = new CallbackObserver(onSuccess, onError);
        maybe.subscribe(observer);
        Disposable[] disposableArray = {observer};
        subscriptions.addAll(disposableArray);
    }

    @Override
    public final void showScreen(AppComponent component) {
        // Checks.requireNonNull is applied to the session state and factory before they are
        // stored; the other provided values are stored unchecked.
        SessionState state = component.zkComponent.provideSessionState();
        Checks.requireNonNull(state);
        sessionState = state;
        screenContext = component.provideScreenContext();
        ObservableFactory factory = component.dataComponent.provideObservableFactory();
        Checks.requireNonNull(factory);
        tripRepository = factory;
        paymentProvider = component.configComponent.providePaymentProvider();
        paymentState = component.providePaymentState();
    }

    @Override
    public final void handleEvent(ActionCode event) {
        // Branches go by the CardSelectionAction ordinal: 0 and 1 close, 2 launches another
        // screen, 3 selects a saved card from the string payload, 5 selects a payment method type,
        // and any other ordinal is ignored.
        EnumAndPayload reply = (ReplyEvent) event;
        Enum action = reply.action;
        Object value = reply.payload;
        int ordinal = ((CardSelectionAction) action).ordinal();
        if (ordinal != 0 && ordinal != 1) {
            IxleLor order = screenArgs;
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 5) {
                        return;
                    }
                    PaymentMethod2 selectedMethod = (PaymentMethod2) value;
                    // A non-card method is stored with no card attached.
                    paymentMethod = new PaymentSelection(selectedMethod.paymentMethodType, null);
                    paymentState.api.state.selection = paymentMethod;
                    close();
                    return;
                }
                // The card is looked up from the string payload and the order's stops, then stored
                // as a credit card selection.
                PaymentCard paymentCard = paymentProvider.findCard((String) value, order.getStops());
                paymentMethod = new PaymentSelection(PaymentMethod.CREDIT_CARD, paymentCard);
                paymentState.api.state.selection = paymentMethod;
                close();
                return;
            }
            ObservableFactory observableFactory = tripRepository;
            OrderQuery query = ComposeComponents.toQuery(order);
            // The launch uses a query built from the order. Its results go to handler 2, and the
            // returned disposable joins subscriptions like the one from subscribeEvents.
            NodeSupplier supplier = new NodeSupplier(observableFactory, query, 2);
            RideScreenLaunchConsumer consumer = new RideScreenLaunchConsumer(observableFactory, 18);
            Disposable[] launched = {((ScreenLauncher) observableFactory.launcher).launch(this, supplier, consumer).subscribe(new CreditCardListHandler(this, 2), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION)};
            subscriptions.addAll(launched);
            return;
        }
        // Ordinals 0 and 1 close the screen without changing the selection.
        close();
    }

    @Override
    public final String getTag() {
        return "CustomerSelectTripPayment";
    }
}
