package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.Test;
import proto.MissingFieldException;
import proto.ProtoMessage;

/** Signing in: the login the app sends, and the success or failure the server answers with. */
public class SignInMessagesTest {
    @Test
    public void aLoginIsAnsweredWithTheSessionUserAndProfileSettings() throws IOException {
        LoginRequest login = new LoginRequest();
        login.authPermitId = new EntityId(1L, 1L);
        login.resendAllData = true;
        LoginRequest sent = (LoginRequest) receive(send(login));
        assertEquals(new EntityId(1L, 1L), sent.authPermitId);
        assertEquals(Boolean.TRUE, sent.resendAllData);

        AuthSucceededResponse success = new AuthSucceededResponse();
        success.result = PaymentRetryAction.RESET;
        success.sessionId = new EntityId(2L, 2L);
        success.user = new User();
        success.user.fullName = "Ana Lima";
        success.user.phone = "+5511999990000";
        PassengerProfileExtra extra = new PassengerProfileExtra();
        extra.maxWaypointsCount = 4;
        extra.autocompleteRequestMinLength = 3;
        success.extra = extra;
        success.profileState = DriverStatus2.ACTIVE;

        AuthSucceededResponse back = (AuthSucceededResponse) receive(send(success));

        assertEquals(PaymentRetryAction.RESET, back.result);
        assertEquals(new EntityId(2L, 2L), back.sessionId);
        assertEquals("Ana Lima", back.user.fullName);
        assertEquals("+5511999990000", back.user.phone);
        // The profile settings come back as the message type they were sent as.
        PassengerProfileExtra backExtra = (PassengerProfileExtra) back.extra;
        assertEquals(4, backExtra.maxWaypointsCount);
        assertEquals(3, backExtra.autocompleteRequestMinLength);
        assertEquals(DriverStatus2.ACTIVE, back.profileState);
    }

    @Test
    public void aFailureReadsBackWithItsReasonAndProfileState() throws IOException {
        AuthFailedResponse failure = new AuthFailedResponse();
        failure.result = RegistrationError.PROFILE_ACCESS_DENIED;
        failure.profileState = DriverStatus2.SUSPENDED;

        AuthFailedResponse back = (AuthFailedResponse) receive(send(failure));

        assertEquals(RegistrationError.PROFILE_ACCESS_DENIED, back.result);
        assertEquals(DriverStatus2.SUSPENDED, back.profileState);
    }

    @Test
    public void anAnswerWithAnUnknownResultOrNoSessionIsRefused() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TaggedHolder holder = new TaggedHolder(out, 18);
        holder.writeUInt32Field(1, 131);
        holder.writeInt32Field(2, 0);
        holder.writeGroupField(4, true, EntityId.class, new EntityId(5L, 5L));
        try {
            receive(out.toByteArray());
            fail();
        } catch (MissingFieldException e) {
            assertEquals("result", e.fieldName);
        }

        AuthSucceededResponse noSession = new AuthSucceededResponse();
        noSession.result = PaymentRetryAction.CONTINUE;
        assertSendRefused(noSession, "AuthSucceededResponse", "sessionId");
    }
}
