/*
 * Two-argument boolean test, supplied to OperatorFactory as the comparison step of an operator.
 */
package app.rules;

public interface PairPredicate {
    boolean test(Object first, Object second);
}
