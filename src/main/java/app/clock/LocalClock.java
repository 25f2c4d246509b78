package app.clock;

import app.orderstate.OrderState;
import logging.Logger2;

/**
 * The clock of an order's pickup place: the device's current time, together with the place's
 * offset from UTC in milliseconds (null while unknown) and the order, whose last waypoint names the
 * place. The pickup time screen shows a local time hint when the offset differs from the device's.
 */
public final class LocalClock implements Clock {
    public final OrderState order;
    public final Long timezoneOffset;
    public final Logger2 logger;

    public LocalClock(OrderState order, Long timezoneOffset, Logger2 logger) {
        this.order = order;
        this.timezoneOffset = timezoneOffset;
        this.logger = logger;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
