/*
 * Holds one referral's display data, copied from the ClientReferral inside an Envelope, or an
 * empty placeholder whose present flag is false and whose other fields are all null.
 */
package customer.referral;

import app.messages.ClientReferral;
import app.messages.CouponTemplate;

import app.payment6.CouponStatus;

import model.Envelope;

public final class ReferralInfo {
    public final boolean present;

    public final String code;
    public final Integer remaining;
    public final String label;

    public final CouponTemplate primaryReward;
    public final CouponTemplate secondaryReward;

    /**
     * Builds the placeholder item that ReferralPresenter appends after the mapped referrals in its
     * list.
     */
    public ReferralInfo() {
        this.present = false;
        this.code = null;
        this.remaining = null;
        this.label = null;
        this.primaryReward = null;
        this.secondaryReward = null;
    }

    public ReferralInfo(Envelope envelope) {
        this.present = true;
        // The envelope's content must be a ClientReferral, or this cast throws ClassCastException.
        this.code = ((ClientReferral) envelope.content).referralCode;

        Integer num = null;
        Boolean bool = ((ClientReferral) envelope.content).invitesLimited;
        // remaining is set only for limited, ACTIVE referrals. For example, invitesLimit 5 and
        // invitesCounter 2 give 3. In every other case it stays null.
        if (bool != null && bool.booleanValue() && ((ClientReferral) envelope.content).status == CouponStatus.ACTIVE) {
            // invitesCounter is unboxed here, so a null counter throws NullPointerException for a
            // limited, active referral.
            num = Integer.valueOf(((ClientReferral) envelope.content).invitesLimit - ((ClientReferral) envelope.content).invitesCounter.intValue());
        }
        this.remaining = num;

        this.label = ((ClientReferral) envelope.content).companyName;

        this.primaryReward = ((ClientReferral) envelope.content).couponBySharing;
        this.secondaryReward = ((ClientReferral) envelope.content).couponForSharing;
    }
}
