/*
 * Turns a Boolean flag into a reactive source. False gives a source built around
 * EmptyValue.INSTANCE. True loads the balance for the snapshot's id and chains a
 * PaymentStepFunction built from the presenter and payment method onto it. The kind field only
 * picks the step code passed to PaymentStepFunction: kind 0 passes 6, and any other kind passes 5.
 */
package app.flow2;

import app.events3.RxFactory;
import functions.Function3;
import app.messages.PaymentMethod3;
import app.observables.ChainedSource;
import app.observables.EmptyValue;
import app.payment4.BookingSnapshot;

public final class ConditionalMapper implements Function3 {
    public final int kind;
    public final PaymentMethod3 method;
    public final BookingSnapshot snapshot;
    public final TopUpConfirmationPresenter source;

    public ConditionalMapper(TopUpConfirmationPresenter topUpConfirmationPresenter, BookingSnapshot bookingSnapshot, PaymentMethod3 paymentMethod3, int kind) {
        this.kind = kind;
        this.source = topUpConfirmationPresenter;
        this.snapshot = bookingSnapshot;
        this.method = paymentMethod3;
    }

    @Override // Function3
    public final Object apply(Object obj) {
        // Unboxing a null input throws NullPointerException before any source is built.
        Boolean enabled = (Boolean) obj;
        switch (this.kind) {
            case 0:
                // loadBalance is called while this function runs, not when the mapper is
                // constructed, so it uses the snapshot id held at that moment.
                return !enabled.booleanValue() ? RxFactory.assembleSource(EmptyValue.INSTANCE) : RxFactory.assembleSource(new ChainedSource(this.source.loadBalance(this.snapshot.id), new PaymentStepFunction(this.source, this.method, 6), 0));
            default:
                return !enabled.booleanValue() ? RxFactory.assembleSource(EmptyValue.INSTANCE) : RxFactory.assembleSource(new ChainedSource(this.source.loadBalance(this.snapshot.id), new PaymentStepFunction(this.source, this.method, 5), 0));
        }
    }
}
