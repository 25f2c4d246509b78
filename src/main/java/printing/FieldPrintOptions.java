package printing;

import app.policy.Decision;

/**
 * The print options of one field of an older message (PrintOptions.forField): the strategy's
 * decision for that field. isHidden leaves the field out of the print.
 */
public final class FieldPrintOptions {
    public final Decision decision;

    public FieldPrintOptions(Decision decision) {
        this.decision = decision;
    }

    public boolean isHidden() {
        return decision.isHidden();
    }
}
