/*
 * Action for the phone verification view model, chosen by actionIndex. Index 0 pushes an item into
 * callWarningSubject, which releases the flash-call wait in PhoneVerificationHandler.map. Index 1
 * turns progress off, pairing with that handler's index 4. Any other index shows a verification
 * error.
 */
package app.flow2;

import errors.VerificationError;
import app.ui.events.RegistrationAction;
import functions.Action;
import app.rx.completable.SchedulerHolder;

public final class ViewActionRunnable implements Action {
    public final int actionIndex;
    public final PhoneVerificationViewModel target;

    public ViewActionRunnable(PhoneVerificationViewModel target, int actionIndex) {
        this.actionIndex = actionIndex;
        this.target = target;
    }

    @Override
    public final void run() {
        PhoneVerificationViewModel viewModel = this.target;
        switch (actionIndex) {
            case 0:
                viewModel.callWarningSubject.onNext(SchedulerHolder.INSTANCE);
                break;
            case 1:
                viewModel.progressSubject.onNext(false);
                break;
            default:
                viewModel.emitEventWithData(RegistrationAction.SHOW_VERIFICATION_ERROR, new VerificationError(1));
                break;
        }
    }
}
