package analytics.tracker;

import runtime.Context2;

/**
 * Stand-in for the tag manager script runtime's default sort order (outside code), kind 0:
 * elements compare by their text, and undefined sorts after everything else.
 */
public final class DefaultCompare implements Callable2 {
    public final int kind;

    public DefaultCompare(int kind) {
        this.kind = kind;
    }

    @Override
    public final JsValue call(Context2 context, JsValue... arguments) {
        JsValue a = arguments[0];
        JsValue b = arguments[1];
        boolean aUndefined = a == null || a == UndefinedValue.UNDEFINED;
        boolean bUndefined = b == null || b == UndefinedValue.UNDEFINED;
        int order;
        if (aUndefined || bUndefined) {
            order = aUndefined == bUndefined ? 0 : aUndefined ? 1 : -1;
        } else {
            order = Integer.signum(a.toString().compareTo(b.toString()));
        }
        return new NumberValue(order);
    }
}
