package app.account;

import disposables.Disposable;
import functions.Consumer2;
import functions.Function3;
import app.messages.JoinReferralResponse;
import app.payment.profile.PersonalInfoEffect;
import app.payment.profile.PersonalInfoViewState;
import referral.ReferralCodeResult;

/**
 * Dispatches on kind, fixed at construction: accept handles 0 (subscription started), 2 (referral
 * code) and every other kind as a view state. apply ignores kind.
 */
public final class PersonalInfoCallback implements Consumer2,Function3 {
    public final int kind;
    public final PersonalInfoPresenter owner;
    @Override
    public void accept(Object p1) {
        switch(kind) {
            case 0:
                p1 = (Disposable)p1;
                owner.onResultReady(true);
                break;
            case 2:
                p1 = (ReferralCodeResult)p1;
                owner.emitEventWithData(PersonalInfoEffect.SHOW_REFERRAL_CODE_SUCCESS, p1);
                break;
            default:
                p1 = (PersonalInfoViewState)p1;
                owner.emitEventWithData(PersonalInfoEffect.SHOW_PERSONAL_INFO_STATE, p1);
                break;
        }
    }

    @Override
    public Object apply(Object p1) {
        JoinReferralResponse response = (JoinReferralResponse)p1;
        // Maps a join response to the stored referral entry with the same coupon id.
        return owner.referralStore.findById(response.couponId);
    }

    public PersonalInfoCallback(PersonalInfoPresenter personalInfoPresenter,int n) {
        kind = n;
        owner = personalInfoPresenter;
    }
}
