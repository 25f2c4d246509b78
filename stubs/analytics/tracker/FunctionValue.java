package analytics.tracker;

/**
 * Stand-in for the tag manager script runtime's function value (outside code): wraps what a call
 * runs. callable and function are the same object.
 */
public final class FunctionValue extends JsValue {
    public final Callable2 callable;
    public final Callable2 function;

    public FunctionValue(Callable2 function) {
        this.callable = function;
        this.function = function;
    }

    @Override
    public final Object getValue() {
        return function;
    }

    @Override
    public final String toString() {
        return "function";
    }
}
