package policy;

import app.policy.Decision;

/**
 * The print policy of one field of GeneralOperationResponse, made from the strategy's decision
 * for that field (Strategy.forField). isHidden leaves the field out of the print;
 * MessageFormatter.startField takes it in place of the decision.
 */
public final class FieldPolicy {
    public final Decision decision;

    public FieldPolicy(Decision decision) {
        this.decision = decision;
    }

    public boolean isHidden() {
        return decision.isHidden();
    }
}
