package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.payment6.CouponStatus;
import app.payment6.Currency2;
import app.payment6.EntityId;
import app.payment6.Environment;
import app.payment6.Money;
import java.io.IOException;
import org.junit.Test;
import proto.ProtoMessage;

/** The passenger's notifications, and inviting friends: the referral with its coupons and the answer to joining one. */
public class NotificationAndReferralMessagesTest {
    @Test
    public void aNotificationOfEveryCategoryReadsBackWithItsContent() throws IOException {
        for (NotificationCategory category : NotificationCategory.values()) {
            NotificationMessage notification = new NotificationMessage();
            notification.notificationId = new EntityId(1L, 1L);
            notification.createdAt = 1700000000000L;
            notification.isNew = Boolean.TRUE;
            notification.title = "Weekend offer";
            notification.type = category;
            notification.message = "20% off";
            notification.deepLink = "app://coupons";
            notification.messageButton = "Open";
            notification.showPush = true;

            NotificationMessage back = (NotificationMessage) receive(send(notification));

            assertEquals(category, back.type);
            assertEquals(Boolean.TRUE, back.isNew);
            assertEquals("Weekend offer", back.title);
            assertEquals("20% off", back.message);
            assertEquals("app://coupons", back.deepLink);
            assertEquals("Open", back.messageButton);
            assertTrue(back.showPush);
        }
    }

    @Test
    public void aReferralReadsBackWithItsCouponsAndEveryStatus() throws IOException {
        for (CouponStatus status : CouponStatus.values()) {
            BaseReferral referral = new BaseReferral();
            referral.referralId = new EntityId(2L, 2L);
            referral.referralCode = "FRIEND10";
            referral.createdAt = 1700000000000L;
            referral.invitesLimited = Boolean.TRUE;
            referral.invitesLimit = 10;
            referral.invitesCounter = 4;
            referral.status = status;
            referral.serviceSpace = Environment.DEMO;
            referral.couponForSharing = new CouponTemplate();
            referral.couponForSharing.usagesLimited = Boolean.FALSE;
            referral.couponForSharing.newCustomerOnly = Boolean.TRUE;
            referral.couponForSharing.cashBonus = new Money(500L, Currency2.EUR);

            BaseReferral back = (BaseReferral) receive(send(referral));

            assertEquals(status, back.status);
            assertEquals(Environment.DEMO, back.serviceSpace);
            assertEquals("FRIEND10", back.referralCode);
            assertEquals(10, back.invitesLimit);
            assertEquals(Integer.valueOf(4), back.invitesCounter);
            assertEquals(Boolean.TRUE, back.couponForSharing.newCustomerOnly);
            assertEquals(Long.valueOf(500L), back.couponForSharing.cashBonus.amount);
        }
    }

    @Test
    public void everyAnswerToJoiningReadsBackAndAnAnswerNeedsItsStatus() throws IOException {
        for (CouponValidationResult result : CouponValidationResult.values()) {
            JoinReferralResponse response = new JoinReferralResponse();
            response.status = result;
            response.couponId = new EntityId(3L, 3L);
            response.topupAmount = new Money(1000L, Currency2.EUR);
            JoinReferralResponse back = (JoinReferralResponse) receive(send(response));
            assertEquals(result, back.status);
            assertEquals(new EntityId(3L, 3L), back.couponId);
            assertEquals(Long.valueOf(1000L), back.topupAmount.amount);
        }
        assertSendRefused(new JoinReferralResponse(), "JoinReferralResponse", "status");
    }
}
