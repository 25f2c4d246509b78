package customer.referral;

import items.ItemContract;

/**
 * Marker interface that adds nothing to ItemContract.
 */
public interface ReferralPresenterContract extends ItemContract {}
