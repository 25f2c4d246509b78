package app.policy;

import app.toggle.BooleanToggle;

public interface Decision {
    BooleanToggle ALLOW = new BooleanToggle(1);
    BooleanToggle DENY = new BooleanToggle(2);
    BooleanToggle UNDECIDED = new BooleanToggle(0);

    boolean isAllowed();

    boolean isDenied();

    boolean isUndecided();

    /**
     * Maps an index to a Strategy; Strategy.forIndex maps back to a Decision.
     */
    Strategy strategyFor(int index);
}
