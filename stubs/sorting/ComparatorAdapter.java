package sorting;

import java.util.Comparator;

import analytics.tracker.ArgumentChecks;
import analytics.tracker.FunctionValue;
import analytics.tracker.JsValue;

import runtime.Context2;

/**
 * Stand-in for the tag manager script runtime's sort comparator (outside code): orders two
 * elements by the sign of what the script's compare function returns; a result that is not a
 * number counts as equal.
 */
public final class ComparatorAdapter implements Comparator<JsValue> {
    public final FunctionValue compare;
    public final Context2 context;

    public ComparatorAdapter(FunctionValue compare, Context2 context) {
        this.compare = compare;
        this.context = context;
    }

    @Override
    public final int compare(JsValue a, JsValue b) {
        double order = ArgumentChecks.toNumber(compare.callable.call(context, a, b));
        if (Double.isNaN(order)) {
            return 0;
        }
        return (int) Math.signum(order);
    }
}
