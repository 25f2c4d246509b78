/*
 * Runnable steps for the top-up screen, chosen by mode. Mode 0 closes the screen unless the method
 * is one of the two Apple Pay variants. Every other mode ends the progress state: it hides
 * progress and enables the confirm button again.
 */
package app.flow2;

import app.messages.PaymentMethod3;
import app.ui.events.PaymentAction;

public final class WalletTaskRunnable implements h90.a_2 {
    public final int mode;
    public final TopUpConfirmationPresenter owner;

    public WalletTaskRunnable(TopUpConfirmationPresenter topUpConfirmationPresenter, int mode) {
        this.mode = mode;
        this.owner = topUpConfirmationPresenter;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                TopUpConfirmationPresenter owner = this.owner;
                PaymentMethod3 topUpMethod = owner.topUpState.method;
                // For the two Apple Pay methods this step leaves the screen open; any other method
                // closes it.
                if (topUpMethod != PaymentMethod3.BY_NATIVE_APPLE_PAY && topUpMethod != PaymentMethod3.BY_STRIPE_APPLE_PAY) {
                    owner.finish2();
                    return;
                }
                return;
            }
            default: {
                TopUpConfirmationPresenter owner = this.owner;
                // Mirror of WalletActionHandler mode 3: inProgress false gives SHOW_PROGRESS false
                // and ENABLE_CONFIRM true.
                owner.inProgress = false;
                owner.emitEventWithData(PaymentAction.SHOW_PROGRESS, Boolean.FALSE);
                Boolean confirmEnabled = !owner.inProgress;
                owner.emitEventWithData(PaymentAction.ENABLE_CONFIRM, confirmEnabled);
                return;
            }
        }
    }
}
