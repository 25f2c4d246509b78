/*
 * Matches a context by reading one value from it through the ValueReader and handing that value to
 * the ValuePredicate, whose answer becomes the result.
 */
package app.rules;

import targeting.TargetingContext;

public final class ComparisonCondition implements Condition {
    public final ValueReader reader;
    public final ValuePredicate predicate;

    public ComparisonCondition(ValueReader valueReader, ValuePredicate valuePredicate) {
        this.reader = valueReader;
        this.predicate = valuePredicate;
    }

    @Override
    public final boolean matches(TargetingContext context) {
        var object = this.reader.read(context);
        return this.predicate.accepts(object);
    }
}
