package app.image;

import app.config.ReferralCache;

/**
 * The referral data source behind the list flow's data source adapter: it holds the user's
 * referral cache, which the list flow reads to show the known referrals.
 */
public final class ReferralSource {
    public ReferralCache referrals;
}
