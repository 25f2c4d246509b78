/*
 * Evaluates a two-argument numeric comparison chosen by op: 0 is >=, 1 is >, 2 is <=, and any
 * other value is <. Both arguments are converted to numbers first. A failed conversion or a NaN on
 * either side yields false instead of an error.
 */
package analytics.tracker;

import common.Assert;
import runtime.Context2;

public final class CompareFunction extends NativeFunction {

    public final int op;

    public CompareFunction(int operation) {
        this.op = operation;
    }

    @Override
    public final JsValue evaluate(final Context2 context, final JsValue... args) {
        boolean result;

        // Exactly two arguments are required; any other count fails this check.
        Assert.checkArgument(args.length == 2);

        double left;
        double right;

        try {
            left = ArgumentChecks.toNumber(args[0]);
            right = ArgumentChecks.toNumber(args[1]);
        } catch (IllegalArgumentException e) {
            return new BooleanValue(false);
        }

        // NaN is rejected explicitly so that every op gives false for it, for example NaN >= 1 and
        // NaN < 1 are both false.
        if (Double.isNaN(left) || Double.isNaN(right)) {
            return new BooleanValue(false);
        }

        switch (op) {
            case 0:
                result = left >= right;
                break;

            case 1:
                result = left > right;
                break;

            case 2:
                result = left <= right;
                break;

            default:
                result = left < right;
                break;
        }

        return new BooleanValue(result);
    }
}
