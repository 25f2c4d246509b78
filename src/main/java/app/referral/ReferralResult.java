package app.referral;

/**
 * A referral result: ReferralConsumer casts the value to it and sends it with
 * SHOW_REFERRAL_SUCCEEDED.
 */
public interface ReferralResult {
}
