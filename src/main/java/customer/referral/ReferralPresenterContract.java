/*
 * Declares no members of its own; it only extends ItemContract.
 */
package customer.referral;

import contracts.ItemContract;

public interface ReferralPresenterContract extends ItemContract {}
