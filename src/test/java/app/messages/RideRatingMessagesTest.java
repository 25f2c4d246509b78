package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.payment6.EntityId;
import java.io.IOException;
import org.junit.Test;
import proto.ProtoMessage;

/** The passenger rating a finished ride, and a rating as the server hands one back. */
public class RideRatingMessagesTest {
    @Test
    public void aRideIsRatedWithStarsAndAnOptionalComment() throws IOException {
        // Filled as the rate-trip screen fills it.
        RateRequest request = new RateRequest();
        request.orderId = new EntityId(7L, 8L);
        request.rating = 4;
        request.comment = "";

        RateRequest back = (RateRequest) receive(send(request));

        assertEquals(new EntityId(7L, 8L), back.orderId);
        assertEquals(Integer.valueOf(4), back.rating);
        // An empty comment is still sent; only a missing one is left out.
        assertEquals("", back.comment);
        request.comment = null;
        assertNull(((RateRequest) receive(send(request))).comment);

        request.rating = null;
        assertSendRefused(request, "RateRequest", "rating");
    }

    @Test
    public void aRatingReadsBackWithItsAuthorTimeAndCommentAndNeedsItsTime() throws IOException {
        Rating rating = new Rating();
        rating.authorProfileId = new EntityId(1L, 1L);
        rating.rating = 5;
        rating.createdAt = 1700000000000L;
        rating.comment = "Smooth ride";

        Rating back = (Rating) receive(send(rating));

        assertEquals(new EntityId(1L, 1L), back.authorProfileId);
        assertEquals(Integer.valueOf(5), back.rating);
        assertEquals(Long.valueOf(1700000000000L), back.createdAt);
        assertEquals("Smooth ride", back.comment);

        rating.createdAt = null;
        assertSendRefused(rating, "Rating", "createdAt");
    }
}
