package app.values;

/**
 * A coupon or referral id of a join-referral response as the promo flow holds it
 * (ReferralConsumer, kind 1): the response's EntityId, which is one. Its callers only test it for
 * null and hand it on.
 */
public interface FunctionValue {
}
