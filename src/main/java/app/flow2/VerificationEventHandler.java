/*
 * Consumer with two behaviours on a CustomerUserInfoPresenter, chosen by kind. Kind 0 handles a
 * ProfileUpdateResult: ordinal 0 redraws the account, or reloads it when no account info is held,
 * and ordinals 1 to 21 show an update error. Any other kind handles a VerificationResult. It first
 * emits a verification error if VerificationErrors maps the status to one. Status ordinal 2 then
 * redraws the account, and ordinals 1 and 4 submit the contact change through the profile tasks
 * loader.
 */
package app.flow2;

import app.customer2.CustomerUserInfoPresenter;
import app.customer2.ProfileResultHandler;
import app.data.ContactChange;
import app.data.VerificationResult;
import app.payment6.ContactType;
import app.errors.ErrorMessage;
import app.events.ProfileAction;
import app.events.ProfileActionEvent;
import app.loading.LoadingRunner;
import app.logging.ErrorLogger;
import app.mapping.ResultMapper;
import app.messages.AccountInfo;
import app.messages.ProfileUpdateResult;
import app.navigation.EnterAnimation;
import app.profile.ProfileTasks;
import app.tasks.ChangeContactAction;
import app.tasks.TaskCallback;
import app.verification.VerificationErrors;

import java.util.function.Consumer;

public final class VerificationEventHandler implements Consumer {
    public final int kind;
    public final CustomerUserInfoPresenter presenter;

    public VerificationEventHandler(CustomerUserInfoPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        CustomerUserInfoPresenter presenter = this.presenter;
        switch (kind) {
            case 0:
                ProfileUpdateResult profileUpdateResult = (ProfileUpdateResult) obj;
                switch (profileUpdateResult.ordinal()) {
                    case 0:
                        // Without loaded account info there is nothing to redraw, so the whole
                        // account is reloaded instead.
                        if (!presenter.hasAccountInfo) {
                            presenter.reload();
                            return;
                        }
                        AccountInfo accountInfo = presenter.accountInfo;
                        presenter.showAccount(accountInfo.fullName, accountInfo.imageUrl);
                        return;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                        presenter.showUpdateError(profileUpdateResult);
                        return;
                    // Ordinals above 21 are ignored.
                    default:
                        return;
                }
            default:
                VerificationResult result = (VerificationResult) obj;
                // The error is emitted before the status switch, so one status can both show an
                // error and go on to the account refresh or the contact change.
                ErrorMessage error = VerificationErrors.forStatus(result.status);
                if (error != null) {
                    presenter.emitEvent(new ProfileActionEvent(ProfileAction.SHOW_VERIFICATION_ERROR, error));
                }
                int ordinal = result.status.ordinal();
                // Status ordinals 1 and 4 go on to the contact change below, ordinal 2 refreshes
                // the account, and all other statuses return after the error step.
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        if (!presenter.hasAccountInfo) {
                            presenter.reload();
                            return;
                        }
                        AccountInfo accountInfo2 = presenter.accountInfo;
                        presenter.showAccount(accountInfo2.fullName, accountInfo2.imageUrl);
                        return;
                    } else if (ordinal != 4) {
                        return;
                    }
                }
                ErrorLogger errorLogger = presenter.errorLogger;
                ProfileTasks profileTasks = presenter.profileTasks;
                ContactChange contactChange = presenter.contactChange;
                EnterAnimation enterAnimation = presenter.enterAnimation;
                EnterAnimation exitAnimation = presenter.exitAnimation;
                // PHONE gives the label change_number, and any other contact type gives
                // change_email.
                String source = contactChange.type == ContactType.PHONE ? "change_number" : "change_email";
                // The change action carries the verification result together with the presenter's
                // enter and exit animations.
                ChangeContactAction changeAction = new ChangeContactAction(profileTasks, contactChange, result, enterAnimation, exitAnimation, source, 0);
                TaskCallback callback = new TaskCallback(profileTasks, 0);
                e90.g_2 load = ((LoadingRunner) profileTasks.loader).load(presenter, changeAction, callback);
                e90.g_2 mapped = xa.g_2.o(new p90.v_2(load, new ResultMapper(9), 1));
                // The load result goes through ResultMapper(9), and
                // ProfileResultHandler(presenter, 7) receives it. ErrorLogConsumer kinds 3 and 4
                // are built with the presenter's errorLogger, and the subscription is added to the
                // presenter's disposables.
                presenter.disposables.d(new f90.c_2[]{mapped.e(new ErrorLogConsumer(errorLogger, 3)).o(new ProfileResultHandler(presenter, 7), new ErrorLogConsumer(errorLogger, 4), j90.f_2.c)});
                return;
        }
    }
}
