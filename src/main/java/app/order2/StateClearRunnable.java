/*
 * Runnable that clears one hint on the order screen by passing null to setHint. Kind 0 targets
 * etaFilter, kind 1 targets rideSlot and any other kind targets priceSlot. The presenter's screen
 * must be an OrderScreenState, or the cast throws.
 */
package app.order2;

import app.account.AccountPresenter;

public final class StateClearRunnable implements Runnable {
    public final int kind;
    public final AccountPresenter state;

    public StateClearRunnable(AccountPresenter valueState, int input) {
        this.kind = input;
        this.state = valueState;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((OrderScreenState) this.state.screen).etaFilter.setHint(null);
                return;
            case 1:
                ((OrderScreenState) this.state.screen).rideSlot.setHint(null);
                return;
            default:
                ((OrderScreenState) this.state.screen).priceSlot.setHint(null);
                return;
        }
    }
}
