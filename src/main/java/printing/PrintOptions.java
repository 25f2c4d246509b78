package printing;

import app.policy.Strategy;

/**
 * What the older messages' print is given: the protocol's print strategy. exceedsDepth tells the
 * message to print "{..}" in place of its fields, forField gives the options of one field by
 * number; DEFAULT is the strategy toString prints with.
 */
public final class PrintOptions {
    public static final PrintOptions DEFAULT = new PrintOptions(Strategy.DEFAULT);

    public final Strategy strategy;

    public PrintOptions(Strategy strategy) {
        this.strategy = strategy;
    }

    public boolean exceedsDepth() {
        return strategy.isReady();
    }

    public FieldPrintOptions forField(int field) {
        return new FieldPrintOptions(strategy.forIndex(field));
    }
}
