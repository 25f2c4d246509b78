package app.referral;

/**
 * The cached referral code: TripOptionsRepository reads it from the api cache and, when it is
 * there, returns it in a Single.
 */
public interface ReferralCodeSource {
}
