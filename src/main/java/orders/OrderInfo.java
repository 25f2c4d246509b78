package orders;

/**
 * An order's ids with the discount gathered on it so far: the order id, its external id, and the
 * cumulative discount.
 */
public final class OrderInfo {
    public final Long cumulativeDiscount;
    public final Long orderId;
    public final String extId;

    public OrderInfo(Long cumulativeDiscount, Long orderId, String extId) {
        this.cumulativeDiscount = cumulativeDiscount;
        this.orderId = orderId;
        this.extId = extId;
    }
}
