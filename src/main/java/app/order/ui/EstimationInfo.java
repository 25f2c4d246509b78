/*
 * Pairs an EstimateType with a Money value. The constructor takes the estimate first.
 */
package app.order.ui;

import app.messages.EstimateType;

import app.payment6.Money;

public final class EstimationInfo {
    public final Money command;
    public final EstimateType estimate;

    public EstimationInfo(EstimateType estimateType, Money money) {
        this.estimate = estimateType;
        this.command = money;
    }
}
