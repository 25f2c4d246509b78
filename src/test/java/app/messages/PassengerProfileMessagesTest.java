package app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.Test;
import proto.MessageReader;
import proto.ProtoMessage;

/** The passenger's own profile as a sign-in answer brings it: the user part, the passenger part and the profile settings. */
public class PassengerProfileMessagesTest {
    private final ProtocolRegistry registry = new ProtocolRegistry();

    private static byte[] send(ProtoMessage message, Class as) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        message.writeTo(new TaggedHolder(out, 18), true, as);
        return out.toByteArray();
    }

    private ProtoMessage receive(byte[] bytes) {
        return new MessageReader(new ByteArrayInputStream(bytes)).read(registry);
    }

    private static Passenger passenger() {
        Passenger passenger = new Passenger();
        passenger.fullName = "Ana Lima";
        passenger.email = "ana@example.org";
        passenger.obsoletePhoneVerified = true;
        passenger.passengerId = new EntityId(6L, 7L);
        passenger.companyNote = "VIP";
        passenger.rating = 4.75f;
        passenger.newbie = true;
        return passenger;
    }

    @Test
    public void aSignInAnswerBringsThePassengerWholeWithTheProfileSettings() throws IOException {
        AuthSucceededResponse answer = new AuthSucceededResponse();
        answer.result = PaymentRetryAction.values()[0];
        answer.sessionId = new EntityId(1L, 1L);
        answer.user = passenger();
        answer.properties = new ProfileProperties();
        answer.properties.firstSignInCompleted = true;
        answer.properties.emergencyPhone = "+351900000000";
        answer.properties.firstSignInCompletedAt = 1690000000000L;

        AuthSucceededResponse back = (AuthSucceededResponse) receive(send(answer, null));

        // The user slot is written untyped, so the passenger keeps its own part.
        Passenger user = (Passenger) back.user;
        assertEquals("Ana Lima", user.fullName);
        assertEquals("ana@example.org", user.email);
        assertTrue(user.obsoletePhoneVerified);
        assertEquals(new EntityId(6L, 7L), user.passengerId);
        assertEquals("VIP", user.companyNote);
        assertEquals(4.75f, user.rating, 0.0f);
        assertTrue(user.newbie);
        // The sign-in flag shares field number 1 with the message id.
        assertTrue(back.properties.firstSignInCompleted);
        assertEquals("+351900000000", back.properties.emergencyPhone);
        assertEquals(1690000000000L, back.properties.firstSignInCompletedAt);
    }

    @Test
    public void aPassengerWrittenAsAUserCarriesTheUserPartOnly() throws IOException {
        ProtoMessage back = receive(send(passenger(), User.class));

        assertSame(User.class, back.getClass());
        assertEquals("Ana Lima", ((User) back).fullName);
        assertTrue(((User) back).obsoletePhoneVerified);

        // Defaults are left out and read back as defaults.
        Passenger plain = new Passenger();
        plain.fullName = "B";
        Passenger plainBack = (Passenger) receive(send(plain, null));
        assertEquals(0.0f, plainBack.rating, 0.0f);
        assertFalse(plainBack.newbie);
        assertFalse(plainBack.obsoleteEmailVerified);
    }
}
