package deferred;

/**
 * Stand-in for the push and analytics library's component framework (outside code): a component
 * that may arrive later, as the performance module's wiring keeps its primary and secondary
 * values (FieldProvider ids 2 and others). It is only held and handed on here.
 */
public interface DeferredValue {
}
