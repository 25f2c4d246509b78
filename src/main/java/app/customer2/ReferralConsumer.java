/*
 * Callbacks for AddPromoPresenter's code request, chosen by kind. Kind 0 shows progress when it
 * receives the disposable, 1 handles the join response, 2 logs a failure, 3 shows a referral
 * success, and any other kind stores and shows a validated coupon. For a successful response, kind
 * 1 starts a second step whose result comes back to this class with kind 4 or kind 3.
 */
package app.customer2;

import app.image.RecordMapper;
import logging.Logger2;
import app.messages.CouponValidationResult;
import app.messages.JoinReferralResponse;
import app.order.ui.DialogCommand;
import app.referral.ReferralCodeResult;
import app.referral.ReferralResult;
import app.callbacks3.Builder;
import app.values.FunctionValue;

public final class ReferralConsumer implements h90.f_2 {
  public final int kind;
  public final AddPromoPresenter target;

  @Override
  public final void accept(Object value) {
    int kind = this.kind;
    AddPromoPresenter t = this.target;
    switch(kind) {
      case 0:
        f90.c_2 disposable = (f90.c_2) value;
        t.sendCommand(DialogCommand.SHOW_PROGRESS, true);
        return;
      case 1:
        JoinReferralResponse response = (JoinReferralResponse) value;
        CouponValidationResult result = response.status;
        disposables.CompositeDisposable disposables;
        j90.c_2 emptyAction;
        bj.b_2 onErrorMissing;
        // Only status ordinal 0 continues; any other status is shown as the error.
        if (result.ordinal() != 0) {
          t.sendCommand(DialogCommand.SHOW_ERROR, result);
          return;
        } else {
          disposables = t.disposables;
          emptyAction = j90.f_2.c;
          onErrorMissing = j90.f_2.e;
          FunctionValue code = response.coupon;
          // A coupon takes priority: if present, it is validated through promoRepository and the
          // result arrives with kind 4. Only when there is no coupon is the referral applied,
          // reporting to kind 3. A response with neither is logged as a warning and shows nothing.
          if (code != null) {
            disposables.d(t.promoRepository.validate(code).o(new ReferralConsumer(t, 4), onErrorMissing, emptyAction));
            return;
          }

          code = response.referral;
          if (code != null) {
            Builder builder = ((RecordMapper) t.promoApi.target).builder;
            com.google.firebase.messaging.i_2 callable = new com.google.firebase.messaging.i_2(12, builder, code);
            disposables.d(xa.g_2.o(new p90.w_2(callable)).o(new ReferralConsumer(t, 3), onErrorMissing, emptyAction));
            return;
          }

          t.logger.warn("Invalid JoinReferralResponse " + response);
          return;
        }
      case 2:
        Throwable error = (Throwable) value;
        Logger2 errorLogger = t.logger;
        errorLogger.error("Error on send join referral", error);
        return;
      case 3:
        ReferralResult referralResult = (ReferralResult) value;
        t.sendCommand(DialogCommand.SHOW_REFERRAL_SUCCEEDED, referralResult);
        return;
      default:
        // The coupon is kept on the presenter before it is shown.
        t.appliedCoupon = (ReferralCodeResult) value;
        t.sendCommand(DialogCommand.SHOW_COUPON_SUCCEEDED, t.appliedCoupon);
    }
  }


  public ReferralConsumer(AddPromoPresenter target, int kind1) {
    this.kind = kind1;
    this.target = target;
  }
}
