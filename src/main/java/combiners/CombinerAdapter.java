package combiners;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function8;

/**
 * Turns a combiner of eight values into a combiner of the array of the latest values that a
 * combineLatest over an array of sources hands on: the order stream joins the state tags of its
 * eight first steps this way (CreateOrderStream2). The array must hold eight values.
 */
public final class CombinerAdapter implements Function<Object[], Object> {
    public final Function8 combiner;

    public CombinerAdapter(Function8 combiner) {
        this.combiner = combiner;
    }

    @Override
    public Object apply(Object[] values) throws Throwable {
        return combiner.apply(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7]);
    }
}
