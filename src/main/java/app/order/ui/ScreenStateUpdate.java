/*
 * Holds an EstimateType in the field named visible, a Money value and a boolean state, passed to
 * the constructor in that order.
 */
package app.order.ui;

import app.messages.EstimateType;
import app.payment6.Money;

public final class ScreenStateUpdate {
    public final Money command;
    public final boolean state;
    public final EstimateType visible;

    public ScreenStateUpdate(EstimateType estimateType, Money money, boolean state) {
        this.visible = estimateType;
        this.command = money;
        this.state = state;
    }
}
