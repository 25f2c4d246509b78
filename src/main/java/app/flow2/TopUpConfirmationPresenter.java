/*
 * Drives the confirmation step of a wallet top-up. It collects an optional CVV, builds the chain
 * that sends a WalletCreateRequest and prepares the payment, and routes each resulting order to
 * the follow-up its method and status need. The fields that initialize fills from the wallet
 * component are read by subscribeEvents, submit and processTopUp, so initialize has to run before
 * them. processTopUp can finish at once, fail, wait for an order update, launch an external order
 * or mobile money flow, or run 3DS through handle3ds. Its dialog branches return the shared
 * resultSubject2, which onEvent completes for event types 3 and 4.
 */
package app.flow2;

import android.content.Intent;
import android.net.Uri;

import com.lanviren.taxi.customer.application.PassengerApp;
import com.taxif.passenger.R;

import app.messages.PaymentMethod3;
import app.messages.CancelPaymentRequest;
import app.messages.WalletCreateRequest;
import app.messages.PaymentStatus;

import app.ui.events.PaymentAction;

import app.payment6.Money;
import app.payment6.EntityId;

public final class TopUpConfirmationPresenter extends app.permission.ExtendedScreenController {
  public analytics.tracker.AnalyticsRegistry walletRepository;
  public app.cards.WalletLookup topUpUseCase;
  public app.factory2.ObservableFactory paymentProcessor;
  public app.device2.Navigator navigator;
  public app.core.EventLogger eventLogger;
  public app.core.ScreenAnalytics analytics;
  public boolean inProgress;
  /**
   * Set to false when event type 0 closes the screen.
   */
  public Boolean flowCompleted;
  /**
   * The same object is returned by both the GoPay and DANA dialog branches and is completed from
   * onEvent.
   */
  public final da0.f_2 resultSubject2 = new da0.f_2();
  public final app.payment.PaymentMethodInfo topUpParams;
  public final app.payment4.PaymentCard selectedCard;
  public final Money balance;

  public TopUpConfirmationPresenter(
      app.image.TypedHolder view, app.payment.PaymentMethodInfo topUpParams, app.payment4.PaymentCard selectedCard, Money balance) {
    super(view);

    this.topUpParams = topUpParams;
    this.selectedCard = selectedCard;
    this.balance = balance;
    this.stateFactory = new ScreenStateFactory(4);
  }

  @Override
  public final void subscribeEvents() {
    super.subscribeEvents();

    // The confirm button starts enabled exactly when inProgress is false.
    emitEventWithData(PaymentAction.ENABLE_CONFIRM, !inProgress);

    // Loads with the params, balance and card given at construction; the observer is added to
    // disposables right after subscribing so it is tracked with the presenter's other
    // subscriptions.
    e90.t_2 wallet = this.topUpUseCase.load(this.topUpParams, this.balance, this.selectedCard);
    m90.f_2 observer = new m90.f_2(1, new ConfirmationCallback(this, 0), j90.f_2.e);
    wallet.j(observer);
    this.disposables.d(new f90.c_2[] {observer});
  }

  /**
   * Filters the wallet service's update stream to entries IdMatcher accepts for paymentId and maps
   * them with ResultMapper(3); only the Apple Pay branch of processTopUp calls this.
   */
  public final e90.g_2 awaitOrderUpdate(final EntityId paymentId) {
    da0.b_2 updates = ((app.address.WalletStore) this.walletRepository.store).service.updates;
    e90.l matching = xa.g_2.p(new r90.d_2(updates, new app.cards.IdMatcher(paymentId), 5));
    return xa.g_2.p(new r90.i0_2(matching, new ResultMapper(3), 3)).r();
  }

