/*
 * Turns results from profile pipelines into calls on a CustomerUserInfoPresenter. Each instance
 * serves one eventKind, and its accept turns the received value into a presenter call or a
 * ProfileAction message. apply ignores eventKind and maps a JoinReferralResponse to the
 * presenter's referral lookup for its code.
 */
package app.customer2;

import app.ui.events.ProfileAction;

import java.util.Optional;

import messages.DeleteReason;
import app.messages.JoinReferralResponse;

import app.imaging.PhoneCode;

import referral.ReferralCodeResult;

import app.order.ui.ReferralAction;
import app.order.ui.TripEvent2;

public final class ProfileResultHandler implements h90.f_2, h90.j_2 {

    public final CustomerUserInfoPresenter presenter;
    /**
     * Selects the accept branch. Kinds 0 and 2 to 9 have their own cases, while 1 or any unlisted
     * value takes the default branch, which sends SHOW_PROGRESS true.
     */
    public final int eventKind;

    public ProfileResultHandler(CustomerUserInfoPresenter infoPresenter, int kind) {
        eventKind = kind;
        presenter = infoPresenter;
    }

    @Override
    public void accept(Object obj) {
        switch (eventKind) {
            case 0: {
                // The disposable is only cast, so kinds 0 and 8 behave the same: both mark the
                // result ready.
                f90.c_2 disposable = (f90.c_2) obj;
                presenter.onResultReady(true);
            }
            break;
            case 2: {
                ReferralCodeResult result = (ReferralCodeResult) obj;
                TripEvent2 referralEvent = new TripEvent2(ReferralAction.SHOW_REFERRAL_CODE_SUCCESS, result);
                presenter.send(ProfileAction.CUSTOM, referralEvent);
            }
            break;
            case 3: {
                // An empty Optional gives null, and then neither the stored phone code nor the
                // view changes.
                PhoneCode phoneCode = (PhoneCode) ((Optional) obj).orElse(null);
                if (phoneCode != null) {
                    CustomerUserInfoPresenter target = presenter;
                    target.phoneCode = phoneCode;
                    target.send(ProfileAction.SET_PHONE_CODE, phoneCode);
                }
            }
            break;
            case 4: {
                DeleteReason deleteReason = (DeleteReason) obj;
                presenter.send(ProfileAction.SHOW_DELETE_PROFILE_FAILURE, deleteReason);
            }
            break;
            case 5: {
                Boolean bool = (Boolean) obj;
                presenter.send(ProfileAction.SHOW_PROGRESS, bool);
            }
            break;
            case 6: {
                Boolean bool = (Boolean) obj;
                ProfileAction profileAction = ProfileAction.REQUEST_DELETE_PROFILE_CONFIRMATION;
                // The confirmation request carries no payload.
                presenter.send(profileAction, null);
            }
            break;
            case 7: {
                ((Optional) obj).ifPresent(new app.flow2.VerificationEventHandler(presenter, 0));
            }
            break;
            case 8: {
                f90.c_2 disposable = (f90.c_2) obj;
                presenter.onResultReady(true);
            }
            break;
            case 9: {
                // Only a VerificationException produces a message; any other throwable ends here
                // without a presenter call.
                if ((Throwable) obj instanceof auth.VerificationException) {
                    dialogs.ErrorMessage message = new dialogs.ErrorMessage(11);
                    presenter.send(ProfileAction.SHOW_VERIFICATION_ERROR, message);
                }
            }
            break;
            default: {
                f90.c_2 disposable = (f90.c_2) obj;
                presenter.send(ProfileAction.SHOW_PROGRESS, Boolean.TRUE);
            }
            break;
        }
    }

    @Override
    public Object apply(Object obj) {
        JoinReferralResponse response = (JoinReferralResponse) obj;
        // Works for every eventKind. A value that is not a JoinReferralResponse fails the cast.
        return presenter.referrals.resolve(response.code);
    }
}
