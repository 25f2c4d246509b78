package flow;

/**
 * Stand-in for the outside reactive library: a cold asynchronous flow of values. Collecting it hands
 * each value to the collector inside a coroutine; it returns the suspension marker while suspended.
 */
public interface Flow {
    /** Collects the values into the collector. */
    Object collect(FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