  public final e90.g_2 processTopUp(final app.payment4.PaymentOrder paymentOrder, final PaymentMethod3 paymentMethod) {
    // These method checks come before the status switch, so a GoPay or DANA order that is not
    // REJECTED and has a redirect URL or phone shows its dialog and returns resultSubject2
    // whatever its status.
    if (paymentMethod == PaymentMethod3.BY_GOPAY) {
      var gopayOrder = (app.wrap.LabeledWrapper) paymentOrder;

      if (paymentOrder.status != PaymentStatus.REJECTED) {
        var redirectUrl = gopayOrder.redirectUrl;

        if (redirectUrl != null) {
          emitEventWithData(PaymentAction.SHOW_GOPAY_DIALOG, redirectUrl);

          return this.resultSubject2;
        }
      }
    }

    if (paymentMethod == PaymentMethod3.BY_DANA_E_WALLET) {
      var danaOrder = (wrapper.LabeledWrapper) paymentOrder;

      if (paymentOrder.status != PaymentStatus.REJECTED) {
        var phone = danaOrder.phone;

        if (phone != null) {
          emitEventWithData(PaymentAction.SHOW_DANA_DIALOG, phone);

          return this.resultSubject2;
        }
      }
    }

    final EntityId paymentId = paymentOrder.id;

    // Statuses are matched by their ordinal.
    switch (paymentOrder.status.ordinal()) {
      // Ordinal 0 ends with the order itself and ordinal 2 with a TopUpRejectedException carrying
      // the order's error; only ordinals 4 and 7 continue past the switch, and 4 does so only for
      // methods other than BY_STRIPE_APPLE_PAY.
      case 0:
        return e90.g_2.j(paymentOrder);

      case 2:
        return e90.g_2.h(new TopUpRejectedException("Top up payment rejected " + paymentOrder, paymentOrder.error));

      case 4:
        // For BY_STRIPE_APPLE_PAY, ordinal 4 waits for a matching order update and passes it to
        // PaymentResultHandler mode 1.
        if (paymentMethod == PaymentMethod3.BY_STRIPE_APPLE_PAY) {
          e90.g_2 update = awaitOrderUpdate(paymentId);
          return xa.g_2.o(new p90.v_2(update, new PaymentResultHandler(this, paymentMethod, 1), 0));
        }
        break;

      case 7:
        break;

      default:
        return e90.g_2
            .h(new IllegalArgumentException("Unexpected payment status received on wallet topUp: " + paymentOrder.status));
    }

    // BY_MTN and BY_MPESA skip this block and reach the mobile money flow at the end.
    if (paymentMethod != PaymentMethod3.BY_MTN
        && paymentMethod != PaymentMethod3.BY_MPESA) {
      // PIX and Zaltevex share one shape: request a top-up from walletRepository, map it, launch
      // an OrderFlowStarter with the order's paymentData and id, then map and handle the result.
      // They differ only in the mapper, starter, handler, mapping and result-handler codes.
      if (paymentMethod == PaymentMethod3.BY_PIX) {
        String paymentData = ((app.ideal.account.IDealEditableDetails) paymentOrder).paymentData;
        e90.t_2 pixTopUp = this.walletRepository.pixTopUp(this.topUpParams.amount, this.topUpParams.paymentMethods, this.balance);
        e90.t_2 mapped = xa.g_2.q(new s90.i_2(pixTopUp, new ResultMapper(1), 1));
        app.factory.OrderFlowStarter starter = new app.factory.OrderFlowStarter(this.paymentProcessor, paymentData, paymentId, mapped, 1);
        app.factory.FlowResultHandler resultHandler = new app.factory.FlowResultHandler(this.paymentProcessor, 6);
        e90.g_2 flow = ((fn.FlowLauncher) this.paymentProcessor.flowLauncher).launch(this, starter, resultHandler);
        e90.g_2 result = xa.g_2.o(new p90.v_2(flow, new mapping.ResultMapping(13), 0));
        return xa.g_2.o(new p90.v_2(result, new PaymentResultHandler(this, paymentMethod, 3), 0));
      }

      if (paymentMethod == PaymentMethod3.BY_ZALTEVEX) {
        String paymentData = ((app.route4.ZaltevexPaymentOrder) paymentOrder).paymentData;
        e90.t_2 zaltevexTopUp = this.walletRepository.zaltevexTopUp(this.topUpParams.amount, this.topUpParams.paymentMethods, this.balance);
        e90.t_2 mapped = xa.g_2.q(new s90.i_2(zaltevexTopUp, new ResultMapper(2), 1));
        app.factory.OrderFlowStarter starter = new app.factory.OrderFlowStarter(this.paymentProcessor, paymentData, paymentId, mapped, 0);
        app.factory.FlowResultHandler resultHandler = new app.factory.FlowResultHandler(this.paymentProcessor, 3);
        e90.g_2 flow = ((fn.FlowLauncher) this.paymentProcessor.flowLauncher).launch(this, starter, resultHandler);
        e90.g_2 result = xa.g_2.o(new p90.v_2(flow, new mapping.ResultMapping(11), 0));
        return xa.g_2.o(new p90.v_2(result, new PaymentResultHandler(this, paymentMethod, 4), 0));
      }

      // Any method not named in this condition goes to 3DS with the order's redirectUrl, so its
      // order must be a FormModel.
      if (paymentMethod != PaymentMethod3.BY_ZAIN_CASH && paymentMethod != PaymentMethod3.BY_RAHAL
          && paymentMethod != PaymentMethod3.BY_ORANGE_MONEY && paymentMethod != PaymentMethod3.BY_IDEAL) {
        e90.g_2 threeDs = handle3ds(((app.form2.FormModel) paymentOrder).redirectUrl, paymentId);
        return xa.g_2.o(new p90.v_2(threeDs, new ThreeDsResultHandler(this, paymentOrder, paymentMethod, 1), 0));
      }

      // The four remaining methods each keep redirectUrl on a different order class, so it is read
      // through a cast chosen by ordinal; an ordinal other than 8, 11, 12 or 13 throws here
      // instead of returning an error result.
      String redirectUrl;

      // Payment methods are matched by their ordinal.
      switch (paymentMethod.ordinal()) {
        case 8:
          redirectUrl = ((notification.wrap.LabelWrapper) paymentOrder).redirectUrl;
          break;
        case 11:
          redirectUrl = ((payment.model.TitledRecord) paymentOrder).redirectUrl;
          break;
        case 12:
          redirectUrl = ((app.zaltevex.payment.ZaltevexPaymentRequest) paymentOrder).redirectUrl;
          break;
        case 13:
          redirectUrl = ((app.model3.TextResult) paymentOrder).redirectUrl;
          break;
        default:
          throw new IllegalArgumentException("Wrong 3DS PaymentOrder.");
      }

      e90.g_2 threeDs = handle3ds(redirectUrl, paymentId);
      // ThreeDsResultHandler gets mode 0 on this path and mode 1 on the FormModel path above.
      return xa.g_2.o(new p90.v_2(threeDs, new ThreeDsResultHandler(this, paymentOrder, paymentMethod, 0), 0));
    }

    // Reached only for BY_MTN and BY_MPESA, whose order must be a ZaltevexPaymentDraft carrying
    // paymentData.
    String paymentData = ((app.zaltevex.payment.ZaltevexPaymentDraft) paymentOrder).paymentData;
    app.factory.MobileMoneyFlowStarter starter = new app.factory.MobileMoneyFlowStarter(this.paymentProcessor, paymentData, paymentId, paymentMethod);
    app.factory.FlowResultHandler resultHandler = new app.factory.FlowResultHandler(this.paymentProcessor, 5);
    e90.g_2 flow = ((fn.FlowLauncher) this.paymentProcessor.flowLauncher).launch(this, starter, resultHandler);
    e90.g_2 result = xa.g_2.o(new p90.v_2(flow, new mapping.ResultMapping(12), 0));
    return xa.g_2.o(new p90.v_2(result, new PaymentResultHandler(this, paymentMethod, 2), 0));
  }

