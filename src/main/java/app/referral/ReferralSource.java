package app.referral;

import app.messages.ClientReferral;

import model.Envelope;

/**
 * The rider's own referral as the server sent it, the source the referral screen's info row is
 * built from.
 */
public final class ReferralSource extends Envelope {
    public ReferralSource(ClientReferral referral) {
        super(referral);
    }
}
