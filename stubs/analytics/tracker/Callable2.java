package analytics.tracker;

import runtime.Context2;

/**
 * Stand-in for the tag manager script runtime's callable (outside code): a function a script can
 * call with its context and arguments.
 */
public interface Callable2 {
    JsValue call(Context2 context, JsValue... arguments);
}
