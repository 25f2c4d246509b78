package app.schedule;

import java.util.function.Predicate;

import app.messages.OrderDetails;
import app.messages.Tariff;

/**
 * Keeps the tariffs an order may be placed with at its pickup time. An order for now (pickupTime
 * 0) may use every tariff; a scheduled order only those whose minimum pre-booking delay fits
 * between now and the pickup time. now is read once by the caller, so all tariffs are judged
 * against the same instant.
 */
public final class TariffScheduleFilter implements Predicate<Object> {
    public final OrderDetails order;
    public final long now;

    public TariffScheduleFilter(OrderDetails order, long now) {
        this.order = order;
        this.now = now;
    }

    @Override
    public boolean test(Object value) {
        Tariff tariff = (Tariff) value;
        long pickupTime = order.pickupTime;
        if (pickupTime == 0L) {
            return true;
        }
        return pickupTime - now >= tariff.minimumPreBookingDelay;
    }
}
