package app.util;

/**
 * Two values carried as one: the coupon flow reads the coupons (a Collection) as first and the
 * order (an IxleLor) as second.
 */
public final class ValuePair {
    public Object first;
    public Object second;
}
