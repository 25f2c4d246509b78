/*
 * Consumers that the iDEAL details presenter passes to its reactive chains, with the int selecting
 * the reaction. Types 0 and 1 are the success and error handlers of the save in handleEvent, and
 * types 2 and 3 are those of the account subscription in subscribeEvents. All four write straight
 * into the presenter's public fields.
 */
package app.ideal.details;

import app.model3.LabeledRequest;

import app.ui.events.ProfileNameAction;

import h90.f_2;

import java.util.Objects;

public final class DetailsResultConsumer implements f_2 {

    // 0/1 handle the save result, 2/3 handle the loaded account
    public final int type;
    public final IDealDetailsPresenter presenter;

    public DetailsResultConsumer(IDealDetailsPresenter idealDetailsPresenter, int i) {
        this.type = i;
        this.presenter = idealDetailsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        IDealDetailsPresenter target = this.presenter;
        switch (this.type) {
            case 0:
                LabeledRequest labeledRequest = (LabeledRequest) obj;
                target.accountLoaded = true;
                target.finish2();
                return;
            case 1:
                target.emitEvent(ProfileNameAction.SHOW_ACCOUNT_EDIT_ERROR);
                return;
            case 2:
                LabeledRequest labeledRequest2 = (LabeledRequest) obj;
                target.currentAccount = labeledRequest2;
                String account = labeledRequest2.label;
                // Name and email are each compared before assignment, so an unchanged value emits
                // nothing. For example, a label equal to the current accountName fires no
                // SET_NAME, while a changed detail still fires SET_EMAIL.
                if (!Objects.equals(target.accountName, account)) {
                    target.accountName = account;
                    target.emitEventWithData(ProfileNameAction.SET_NAME, account);
                }
                String detail = labeledRequest2.detail;
                if (!Objects.equals(target.accountEmail, detail)) {
                    target.accountEmail = detail;
                    target.emitEventWithData(ProfileNameAction.SET_EMAIL, detail);
                    return;
                }
                return;
            default:
                // The payload is cast to Throwable and kept as the cause, so the logged error
                // carries the original stack.
                target.logger4.error(new IllegalStateException("Error getting iDeal account", (Throwable) obj));
                return;
        }
    }
}
