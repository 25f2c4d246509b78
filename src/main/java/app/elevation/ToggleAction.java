/*
 * Defers one of two actions chosen by kind. Kinds 0 and 1 call a one-argument callback with the
 * inverse of the stored boolean. Any other kind completes the pending result of a ConfirmState
 * when the boolean is true.
 */
package app.elevation;

import app.async.CompletablePendingResult;
import app.async.PendingResult;
import app.coroutine.ConfirmState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean checked;

    public ToggleAction(Function1 function1, boolean z, int i) {
        this.kind = i;
        this.target = function1;
        this.checked = z;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // A checked value of true sends false, and false sends true; kind 1 behaves
            // identically.
            case 0:
                ((Function1) this.target).invoke(!this.checked);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke(!this.checked);
                return Unit.INSTANCE;
            default:
                ConfirmState holder = (ConfirmState) this.target;
                // Nothing happens when checked is false or no pending result exists; otherwise the
                // result is completed with Unit.
                if (this.checked) {
                    PendingResult result = holder.pendingResult();
                    if (result != null) {
                        Unit unit = Unit.INSTANCE;
                        ((CompletablePendingResult) result).complete(unit);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public ToggleAction(boolean z, ConfirmState holder) {
        this.kind = 2;
        this.checked = z;
        this.target = holder;
    }
}
