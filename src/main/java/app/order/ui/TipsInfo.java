/*
 * Immutable tip settings: whether tips are allowed, the current percentage, the list of offered
 * percentage values and an edit-state flag.
 */
package app.order.ui;

import java.util.List;

public final class TipsInfo {
    public final boolean tipsAllowed;
    /**
     * Held as a double, so a fractional percentage such as 7.5 is kept exactly as passed rather
     * than rounded.
     */
    public final double tipsInPercents;
    public final List valuesInPercents;
    public final boolean editState;

    public TipsInfo(boolean tipsAllowed, double tipsInPercents, List valuesInPercents, boolean editState) {
        this.tipsAllowed = tipsAllowed;
        this.tipsInPercents = tipsInPercents;
        this.valuesInPercents = valuesInPercents;
        this.editState = editState;
    }

    @Override
    public final String toString() {
        return "TipsInfo{" +
                "tipsAllowed=" + tipsAllowed +
                ", tipsInPercents=" + tipsInPercents +
                ", valuesInPercents=" + valuesInPercents +
                ", editState=" + editState +
                '}';
    }
}
