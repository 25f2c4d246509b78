package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.Waypoint;
import app.payment6.WaypointType;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import org.junit.Test;
import proto.ProtoMessage;

/** The places a passenger went to lately, offered again when choosing an address. */
public class RecentPlacesMessagesTest {
    private static RecentPlace recent(String name, AddressType favourite) {
        RecentPlace place = new RecentPlace();
        place.waypoint = new Waypoint();
        place.waypoint.type = WaypointType.ADDRESS_POINT;
        place.waypoint.displayName = name;
        place.favouriteType = favourite;
        place.timestamp = 1700000000000L;
        return place;
    }

    @Test
    public void aRecentPlaceReadsBackWithItsFavouriteKindAndTime() throws IOException {
        RecentPlace home = recent("Home street 1", AddressType.HOME);
        home.customFavouriteType = "Mum's";

        RecentPlace back = (RecentPlace) receive(send(home));

        assertEquals("Home street 1", back.waypoint.displayName);
        assertSame(AddressType.HOME, back.favouriteType);
        assertEquals("Mum's", back.customFavouriteType);
        assertEquals(Long.valueOf(1700000000000L), back.timestamp);
        assertSame(AddressType.WORK, ((RecentPlace) receive(send(recent("Office", AddressType.WORK)))).favouriteType);

        // A place without its time is refused.
        home.timestamp = null;
        assertSendRefused(home, "RecentPlace", "timestamp");
    }

    @Test
    public void anUnknownFavouriteCodeClearsTheKindReadBeforeIt() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TaggedHolder holder = new TaggedHolder(out, 18);
        holder.writeUInt32Field(1, 314);
        Waypoint waypoint = new Waypoint();
        waypoint.type = WaypointType.LOCATION;
        holder.writeGroupField(2, true, Waypoint.class, waypoint);
        holder.writeInt32Field(3, 1);
        holder.writeInt32Field(3, 7);
        holder.writeInt64Field(5, 5L);

        RecentPlace back = (RecentPlace) receive(out.toByteArray());

        assertNull(back.favouriteType);
        assertEquals(Long.valueOf(5L), back.timestamp);
    }

    @Test
    public void thePassengersProfileReadsBackAndOnlyPlacesGoInItsList() throws IOException {
        PassengerRecentPlaces places = new PassengerRecentPlaces();
        places.profileId = new EntityId(2L, 3L);
        places.places = new ArrayList<>();

        PassengerRecentPlaces back = (PassengerRecentPlaces) receive(send(places));

        assertEquals(new EntityId(2L, 3L), back.profileId);
        assertNull(back.places);
        places.places.add(new EntityId(1L, 1L));
        try {
            send(places);
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
