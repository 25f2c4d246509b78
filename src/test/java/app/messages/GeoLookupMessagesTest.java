package app.messages;

import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.holder2.TaggedHolder;
import app.payment6.Address2;
import app.payment6.Point2;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import org.junit.Test;
import proto.ProtoMessage;

/** Looking up the address under a map point and the places around it. */
public class GeoLookupMessagesTest {
    private static Point2 point(double latitude, double longitude) {
        Point2 point = new Point2();
        point.latitude = latitude;
        point.longitude = longitude;
        return point;
    }

    @Test
    public void theAddressUnderAPointComesBackWithTheLookupOutcome() throws IOException {
        // Filled as the map's address lookup fills it.
        GeocodeRequest request = new GeocodeRequest();
        request.point = point(41.1496, -8.6109);
        request.locale = "pt-PT";
        GeocodeRequest requestBack = (GeocodeRequest) receive(send(request));
        assertEquals(-8.6109, requestBack.point.longitude, 0.0);
        assertEquals("pt-PT", requestBack.locale);

        GeocodeResponse answer = new GeocodeResponse();
        answer.succeeded = true;
        answer.reason = "cache";
        answer.address = new Address2();
        answer.address.street = "Rua das Flores";
        answer.address.point = point(41.1496, -8.6109);

        GeocodeResponse back = (GeocodeResponse) receive(send(answer));

        assertTrue(back.succeeded);
        assertEquals("cache", back.reason);
        assertEquals("Rua das Flores", back.address.street);

        // A failed lookup carries its reason and no address.
        GeocodeResponse failed = new GeocodeResponse();
        failed.reason = "no results";
        GeocodeResponse failedBack = (GeocodeResponse) receive(send(failed));
        assertFalse(failedBack.succeeded);
        assertEquals("no results", failedBack.reason);
        assertNull(failedBack.address);
    }

    @Test
    public void placesAroundAPointComeBackWithTheirSource() throws IOException {
        NearbyPlacesRequest request = new NearbyPlacesRequest();
        request.point = point(41.0, -8.0);
        request.radius = 150.0;
        request.locale = "en";
        NearbyPlacesRequest requestBack = (NearbyPlacesRequest) receive(send(request));
        assertEquals(150.0, requestBack.radius, 0.0);
        assertEquals("en", requestBack.locale);

        for (MapProvider source : MapProvider.values()) {
            NearbyPlacesResponse answer = new NearbyPlacesResponse();
            answer.source = source;
            answer.places = new ArrayList();

            NearbyPlacesResponse back = (NearbyPlacesResponse) receive(send(answer));

            assertSame(source, back.source);
            assertNull(back.places);
        }

        // A source this app does not know reads as none.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TaggedHolder holder = new TaggedHolder(out, 18);
        holder.writeUInt32Field(1, new NearbyPlacesResponse().getId());
        holder.writeInt32Field(3, 1);
        holder.writeInt32Field(3, 2);
        NearbyPlacesResponse unknown = (NearbyPlacesResponse) receive(out.toByteArray());
        assertNull(unknown.source);
        assertNull(unknown.places);
    }
}
