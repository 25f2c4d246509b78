/*
 * Lists coupon validation outcomes with codes 1 to 6; each constant stores its code twice, in code
 * and in value.
 */
package app.messages;

public enum CouponValidationResult {
    SUCCEEDED(1),
    INVALID(2),
    VALID_ALREADY_JOINED(3),
    VALID_EXPIRED(4),
    VALID_LIMIT_REACHED(5),
    INVALID_FOR_A_RIDE(6);
    
    public final int code;

    /** The same code, as JoinReferralResponse writes it. */
    public final int value;

    private CouponValidationResult(int i) {
        this.code = i;
        this.value = i;
    }
}
