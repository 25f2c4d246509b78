/*
 * Runnable callbacks that the iDEAL details presenter hands to its reactive chains, with the int
 * selecting the action. Type 1 is the third callback of the account subscription in
 * subscribeEvents. Type 0 is attached to the save chain and emits SHOW_PROGRESS false.
 */
package app.ideal.details;

import app.ui.events.ProfileNameAction;

import h90.a_2;

import java.util.Objects;

import wc.MultiTaskHolder;

public final class DetailsResetTask implements a_2 {

    // 0 hides the progress indicator, any other value clears the loaded account details
    public final int type;
    public final IDealDetailsPresenter presenter;

    public DetailsResetTask(IDealDetailsPresenter idealDetailsPresenter, int i) {
        this.type = i;
        this.presenter = idealDetailsPresenter;
    }

    @Override
    public final void run() {
        IDealDetailsPresenter target = this.presenter;
        switch (this.type) {
            case 0:
                target.emitEventWithData(ProfileNameAction.SHOW_PROGRESS, Boolean.FALSE);
                return;
            default:
                MultiTaskHolder multiTaskHolder = target.loadingIndicator;
                multiTaskHolder.getDefaultTransport();
                // Each field is cleared and announced only if it still holds a value, so a second
                // run emits no repeat SET_NAME or SET_EMAIL.
                if (!Objects.equals(target.accountName, null)) {
                    target.accountName = null;
                    target.emitEventWithData(ProfileNameAction.SET_NAME, null);
                }
                if (!Objects.equals(target.accountEmail, null)) {
                    target.accountEmail = null;
                    target.emitEventWithData(ProfileNameAction.SET_EMAIL, null);
                    return;
                }
                return;
        }
    }
}
