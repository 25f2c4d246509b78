package app.ui6;

/**
 * A node of the order's state streams that the region tasks report to: RegionStateReporter clears
 * its state tag (kind 0) or sets it to STATE_REGION_INFO_REQUESTING (any other kind) through the
 * base's emitState. It is a StateStreamNode because CreateOrderStream2 stores its orderTracker, a
 * DeliveryTimeNode, into a StateStreamNode local. What stream it builds from its input is not
 * written: no caller shows it, so the class stays abstract.
 */
public abstract class DeliveryTimeNode extends StateStreamNode {
}
