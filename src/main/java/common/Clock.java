package common;

import app.search.BisectionBounds;
import java.util.function.Supplier;

/**
 * The session's server-time clock. TrackingProcessor builds it from its request queue's bounds
 * (the bisected server offset) and the module's ServiceFactory, the time-since-boot supplier that
 * WarmUpLocationProvider reads the same pair as (config, clock); CreateOrderStream2 hands it to
 * PaymentAvailabilityOperator's app.core2.Clock slot, whose now() it answers as that clock does.
 */
public class Clock extends app.core2.Clock {
    public Clock(BisectionBounds bounds, Supplier elapsed) {
        super(bounds, elapsed);
    }
}
