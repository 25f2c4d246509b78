package analytics.tracker;

import runtime.Context2;

/**
 * Stand-in for the tag manager script runtime's built-in function base (outside code). A built-in
 * implements one of call, invoke or evaluate; each of them hands on to the next.
 */
public abstract class NativeFunction implements Callable2 {

    @Override
    public JsValue call(Context2 context, JsValue... arguments) {
        return invoke(context, arguments);
    }

    public JsValue invoke(Context2 context, JsValue... arguments) {
        return evaluate(context, arguments);
    }

    public JsValue evaluate(Context2 context, JsValue... arguments) {
        throw new UnsupportedOperationException(getClass().getName() + " implements none of call, invoke, evaluate");
    }
}
