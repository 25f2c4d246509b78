/*
 * Filters events for PaymentCodePresenter by its current code action: mode 0 passes only while it
 * is COPY_CODE_TO_CLIPBOARD, and any other mode only while it is REGENERATE_CODE. The tested value
 * is cast but not otherwise used, so the result depends on the owner's state alone.
 */
package app.countdown;

import h90.k_2;

import app.rx.completable.SchedulerHolder;

import app.ui.events.CodeAction;

public final class CodeActionFilter implements k_2 {
    public final int mode;
    public final PaymentCodePresenter owner;

    public CodeActionFilter(PaymentCodePresenter paymentCodePresenter, int i) {
        this.mode = i;
        this.owner = paymentCodePresenter;
    }

    @Override
    public final boolean test(Object obj) {
        int filterMode = this.mode;
        SchedulerHolder schedulerHolder = (SchedulerHolder) obj;
        switch (filterMode) {
            case 0:
                return ((CodeAction) this.owner.currentMode) == CodeAction.COPY_CODE_TO_CLIPBOARD;
            default:
                return ((CodeAction) this.owner.currentMode) == CodeAction.REGENERATE_CODE;
        }
    }
}
