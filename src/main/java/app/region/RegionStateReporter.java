/*
 * Sets a DeliveryTimeNode's region-info state when run: kind 0 clears it to null, and any other
 * kind marks it STATE_REGION_INFO_REQUESTING. The result and failure states are set by
 * RegionInfoHandler and RegionRequestTask.
 */
package app.region;

import h90.a_2;

import app.ui6.DeliveryTimeNode;

public final class RegionStateReporter implements a_2 {
    public final int kind;
    public final DeliveryTimeNode callback;

    public RegionStateReporter(DeliveryTimeNode deliveryTimeNode, int i) {
        this.kind = i;
        this.callback = deliveryTimeNode;
    }

    @Override
    public final void run() {
        int reportKind = this.kind;
        DeliveryTimeNode deliveryTimeNode = this.callback;
        switch (reportKind) {
            case 0:
                deliveryTimeNode.setState(null);
                return;
            default:
                deliveryTimeNode.setState("STATE_REGION_INFO_REQUESTING");
                return;
        }
    }
}
