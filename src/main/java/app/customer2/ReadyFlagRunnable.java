/*
 * Runnable that marks the edit-place presenter as loading and then asks it to refresh; every kind
 * takes the same path, so the flag is always set before refresh is called.
 */
package app.customer2;

public final class ReadyFlagRunnable implements h90.a_2 {

    public final int kind;
    public final CustomerEditPlacePresenter target;

    public ReadyFlagRunnable(CustomerEditPlacePresenter customerEditPlacePresenter, int kind) {
        this.kind = kind;
        this.target = customerEditPlacePresenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.loading = true;
                this.target.refresh();
                return;
            default:
                this.target.loading = true;
                this.target.refresh();
                return;
        }
    }
}
