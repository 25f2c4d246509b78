package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.payment6.ContactType;
import app.payment6.EntityId;
import java.io.IOException;
import org.junit.Test;
import proto.ProtoMessage;

/** Asking for a sign-in code by phone or e-mail, the answer saying how it went, and checking the code. */
public class SignInCodeMessagesTest {
    @Test
    public void aCodeIsAskedForByPhoneOrEmailAndTheAnswerSaysWhenToRetry() throws IOException {
        // As the sign-in screen sends them.
        AuthenticationPasswordRequest phone = new AuthenticationPasswordRequest("+351912345678");
        phone.reCaptchaToken = "token";
        phone.authPermitId = new EntityId(1L, 9L);
        AuthenticationPasswordRequest phoneBack = (AuthenticationPasswordRequest) receive(send(phone));
        assertEquals("+351912345678", phoneBack.identity);
        assertEquals("token", phoneBack.reCaptchaToken);
        assertEquals(new EntityId(1L, 9L), phoneBack.authPermitId);
        assertNull(phoneBack.obsoleteDeliveryChannel);

        EmailVerificationRequest email = new EmailVerificationRequest();
        email.email = "ana@example.org";
        EmailVerificationRequest emailBack = (EmailVerificationRequest) receive(send(email));
        assertEquals("ana@example.org", emailBack.email);
        assertNull(emailBack.reCaptchaToken);

        EmailVerificationResponse answer = new EmailVerificationResponse();
        answer.result = SendCodeStatus.SENT;
        answer.codeLength = 6;
        answer.serverTime = 1700000000000L;
        answer.sentAt = 1700000000100L;
        answer.retryAt = 1700000060000L;
        EmailVerificationResponse back = (EmailVerificationResponse) receive(send(answer));
        assertSame(SendCodeStatus.SENT, back.result);
        assertEquals(6, back.codeLength);
        assertEquals(1700000000000L, back.serverTime);
        assertEquals(1700000000100L, back.sentAt);
        assertEquals(1700000060000L, back.retryAt);
        assertEquals(0L, back.callAt);
    }

    @Test
    public void anAnswerWithoutItsOutcomeIsRefused() throws IOException {
        assertSendRefused(new EmailVerificationResponse(), "result");
    }

    @Test
    public void theCodeIsCheckedAgainstThePhoneOrEmailItWasSentTo() throws IOException {
        CheckAccountIdentityRequest check = new CheckAccountIdentityRequest();
        check.identityType = ContactType.EMAIL;
        check.identity = "ana@example.org";
        check.otp = "123456";
        CheckAccountIdentityRequest back = (CheckAccountIdentityRequest) receive(send(check));
        assertSame(ContactType.EMAIL, back.identityType);
        assertEquals("ana@example.org", back.identity);
        assertEquals("123456", back.otp);
        CheckAccountIdentityRequest noIdentity = new CheckAccountIdentityRequest();
        noIdentity.identityType = ContactType.PHONE;
        assertSendRefused(noIdentity, "identity");
    }
}
