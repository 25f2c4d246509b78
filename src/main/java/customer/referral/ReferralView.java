/*
 * Extends StatusListener without adding members; ShareReferralConsumer casts the view it receives
 * to this type.
 */
package customer.referral;

import session.StatusListener;

public interface ReferralView extends StatusListener {
}
