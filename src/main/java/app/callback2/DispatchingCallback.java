package app.callback2;

import java.util.function.Function;

import app.rules.Converters;
import app.rules.PairPredicate;

/**
 * One callback object for several callers; kind says which role it plays and what target is.
 * Kind 1 is an operand converter of the targeting rules, built over the type-to-handler table
 * (a ParamBuilder) of its operator family. Kind 2 is the operator's comparison: target is a
 * Function that maps the Integer result of comparing the two operands to a Boolean. Kind 20 only
 * carries its FlagBinder, whose flag ObservableValue clears on a change.
 */
public final class DispatchingCallback implements Converters, PairPredicate {
    public final Object target;
    public final int kind;

    public DispatchingCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Compares first to second with first's natural order and hands the result to the target
     * function, so for example (3, 5) gives the function -1.
     */
    @Override
    public boolean test(Object first, Object second) {
        int comparison = ((Comparable) first).compareTo(second);
        return (Boolean) ((Function) this.target).apply(comparison);
    }
}
