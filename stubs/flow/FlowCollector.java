package flow;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the outside coroutines library: the receiver of a flow's values. Each value is
 * handed to emit inside the collecting coroutine; emit returns the suspension marker while it is
 * suspended.
 */
public interface FlowCollector {
    /** Takes one value of the flow. */
    Object emit(Object value, Continuation continuation);
}
