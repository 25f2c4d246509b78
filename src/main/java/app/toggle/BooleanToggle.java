/*
 * Fixed Decision whose answers depend only on mode: 0 allows, 1 denies, and any other value is
 * neither allowed nor denied.
 */
package app.toggle;

import app.policy.Decision;
import app.policy.Strategy;

public final class BooleanToggle implements Decision {

    public final int mode;

    public BooleanToggle(final int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean isAllowed() {
        switch (mode) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean isDenied() {
        switch (mode) {
            case 0:
                return false;
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isUndecided() {
        // Every mode returns false, so this toggle is never undecided.
        switch (mode) {
            case 0:
                return false;

            case 1:
                return false;

            default:
                return false;
        }
    }

    @Override
    public final Strategy fromCode(int code) {
        // The result comes from mode alone: 0 gives ALLOW, 1 gives DENY, and any other mode gives
        // ALLOW.
        switch (mode){
            case 0:
                return Strategy.ALLOW;

            case 1:
                return Strategy.DENY;

            default:
                return Strategy.ALLOW;

        }
    }
}
