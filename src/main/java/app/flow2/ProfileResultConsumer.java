/*
 * A callback for ChangeIdentityOtpScreen's two request streams, where the id sets its role. Id 0
 * handles a code-check response, 1 a code-check error, 2 a submission response, and any other id a
 * submission error. A response either moves the flow on, by asking for a password or merge
 * confirmation or by submitting, or it ends the flow. Errors and final results call
 * applyLayoutDirection with the outcome and then close the screen.
 */
package app.flow2;

import app.messages.CheckAccountIdentityResponse;
import app.messages.Conflict;
import app.messages.UpdateAccountResponse;
import app.messages.ProfileUpdateResult;

import app.ui.events.ConsentRequest;
import app.ui.events.UrlRequest;
import app.ui.events.VerificationAction;
import app.ui.events.EnumPayloadEventX1;

import app.payment6.VerificationResult;

import app.core2.CollectionUtils;
import app.verification.ContactInfo;
import functions.Consumer2;

public final class ProfileResultConsumer implements Consumer2 {
    public final int getLayoutId;
    public final ChangeIdentityOtpScreen getFormController;

    public ProfileResultConsumer(ChangeIdentityOtpScreen screen, int layoutId) {
        this.getLayoutId = layoutId;
        this.getFormController = screen;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.getLayoutId) {
            case 0:
                CheckAccountIdentityResponse response = (CheckAccountIdentityResponse) obj;
                ChangeIdentityOtpScreen screen0 = this.getFormController;
                ContactInfo contactInfo = screen0.contactInfo;
                // Only a SUCCEEDED result copies passwordAuthEnabled into hasPassword, which later
                // decides whether the merge steps show dialogs.
                if (VerificationResult.SUCCEEDED == response.result) {
                    screen0.hasPassword = response.passwordAuthEnabled;
                    if (screen0.requiresCurrentPassword) {
                        screen0.emitAction(new EnumPayloadEventX1(VerificationAction.REQUEST_CURRENT_PASSWORD, null));
                    } else {
                        screen0.submitChangeRequest();
                    }
                } else if (CollectionUtils.isNotEmpty(response.conflicts)) {
                    // Only the first conflict is reported. With two conflicts, index 1 is never
                    // shown.
                    screen0.emitAction(new EnumPayloadEventX1(VerificationAction.NOTIFY_PROFILES_CONFLICT, new ConsentRequest(contactInfo, (Conflict) response.conflicts.get(0))));
                } else {
                    // Any other result, including a failure with an empty conflict list, goes to
                    // the view together with the contact.
                    screen0.emitAction(new EnumPayloadEventX1(VerificationAction.SHOW_PROFILE_ERROR, new UrlRequest(contactInfo, response.result)));
                }
                return;
            case 1:
                Throwable th = (Throwable) obj;
                ChangeIdentityOtpScreen screen1 = this.getFormController;
                // Code-check errors are logged here. The submission-error branch below closes
                // without logging.
                screen1.logger.logError(th);
                screen1.applyLayoutDirection(false);
                screen1.close();
                return;
            case 2:
                ProfileUpdateResult profileUpdateResult = ((UpdateAccountResponse) obj).result;
                ProfileUpdateResult profileUpdateResult2 = ProfileUpdateResult.PHONE_IS_USED_BY_ANOTHER_ACCOUNT;
                ChangeIdentityOtpScreen screen2 = this.getFormController;
                // An identity already used by another account becomes a merge prompt instead. The
                // screen stays open and lastResult is not set.
                if (profileUpdateResult2 == profileUpdateResult || ProfileUpdateResult.EMAIL_IS_USED_BY_ANOTHER_ACCOUNT == profileUpdateResult) {
                    screen2.emitAction(new EnumPayloadEventX1(VerificationAction.REQUEST_CONFIRM_MERGE, null));
                } else {
                    screen2.lastResult = profileUpdateResult;
                    // Only UPDATED passes true. Any other stored result passes false before the
                    // screen closes.
                    screen2.applyLayoutDirection(ProfileUpdateResult.UPDATED == profileUpdateResult);
                    screen2.close();
                }
                return;
            default:
                Throwable th2 = (Throwable) obj;
                ChangeIdentityOtpScreen screen3 = this.getFormController;
                screen3.applyLayoutDirection(false);
                screen3.close();
                return;
        }
    }
}
