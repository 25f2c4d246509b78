/*
 * Presenter for the customer's promo-code dialog. An optional initial code is normalized, shown in
 * the field and applied at once; after that the user edits, applies or closes through onEvent.
 * applyCode sends the code to promoApi, shows progress while the request runs and routes the
 * outcome through ReferralConsumer, which either validates a coupon or joins a referral.
 * promoSubscription holds the current request; it is cancelled before each new one and again in
 * clearDisposables.
 */
package app.customer2;

import app.base3.OrderBaseScreen;
import app.booking.CheckoutPresenter;
import app.booking.CouponScreen;
import app.image.RecordMapper;
import app.image.TypedHolder;
import app.core2.Clock;
import app.core2.CollectionUtils;
import app.core5.ComposeUtils;
import app.di.AppComponent;
import app.di4.CoreComponent;
import app.mode.WrapperFactory;
import app.animation.EnterAnimation;
import app.lookup.Listener;
import app.location.DispatchRunnable;
import app.order.ui.DialogCommand;
import app.promo.PromoCodeStore;
import app.referral.ReferralCodeResult;
import app.repository.AccountRepository;
import app.core.SessionState;
import enumvalue.wrapper.ActionCode;
import enumvalue.wrapper.ResultBundle;
import app.ui.actions.TypedAction;
import app.ui.actions.ConfirmEvent;
import app.ui.actions.PromoCodeAction;
import app.ui.list.DefaultBinder;
import app.ui.list.TextBinder;
import coroutines.CoroutineUtils;

public final class AddPromoPresenter extends OrderBaseScreen {
  public AccountRepository promoRepository;
  public AccountRepository promoApi;
  public PromoCodeStore promoCodeStore;
  /**
   * Code supplied before the screen starts; subscribeEvents applies it and then clears it, so it
   * is applied only once.
   */
  public String initialCode;
  /**
   * Current normalized code, replaced on each text change and sent when the user applies.
   */
  public String promoCode;
  public m90.f_2 promoSubscription;
  /**
   * Last coupon that ReferralConsumer received as validated.
   */
  public ReferralCodeResult appliedCoupon;

  @Override
  public final void subscribeEvents() {
    super.subscribeEvents();
    if (this.initialCode == null) {
      return;
    }
    // If normalizing yields null, nothing is shown or applied, and initialCode is left as it is.
    String promoCode = CollectionUtils.normalizeCode(this.initialCode);
    this.promoCode = promoCode;
    if (this.promoCode == null) {
      return;
    }
    this.sendCommand(DialogCommand.SET_INITIAL_CODE_VALUE, this.promoCode);
    this.applyCode(this.promoCode);
    this.initialCode = null;
  }

  @Override
  public final void showScreen(AppComponent screen) {
    // Builds a CheckoutPresenter as the screen model and sets up its coupon view: the binder is
    // hidden and disabled, and the title and error text come from the checkout data. The promo
    // stores are then taken from the component.
    CoreComponent component = screen.core;
    SessionState sessionState = component.sessionState();
    ComposeUtils.checkComponentNonNull(sessionState);
    this.sessionState = sessionState;
    ResultBundle cart = component.resultBundle();
    ComposeUtils.checkComponentNonNull(cart);
    CheckoutPresenter cart2 = new CheckoutPresenter(cart, 0);
    CouponScreen couponScreen = (CouponScreen) cart2.view;
    DefaultBinder binder2 = ((DefaultBinder) couponScreen.binder);
    binder2.setVisible(false);
    binder2.setEnabled(false);
    couponScreen.router.setTitle(cart2.getCheckoutData().getCouponTitle());
    TextBinder accordion = couponScreen.presenter;
    accordion.clear();
    accordion.setError(cart2.getCheckoutData().getErrorMessage());
    accordion.setCount(289);
    Clock queueStore = component.clock();
    ComposeUtils.checkComponentNonNull(queueStore);
    cart2.clock = queueStore;
    this.screenModel = cart2;
    this.promoRepository = screen.createAccountStore();
    this.promoApi = screen.createFareStore();
    this.promoCodeStore = (PromoCodeStore) screen.promoCodeSupplier.get();
  }

  public final void applyCode(String promoCode) {
    // Any earlier error is cleared first, including when the code is null.
    this.sendCommand(DialogCommand.SHOW_ERROR, null);
    // A null code clears the pending code on the promo API's builder instead of starting a
    // request.
    if (promoCode == null) {
      RecordMapper recordMapper = (RecordMapper) this.promoApi.target;
      recordMapper.builder.pendingCode = null;
      return;
    }

    // The earlier request is passed to CoroutineUtils.cancel before the new chain is built; the
    // new observer then replaces it in promoSubscription.
    CoroutineUtils.cancel(this.promoSubscription);
    // The chain is built in this order: loadSettings(promoCode), then DispatchRunnable kind 2,
    // then ReferralConsumer kind 0, which shows progress, then a Listener holding this presenter
    // and the code. The final result goes to ReferralConsumer kind 1 and errors go to kind 2.
    e90.t_2 validateObservable = this.promoApi.loadSettings(promoCode);
    DispatchRunnable successFun = new DispatchRunnable(this, 2);
    e90.t_2 mappedSource = xa.g_2.q(new s90.g_2(validateObservable, successFun, 0));
    ReferralConsumer onSuccess1 = new ReferralConsumer(this, 0);
    e90.t_2 progressSource = xa.g_2.q(new s90.e_2(mappedSource, onSuccess1, 2));
    Listener successFun2 = new Listener(21, this, promoCode);
    e90.t_2 validateObservable2 = xa.g_2.q(new s90.e_2(progressSource, successFun2, 3));
    ReferralConsumer onSuccess = new ReferralConsumer(this, 1);
    ReferralConsumer onError = new ReferralConsumer(this, 2);
    m90.f_2 observer = new m90.f_2(1, onSuccess, onError);
    validateObservable2.j(observer);
    this.promoSubscription = observer;
  }

  @Override
  public final void onEvent(ActionCode action) {
    // Dispatches on the PromoCodeAction ordinal: 0 closes, 1 stores the edited text and clears the
    // error, 2 applies the stored code; any other ordinal is ignored.
    TypedAction event = (ConfirmEvent) action;
    switch(((PromoCodeAction) event.type).ordinal()) {
      case 0:
        this.close();
        return;
      case 1:
        // promoCode is normalized on every edit and is exactly what applyCode later sends. If
        // normalizeCode returns null, the next apply clears the pending code instead of making a
        // request.
        this.promoCode = CollectionUtils.normalizeCode((String) event.value);
        this.sendCommand(DialogCommand.SHOW_ERROR, (Object) null);
        return;
      case 2:
        this.applyCode(this.promoCode);
        return;
      default:
    }
  }

  @Override
  public final String getTag() {
    return "CustomerAddPromo";
  }

  @Override
  public final EnterAnimation getLayoutDirection() {
    return EnterAnimation.TO_BOTTOM;
  }

  @Override
  public final void clearDisposables() {
    super.clearDisposables();
    // The validation request is cancelled here as well, because it is held in promoSubscription
    // rather than in disposables.
    CoroutineUtils.cancel(this.promoSubscription);
  }

  public AddPromoPresenter(TypedHolder view) {
    super(view);
    this.eventFactory = new WrapperFactory(16);
    // The dialog's close button is set to a cross as soon as the presenter is created.
    this.sendCommand(DialogCommand.SET_CLOSE_BUTTON_AS_CROSS, Boolean.TRUE);
  }
}
