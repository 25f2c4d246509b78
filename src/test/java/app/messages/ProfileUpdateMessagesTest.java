package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.holder2.TaggedHolder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import org.junit.Test;
import proto.MissingFieldException;
import proto.ProtoMessage;

/** The passenger editing the profile, the answer, and a profile change the server pushes with a restriction. */
public class ProfileUpdateMessagesTest {
    @Test
    public void anEditedProfileIsSentWholeAndAnsweredWithItsStatus() throws IOException {
        Passenger edited = new Passenger();
        edited.fullName = "Ana M. Lima";
        edited.companyNote = "note";
        UpdateProfileRequest request = new UpdateProfileRequest();
        request.user = edited;

        Passenger back = (Passenger) ((UpdateProfileRequest) receive(send(request))).user;
        assertEquals("Ana M. Lima", back.fullName);
        assertEquals("note", back.companyNote);

        // The codes jump from 2 to 100; every status reads back, an unknown one leaves the answer incomplete.
        for (UpdateStatus status : UpdateStatus.values()) {
            UpdateProfileResponse answer = new UpdateProfileResponse();
            answer.result = status;
            assertSame(status, ((UpdateProfileResponse) receive(send(answer))).result);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TaggedHolder holder = new TaggedHolder(out, 18);
        holder.writeUInt32Field(1, new UpdateProfileResponse().getId());
        holder.writeInt32Field(3, 3);
        try {
            receive(out.toByteArray());
            fail();
        } catch (MissingFieldException e) {
            assertEquals("result", e.fieldName);
        }
    }

    @Test
    public void aPushedProfileCarriesItsRestrictionUntilAGivenTime() throws IOException {
        UpdateProfileMessage pushed = new UpdateProfileMessage();
        pushed.user = new User();
        pushed.user.phone = "+351900000001";
        pushed.restriction = new ProfileRestriction();
        pushed.restriction.reason = CancellationLimitReason.TOO_MANY_CANCELLATIONS;
        pushed.restriction.till = 1700003600000L;

        UpdateProfileMessage back = (UpdateProfileMessage) receive(send(pushed));

        assertEquals("+351900000001", back.user.phone);
        // The reason shares field number 1 with the message id.
        assertSame(CancellationLimitReason.TOO_MANY_CANCELLATIONS, back.restriction.reason);
        assertEquals(Long.valueOf(1700003600000L), back.restriction.till);
        assertFalse(back.restriction.obsoleteShadowBan);
        pushed.restriction.obsoleteShadowBan = true;
        assertTrue(((UpdateProfileMessage) receive(send(pushed))).restriction.obsoleteShadowBan);

        pushed.restriction = null;
        assertNull(((UpdateProfileMessage) receive(send(pushed))).restriction);
        ProfileRestriction noEnd = new ProfileRestriction();
        noEnd.reason = CancellationLimitReason.TOO_MANY_CANCELLATIONS;
        pushed.restriction = noEnd;
        assertSendRefused(pushed, "ProfileRestriction", "till");
    }
}
