/*
 * Supplies the work behind the sign-in screen's update and download buttons. Kind 0 starts an
 * update through the session's update manager, and any other kind hands the account id to the
 * manager's downloader.
 */
package app.dialog;

import app.imaging.ForegroundUrlProvider;

import app.update.UpdateKind;
import app.update.UpdateManager;

import functions.Supplier2;

public final class StatusSupplier implements Supplier2 {
    public final int kind;
    public final SignInStatusController controller;

    public StatusSupplier(SignInStatusController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object get() {
        switch (kind){
            case 0:
                // While the update switch is hidden, actionEnabled is true and the update is
                // required; with the switch shown, it is only recommended.
                return ((UpdateManager) controller.session.components.updateManager.get()).startUpdate(controller.actionEnabled ? UpdateKind.REQUIRED : UpdateKind.RECOMMENDED, controller.accountId);
        }
        UpdateManager manager = (UpdateManager) controller.session.components.updateManager.get();
        String accountId = controller.accountId;
        return ((ForegroundUrlProvider) manager.downloader.get()).handleUrl(accountId);
    }
}
