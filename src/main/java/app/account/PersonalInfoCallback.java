/*
 * Lets one class serve as several callbacks for PersonalInfoPresenter, with kind choosing what
 * accept does. apply resolves a referral join response to its stored entry through the presenter's
 * referralStore.
 */
package app.account;

import disposables.Disposable;
import functions.Consumer2;
import functions.Function3;
import app.messages.JoinReferralResponse;
import app.payment.profile.PersonalInfoEffect;
import app.payment.profile.PersonalInfoViewState;
import referral.ReferralCodeResult;

public final class PersonalInfoCallback implements Consumer2,Function3 {
    public final int kind;
    public final PersonalInfoPresenter owner;
    @Override
    public void accept(Object value) {
        switch(kind) {
            case 0:
                // The cast only checks the type; the Disposable is otherwise ignored and the
                // presenter is told a result is ready.
                value = (Disposable)value;
                owner.onResultReady(true);
                break;
            case 2:
                value = (ReferralCodeResult)value;
                owner.emitEventWithData(PersonalInfoEffect.SHOW_REFERRAL_CODE_SUCCESS, value);
                break;
            // Covers kind 1, kind 3 and any other kind. onStart uses kind 3 to push each combined
            // view state to the screen.
            default:
                value = (PersonalInfoViewState)value;
                owner.emitEventWithData(PersonalInfoEffect.SHOW_PERSONAL_INFO_STATE, value);
                break;
        }
    }

    @Override
    public Object apply(Object input) {
        JoinReferralResponse response = (JoinReferralResponse)input;
        // referralStore is assigned in the presenter's initialize, so apply depends on that having
        // run.
        return owner.referralStore.findById(response.couponId);
    }

    public PersonalInfoCallback(PersonalInfoPresenter personalInfoPresenter,int n) {
        kind = n;
        owner = personalInfoPresenter;
    }
}
