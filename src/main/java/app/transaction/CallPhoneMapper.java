/*
 * Builds a CALL_PHONE CommentEvent from the presenter's state and ignores the incoming
 * SchedulerHolder except for its cast. Kind 0 uses the presenter's activeJob, and any other kind
 * uses selectedMethod. Both are read when apply runs, so later changes on the presenter show up.
 */
package app.transaction;

import app.countdown.PaymentCodePresenter;
import app.events.CallPhoneEvent;
import app.events.CommentEvent;
import functions.Function3;
import app.rx.completable.SchedulerHolder;

public final class CallPhoneMapper implements Function3 {
    public final int kind;
    public final PaymentCodePresenter source;

    public CallPhoneMapper(PaymentCodePresenter paymentCodePresenter, int kind) {
        this.kind = kind;
        this.source = paymentCodePresenter;
    }

    @Override // Function3
    public final Object apply(Object obj) {

        String activeJob;
        switch (this.kind) {
            case 0:
                SchedulerHolder other = (SchedulerHolder) obj;
                activeJob = (String) this.source.activeJob;
                // Throws ClassCastException if activeJob holds something other than a String. A
                // null value passes through.
                return new CommentEvent(CallPhoneEvent.CALL_PHONE, activeJob);

            default:
                SchedulerHolder holder = (SchedulerHolder) obj;
                activeJob = (String) this.source.selectedMethod;
                return new CommentEvent(CallPhoneEvent.CALL_PHONE, activeJob);

        }
    }
}
