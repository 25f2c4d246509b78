package meltaza;

import static org.junit.Assert.assertSame;

import app.core2.KeyValueEntry;
import app.policy.Decision;
import app.policy.Strategy;
import org.junit.Test;

public class RuleLookupTest {
    @Test
    public void aRuleSetFindsItsRuleByCodeAndTheRuleItsDecisionByIndex() {
        Rule rule = new Rule(7, "rule", false, new KeyValueEntry(3, Decision.ALLOW));
        RuleSet set = new RuleSet("set", true, false, new KeyValueEntry(7, rule));

        assertSame(rule, set.fromCode(7));
        assertSame(Decision.ALLOW, set.fromCode(7).forIndex(3));
    }

    @Test
    public void missingEntriesFallBackToDefaultStrategyAndToDenyOrUndecidedByTheRulesFallback() {
        RuleSet set = new RuleSet("set", true, false);
        assertSame(Strategy.DEFAULT, set.fromCode(1));

        assertSame(Decision.DENY, new Rule(1, "strict", false).forIndex(0));
        assertSame(Decision.UNDECIDED, new Rule(1, "open", true).forIndex(0));
    }
}
