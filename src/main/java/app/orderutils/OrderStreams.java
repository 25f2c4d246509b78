package app.orderutils;

import app.codec.AbstractEncoder;
import app.order.stream.CreateOrderStream2;

/**
 * Readers of the order being put together, for the mappers that decide what the order screen
 * offers. The order's start time is the current value of the stream's start time state: 0 for an
 * order for now, else the pickup time the order is scheduled for.
 */
public final class OrderStreams {
    private OrderStreams() {
    }

    /** Whether the order is scheduled: its start time is set and above 0. */
    public static boolean isScheduled(CreateOrderStream2 stream) {
        Long time = (Long) AbstractEncoder.lastStreamNodeElement(stream.startTime);
        return time != null && time > 0L;
    }
}
