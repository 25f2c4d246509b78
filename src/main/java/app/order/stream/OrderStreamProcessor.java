/*
 * Holds the twelve order state flows, the shared context and a result stream, all supplied by
 * CreateOrderStream2.start(), which then binds this node to their combined values and change
 * flags. Each new result counts as a change, and the state stream for a model is built by
 * flatMapping it through TaskRunner.
 */
package app.order.stream;

import app.messages.OrderDetails;

import reactive.Single;

import app.signin.TaskRunner;

import source.StreamSource;

import app.order.state.OrderStateDescriber;
import app.order.state.PickupWaypointStateDescriber;

import app.ui6.DescriberContext;
import app.ui6.PickupTimeNode;
import app.ui6.StateStreamNode;

public final class OrderStreamProcessor extends StateStreamNode {

    public OrderStreamProcessor(PickupWaypointStateDescriber described_a_1, OrderStateDescriber described_a_2, OrderStateDescriber described_a_3, OrderStateDescriber described_a_4, OrderStateDescriber described_a_5, PickupTimeNode reply_a, OrderStateDescriber described_a_6, OrderStateDescriber described_a_7, OrderStateDescriber described_a_8, OrderStateDescriber described_a_9, OrderStateDescriber described_a_10, OrderStateDescriber described_a_11, DescriberContext store, Single resultStream) {
        this.selectedDriverFlow = described_a_1;
        this.routeFlow = described_a_2;
        this.pickupFlow = described_a_3;
        this.destinationFlow = described_a_4;
        this.priceFlow = described_a_5;
        this.pricingSource = reply_a;
        this.vehicleFlow = described_a_6;
        this.stateFlow = described_a_7;
        this.paymentFlow = described_a_8;
        this.couponFlow = described_a_9;
        this.tripFlow = described_a_10;
        this.cancelFlow = described_a_11;
        this.store = store;
        // CreateOrderStream2 reads resultStream through withLatestFrom, so values wait until it
        // has emitted.
        this.resultStream = resultStream;
    }

    public final StreamSource selectedDriverFlow;
    public final StreamSource routeFlow;
    public final StreamSource pickupFlow;
    public final StreamSource destinationFlow;
    public final StreamSource priceFlow;
    public final PickupTimeNode pricingSource;
    public final StreamSource vehicleFlow;
    public final StreamSource stateFlow;
    public final StreamSource paymentFlow;
    public final StreamSource couponFlow;
    public final StreamSource tripFlow;
    public final StreamSource cancelFlow;

    public final DescriberContext store;
    public final Single resultStream;

    @Override
    public final boolean differs(final Object oldSnapshot, final Object newResult)
    {
        OrderDetails oldDetails = (OrderDetails) oldSnapshot;
        OrderDetails newDetails = (OrderDetails) newResult;
        return true;
    }

    @Override
    public final Single buildStateStream(final Object model)
    {
        // Wraps the model in a one-value stream and flatMaps it through TaskRunner(this, 7); a
        // model that is not OrderDetails fails the cast first.
        return Single.just((OrderDetails) model).flatMap(new TaskRunner(this, 7));
    }

}
