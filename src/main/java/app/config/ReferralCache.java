package app.config;

import java.util.HashMap;

/**
 * The user's referrals: cache holds the known ones by id, and subject publishes each update, so a
 * new subscriber starts from the cached values and then follows the updates.
 */
public final class ReferralCache {
    public final Object subject;
    public final HashMap cache = new HashMap();

    public ReferralCache(Object subject) {
        this.subject = subject;
    }
}
