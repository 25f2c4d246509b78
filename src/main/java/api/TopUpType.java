package api;

/**
 * How a wallet top-up is paid. CustomerHomeCallbacks compares a top-up request's type with
 * BY_COUPON (the one constant any caller names) to route coupon top-ups to their own screen.
 */
public enum TopUpType {
    BY_COUPON
}
