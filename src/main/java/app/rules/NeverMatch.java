/*
 * Rejects every context; OperandConverter kind 8 returns it when an expression's element cannot be
 * read.
 */
package app.rules;

import targeting.TargetingContext;

public final class NeverMatch implements Condition {
    @Override
    public boolean matches(TargetingContext context) {
        var factory = RuleParser.placeholderFactory;
        return false;
    }
}
