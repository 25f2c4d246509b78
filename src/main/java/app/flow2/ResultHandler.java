/*
 * Routes callbacks from CodeEntryController.sendVerificationRequest back to that controller, with
 * the index choosing the role. Index 0 handles the request start, 1 handles the success value, and
 * any other index handles the error.
 */
package app.flow2;

import functions.Consumer2;
import app.messages.ProfileUpdateResult;
import app.network.ErrorResult;

public final class ResultHandler implements Consumer2 {

    public final CodeEntryController target;
    public final int index;

    public ResultHandler(final CodeEntryController target, final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(final Object value) {
        switch (this.index) {
            case 0:
                this.target.onResultReady(true);
                return;
            case 1:
                final ProfileUpdateResult result = (ProfileUpdateResult) value;
                // Only UPDATED closes the screen. Every other result, including null, goes to
                // onStatusChanged for the subclass to show.
                if (result == ProfileUpdateResult.UPDATED) {
                    this.target.enableRightToLeft();
                    return;
                } else {
                    this.target.onStatusChanged(result);
                    return;
                }
            default:
                final Throwable error = (Throwable) value;
                final CodeEntryController controller = this.target;
                // errors with code 4 are not reported
                if (ErrorResult.getCode(error) != 4) {
                    controller.logger.error(error);
                }
                // onRequestFailed runs for every error, whether or not it was logged.
                controller.onRequestFailed();
                return;
        }
    }
}
