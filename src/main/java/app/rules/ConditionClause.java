/*
 * Pairs a parsed condition with the conditional value string that RuleParser read for it.
 */
package app.rules;

public final class ConditionClause {
    public final Condition condition;
    public final String value;

    public ConditionClause(Condition condition, String string) {
        this.condition = condition;
        this.value = string;
    }
}
