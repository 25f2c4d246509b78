/*
 * An action that ChangeIdentityOtpScreen attaches to its request streams. Id 0 is used by the code
 * check and id 1 by the submission, and both call setInputEnabled(false), undoing the
 * setInputEnabled(true) made before each request.
 */
package app.flow2;

import functions.Action;

public final class LoadingResetRunnable implements Action {
    public final int getLayoutId;
    public final ChangeIdentityOtpScreen getFormController;

    public LoadingResetRunnable(ChangeIdentityOtpScreen screen, int layoutId) {
        this.getLayoutId = layoutId;
        this.getFormController = screen;
    }

    @Override
    public final void run() {
        switch (this.getLayoutId) {
            case 0:
                this.getFormController.setInputEnabled(false);
                return;
            default:
                this.getFormController.setInputEnabled(false);
                return;
        }
    }
}
