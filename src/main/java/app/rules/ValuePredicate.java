/*
 * Single-value test that decides whether a value read from the context passes.
 */
package app.rules;

public interface ValuePredicate {
    boolean accepts(Object value);
}
