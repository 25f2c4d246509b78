/*
 * Matches a context only when every condition in the list passes the MatchPredicate built from
 * that context; allMatch stops at the first failure and returns true for an empty list.
 */
package app.rules;

import java.util.List;

import app.core2.MatchPredicate;
import targeting.TargetingContext;

public final class AllOfCondition implements Condition {
    public final List conditions;

    public AllOfCondition(List list) {
        this.conditions = list;
    }

    @Override
    public final boolean matches(TargetingContext context) {
        return this.conditions.stream().allMatch(new MatchPredicate(context, 11));
    }
}