  /**
   * A non-empty URL launches a ThreeDsFlowStarter that is handed a cancel call built for
   * paymentId; an empty URL yields an IllegalArgumentException result instead of throwing.
   */
  public final e90.g_2 handle3ds(final String redirectUrl, final EntityId paymentId) {
    if (app.core2.CollectionUtils.isNotEmpty(redirectUrl)) {
      app.cards.PaymentFlowBase flowBase = this.paymentProcessor;
      api.PaymentsApi paymentsApi = this.topUpUseCase.services.payments.api;
      CancelPaymentRequest request = new CancelPaymentRequest();
      request.paymentId = paymentId;
      e90.a_2 cancel = paymentsApi.client.execute(request);
      app.factory.ThreeDsFlowStarter starter = new app.factory.ThreeDsFlowStarter(flowBase, redirectUrl, cancel, 0);
      app.factory.FlowResultHandler resultHandler = new app.factory.FlowResultHandler(flowBase, 7);
      e90.g_2 flow = ((fn.FlowLauncher) flowBase.flowLauncher).launch(this, starter, resultHandler);
      return xa.g_2.o(new p90.v_2(flow, new mapping.ResultMapping(14), 1));
    }

    return e90.g_2.h(new IllegalArgumentException("3DS url is empty on wallet topUp."));
  }

