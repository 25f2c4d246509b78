package customer.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.messages.ClientReferral;
import app.payment6.CouponStatus;
import model.Envelope;
import org.junit.Test;

public class ReferralInfoTest {

    private static ClientReferral referral(Boolean limited, CouponStatus status) {
        ClientReferral referral = new ClientReferral();
        referral.referralCode = "ACME5";
        referral.companyName = "Acme";
        referral.invitesLimited = limited;
        referral.invitesLimit = 5;
        referral.invitesCounter = 2;
        referral.status = status;
        return referral;
    }

    @Test
    public void remainingInvitesAreCountedOnlyForLimitedActiveReferrals() {
        ReferralInfo info = new ReferralInfo(new Envelope(referral(true, CouponStatus.ACTIVE)));
        assertTrue(info.present);
        assertEquals(Integer.valueOf(3), info.remaining);
        assertEquals("ACME5", info.code);
        assertEquals("Acme", info.label);

        assertNull(new ReferralInfo(new Envelope(referral(false, CouponStatus.ACTIVE))).remaining);
        assertNull(new ReferralInfo(new Envelope(referral(null, CouponStatus.ACTIVE))).remaining);
        for (CouponStatus status : CouponStatus.values()) {
            if (status != CouponStatus.ACTIVE) {
                assertNull(new ReferralInfo(new Envelope(referral(true, status))).remaining);
            }
        }
    }
}
