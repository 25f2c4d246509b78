package combine;

import app.tuple.Pair2;
import io.reactivex.rxjava3.functions.BiFunction;

/**
 * A combiner of two values picked by kind. Kind 16 pairs them as they come: the payment screen
 * zips the payment types the order offers with the selection cached or built from them, and reads
 * the pair back as first and second (CustomerPaymentSelectPresenter, CreditCardListHandler). No
 * other kind is explained by its callers, so any other kind throws.
 */
public final class ResultCombiner implements BiFunction<Object, Object, Object> {
    public final int kind;

    public ResultCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (this.kind) {
            case 16:
                return new Pair2(first, second);
            default:
                throw new UnsupportedOperationException("ResultCombiner kind " + this.kind);
        }
    }
}
