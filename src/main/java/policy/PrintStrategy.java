package policy;

import app.policy.Strategy;

/**
 * What six messages' appendFields are given (AccountInfo, CreditCard, Driver,
 * EmailVerificationResponse, FoundPassenger, LinkedOrder): the protocol's print strategy. isReady
 * tells the message to print "{..}" in place of its fields; DEFAULT is the strategy toString
 * prints with. It carries the protocol's Strategy, which the field printers take.
 */
public final class PrintStrategy {
    public static final PrintStrategy DEFAULT = new PrintStrategy(Strategy.DEFAULT);

    public final Strategy strategy;

    public PrintStrategy(Strategy strategy) {
        this.strategy = strategy;
    }

    public boolean isReady() {
        return strategy.isReady();
    }
}
