package analytics.tracker;

import runtime.Context2;

/**
 * Stand-in for the tag manager script runtime's statement (outside code): script code not yet
 * run. It is no value a script can see (typeof refuses it); ArgumentChecks.getValue runs it in a
 * context and gives the value or completion it yields.
 */
public abstract class BaseResponse extends JsValue {

    public abstract JsValue evaluate(Context2 context);

    @Override
    public final Object getValue() {
        throw new IllegalStateException("A statement has no value before it is run");
    }

    @Override
    public String toString() {
        return "statement";
    }
}