  public final void submit(final String cvv) {
    // A card that requires a CVV, with none given, asks the view for one and stops; event type 1
    // later calls back with the entered value. Otherwise cvv may stay null, either because no card
    // is selected or because the card does not need one.
    if (this.selectedCard != null
        && ((app.callback2.PaymentMethodDetails) this.selectedCard.details).cvvRequired
        && cvv == null) {
      emitEvent(PaymentAction.REQUEST_CARD_CVV);
    } else {
      app.payment.PaymentMethodInfo params = this.topUpParams;
      e90.g_2 cached = xa.g_2.o(new p90.w_2(new app.dispatch2.ValueSupplier(params, 16)));
      EntityId walletId = params.walletId;
      app.core9.WalletService service = ((app.address.WalletStore) this.walletRepository.store).service;
      WalletCreateRequest request = new WalletCreateRequest();
      request.walletId = walletId;
      e90.t_2 created = service.client.api.execute(request);
      e90.t_2 handled = xa.g_2.q(new s90.e_2(created, new ConfirmationCallback(this, 1), 3));
      // The wallet step joins a value read from params with the response to a WalletCreateRequest
      // for params.walletId, which passes through ConfirmationCallback 1, ResultMapper 0 and
      // ParamsFunction.
      e90.g_2 wallet = cached.r(
          xa.g_2.o(new l90.e_2(handled, new ResultMapper(0), 1))
              .g(new app.cards.ParamsFunction(params, 2)));
      // DeferredAction receives cvv so that it reaches the payment step built after the wallet
      // step; ConfirmationCallback 2 and 3 then process that result.
      e90.g_2 prepared = xa.g_2.o(new p90.v_2(wallet, new app.tasks3.DeferredAction(5, this, cvv), 0));
      e90.g_2 processed = xa.g_2.o(new p90.v_2(prepared, new ConfirmationCallback(this, 2), 0))
          .f(new ConfirmationCallback(this, 3));
      // The finished chain is added to disposables; callbacks 4 and 5 and ConfirmationAction 0
      // receive its outcome, and ConfirmationAction 1 is attached before subscribing.
      this.disposables.d(new f90.c_2[] {
          xa.g_2.o(new p90.m(4, processed, new ConfirmationAction(this, 1)))
              .o(new ConfirmationCallback(this, 4),
                  new ConfirmationCallback(this, 5),
                  new ConfirmationAction(
                      this, 0))});
    }
  }

  @Override
  public final void onEvent(enumvalue.wrapper.Event event) {
    // The event must be a TopUpConfirmationEvent, or the cast throws ClassCastException.
    final enumvalue.wrapper.TypedEvent typedEvent = (app.events.TopUpConfirmationEvent) event;
    final Enum type = typedEvent.type;
    final Object data = typedEvent.data;

    // Event types are matched by their ordinal.
    switch (((app.events.TopUpConfirmationEventType) type).ordinal()) {
      case 0:
        this.flowCompleted = false;
        close();
        break;

      case 1:
        // Carries the CVV entered after REQUEST_CARD_CVV and runs submit again with it.
        this.submit((String)data);
        break;

      case 2:
        // Submits without a CVV, which prompts for one when the selected card requires it.
        kk.Analytics.logEvent("Wallet_CardTopupAttempt");
        submit(null);
        break;

      case 3:
        // Opens the dialog's URL in a VIEW intent, then completes resultSubject2.
        final String url = (String) data;
        final PassengerApp application = this.navigator.application;
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(url));
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from
        // the application context, not from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        android.support.v4.media.session.a_2.D(application, intent, R.string.General_Notification_CannotOpenUrl);
        this.resultSubject2.onComplete();
        break;

      case 4:
        // Completes resultSubject2 without opening anything.
        this.resultSubject2.onComplete();
        break;

      default:
        break;
    }
  }

  @Override
  public final session.ScreenView createViewModel() {
    final var view = new app.flow.TopUpConfirmationView(context, 9);
    final screentext.ScreenStrings texts = view.getStrings();
    // The view's binding must be a ScreenLayout, or this cast fails.
    final app.customer.ScreenLayout layout = (app.customer.ScreenLayout) view.binding;
    layout.toolbar.setValue(view.icons.get("ARROW_LEFT"));
    layout.toolbar.setTint(view.theme.colors().accentColor());
    layout.titleView.setValue(texts.topUpTitle());
    layout.messageView.setValue(texts.topUpMessage());
    layout.confirmButton.setListener(new app.connection2.ViewListener(6));
    return view;
  }

  @Override
  public final String getTag() {
    return "TopUpConfirmation";
  }

  @Override
  public final void initialize() {
    // Fills the injected fields from the wallet component and its appComponent, including the
    // event logger and a ScreenAnalytics built on the preferences.
    var cmp = this.app.graph;
    var cmp2 = cmp.walletComponent;
    var appComponent = cmp2.appComponent;
    app.core.EventLogger eventLogger = appComponent.eventLogger();
    jd.a_2.l(eventLogger);
    this.eventLogger = eventLogger;
    this.walletRepository = cmp2.walletRepository();
    this.topUpUseCase = cmp2.walletLookup();
    cmp2.walletCacheProvider.get();
    this.paymentProcessor = cmp2.paymentComponent.paymentProcessor();
    this.navigator = (app.device2.Navigator) cmp2.navigatorProvider.get();
    jd.a_2.l(cmp2.appComponent.preferences());
    app.sync2.Preferences preferences = appComponent.preferences();
    jd.a_2.l(preferences);
    this.analytics = new app.core.ScreenAnalytics(preferences);
  }
}
