package analytics.tracker;

import runtime.Context2;

/**
 * Returns a random whole number between the two arguments, by default between 0 and 2147483647.
 */
public final class RandomFunction extends NativeFunction {

    public final static NumberValue ZERO = new NumberValue(0.0D);

    public final static NumberValue MAX_BOUND = new NumberValue(Integer.MAX_VALUE);

    @Override
    public final JsValue evaluate(Context2 context, JsValue... args) {
        JsValue left;
        JsValue right;

        left = (args.length > 0 ? args[0] : ZERO);
        right = (args.length > 1 ? args[1] : MAX_BOUND);
        double lower = 0.0D;
        double upper = Integer.MAX_VALUE;

        // The arguments become bounds only when both are non-NaN numbers and left is not greater
        // than right; otherwise the whole default range is used, even if just one argument is bad.
        if (left instanceof NumberValue && !Double.isNaN(((NumberValue) left).value) && right instanceof NumberValue && !Double.isNaN(((NumberValue) right).value) && ArgumentChecks.isLessOrEqual(left, right)) {
            lower = ((NumberValue) left).value;
            upper = ((NumberValue) right).value;
        }

        double random = (upper - lower) * Math.random() + lower;
        // Rounding makes both ends reachable at half weight. Example: lower 1, upper 3 gives 1 for
        // [1,1.5), 2 for [1.5,2.5) and 3 for [2.5,3).
        return new NumberValue((double) Math.round(random));
    }
}
