package rules;

/**
 * A test on one value: a rule's comparison, or the check that picks which errors a stream
 * step recovers from.
 */
public interface Condition {
    boolean matches(Object value);
}
