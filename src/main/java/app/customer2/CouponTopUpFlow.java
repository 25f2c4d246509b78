/*
 * Drives the wallet screen where a customer enters a coupon code to top up. showScreen builds the
 * view with the activate button disabled and resolves the checkout source and the payment gateway.
 * handleAction then reacts to close, text-change and activate events. Activation reads
 * couponSource, which showScreen sets, and builds a reactive chain around a coupon-info request;
 * the subscription to that chain is kept in disposables.
 */
package app.customer2;

import analytics.tracker.AnalyticsRegistry;
import app.base3.OrderBaseScreen;
import analytics.events.CarouselAnalytics;
import app.cards.SelectedAccountHandler;
import app.core.CoreComponent;
import app.core2.CollectionUtils;
import app.couponapi.CouponApi;
import app.couponui.CouponTopUpBinding;
import app.di.AppComponent;
import app.location.DispatchRunnable;
import app.factory2.ObservableFactory;
import app.image.TypedHolder;
import app.messages.CouponInfoRequest;
import app.order.ui.WalletCreationAction;
import app.payment.PaymentMethodInfo;
import app.payment6.EntityId;
import app.repository.CouponRepository;
import enumvalue.wrapper.ActionCode;
import app.screen.ActionEvent;
import app.screen.WalletManager;
import app.permission.ScreenController;
import app.session.SessionBridge;
import app.strings.StringResources;
import app.suppliers.RequestSuppliers;
import app.ui.actions.CouponCodeAction;
import app.ui.actions.CouponCodeEvent;
import app.widgets.ActionButton;
import app.widgets.TextInputView;

public final class CouponTopUpFlow extends OrderBaseScreen {

    /**
     * Payment method whose provider id is sent as the coupon id and which also seeds the
     * activation request supplier.
     */
    public final PaymentMethodInfo couponRequest;

    public AnalyticsRegistry couponSource;
    public ObservableFactory topUpProvider;
    /**
     * Last text typed into the code field, overwritten on each text-change event.
     */
    public String couponCode;
    public Boolean activationAllowed;

    public CouponTopUpFlow(TypedHolder orderComponent, PaymentMethodInfo request) {
        super(orderComponent);
        CarouselAnalytics.logEvent("Wallet_CouponActivationStart");
        this.couponRequest = request;
        this.factory = new EnumPairFactory(4);
    }

    @Override
    public final void showScreen(AppComponent appComponent) {
        CoreComponent core = appComponent.core;
        SessionBridge sessionBridge = core.getSessionBridge();
        jd.a_2.l(sessionBridge);
        sessionState = sessionBridge;
        WalletManager walletManager = core.getWalletManager();
        jd.a_2.l(walletManager);
        ScreenController controller = new ScreenController(walletManager, 2);
        StringResources texts = controller.texts();
        CouponTopUpBinding binding = (CouponTopUpBinding) controller.binding;
        binding.toolbar.setNavigationIcon(controller.icons.get("CROSS"));
        binding.toolbar.setTitle(controller.localization.current().defaultTitle());
        binding.description.setText(texts.couponDescription());
        TextInputView codeInput = binding.codeInput;
        codeInput.setHint(texts.couponHint());
        codeInput.setInputType(289);
        ActionButton activateButton = binding.activateButton;
        activateButton.setText(texts.activateButtonText());
        // Starts disabled; handleAction emits ALLOW_ACTIVATE with the validation result of each
        // typed code.
        activateButton.setEnabled(false);
        screenModel = controller;
        couponSource = appComponent.createCheckoutFlow();
        ObservableFactory gateway = appComponent.payments.getPaymentGateway();
        jd.a_2.l(gateway);
        topUpProvider = gateway;
    }

    @Override
    public final String getTag() {
        return "CustomerTopUpByCoupon";
    }

    @Override
    public final void handleAction(ActionCode action) {
        ActionEvent couponAction = (CouponCodeEvent) action;
        // Ordinal 0 closes the screen, 1 carries the typed code and 2 starts activation; any other
        // ordinal is ignored.
        int ordinal = ((CouponCodeAction) couponAction.action).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                CarouselAnalytics.logEvent("Wallet_CouponActivationValidation");
                final var paymentMethodInfo = couponRequest;
                // The coupon-info call passes through WalletFlowHandler mode 6 and
                // FunctionAdapters and is joined to the request-supplier stream with
                // SelectedAccountHandler. It then passes handler modes 0, 2, 3 and 4 and the
                // DispatchRunnable before mode 5 consumes the outcome.
                RequestSuppliers requestSupplier = new RequestSuppliers(paymentMethodInfo, 16);
                e90.g_2 requestSource = xa.g_2.o(new p90.w_2(requestSupplier));
                EntityId provider = paymentMethodInfo.provider;
                CouponApi couponApi = ((CouponRepository) couponSource.repository).api;
                CouponInfoRequest couponInfoRequest = new CouponInfoRequest();
                // The request identifies the coupon by the payment method's provider id, not by
                // the typed couponCode.
                couponInfoRequest.couponId = provider;
                e90.t_2 couponInfo = couponApi.client.service.execute(couponInfoRequest);
                e90.t_2 checkedInfo = xa.g_2.q(new s90.e_2(couponInfo, new WalletFlowHandler(this, 6), 3));
                FunctionAdapters adapter = new FunctionAdapters(17);
                e90.g_2 activation = requestSource.r(xa.g_2.o(new l90.e_2(checkedInfo, adapter, 1)).g(new SelectedAccountHandler(paymentMethodInfo, 2)));
                e90.g_2 mapped = xa.g_2.o(new p90.v_2(activation, new WalletFlowHandler(this, 0), 0)).g(new WalletFlowHandler(this, 2));
                e90.g_2 handled = xa.g_2.o(new p90.v_2(mapped, new WalletFlowHandler(this, 3), 0)).f(new WalletFlowHandler(this, 4));
                DispatchRunnable fallback = new DispatchRunnable(this, 9);
                f90.c_2[] subscriptions = {xa.g_2.o(new p90.m(4, handled, fallback)).o(new WalletFlowHandler(this, 5), j90.f_2.e, j90.f_2.c)};
                // Stored with the screen's other subscriptions; each press of activate adds
                // another one.
                disposables.d(subscriptions);
                return;
            }
            // The payload is saved as couponCode and checked in one step, and its validity is
            // emitted as ALLOW_ACTIVATE.
            Boolean allowed = CollectionUtils.isValidCoupon(couponCode = (String) couponAction.payload);
            emitEventWithData(WalletCreationAction.ALLOW_ACTIVATE, allowed);
            return;
        }
        goBack();
    }
}
