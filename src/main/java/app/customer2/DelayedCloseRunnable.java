/*
 * Runnable that turns off the processing state of the payment presenter it holds; both branches do
 * the same thing, so every kind has this effect.
 */
package app.customer2;

public final class DelayedCloseRunnable implements h90.a_2 {

    public final int kind;
    public final CustomerTripPaymentPresenter target;

    public DelayedCloseRunnable(CustomerTripPaymentPresenter customerTripPaymentPresenter, int kind) {
        this.kind = kind;
        this.target = customerTripPaymentPresenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.setProcessing(false);
                return;
            default:
                this.target.setProcessing(false);
                return;
        }
    }
}
