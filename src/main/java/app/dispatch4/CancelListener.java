/*
 * The owner is cast without a check, so its type must match kind: a Logger2 for kind 0 and a
 * PaymentGateway for any other value. Only kind 0 tolerates a null owner.
 */
package app.dispatch4;

import android.os.CancellationSignal;

import app.compose.ui.InputFieldState;
import app.decode.SelectionRange;

import selection.Logger2;

import jobs.PaymentGateway;

/** Cancellation callback; {@code kind} selects whether it resets the field's ranges or cancels the owner. */
public final class CancelListener implements CancellationSignal.OnCancelListener {

    public final int kind;

    public final Object owner;

    public CancelListener(Object obj, int k) {
        this.kind = k;
        this.owner = obj;
    }

    @Override
    public final void onCancel() {
        switch (kind) {
            case 0:
                // A null owner or a null state skips the reset without error.
                Logger2 fieldState = (Logger2) owner;
                if (fieldState != null) {
                    InputFieldState textInputService = fieldState.state;
                    if (textInputService != null) {
                        textInputService.setPrimaryRange(SelectionRange.EMPTY);
                    }
                    // The state is read again before the second reset, so each range is cleared
                    // only if the state is non-null at that moment.
                    InputFieldState textInputService2 = fieldState.state;
                    if (textInputService2 != null) {
                        textInputService2.setSecondaryRange(SelectionRange.EMPTY);
                    }
                }
                return;
            default:
                ((PaymentGateway) owner).cancel(null);
                return;
        }
    }
}
