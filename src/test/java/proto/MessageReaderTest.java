package proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.holder2.TaggedHolder;
import app.payment6.CardAccountRequestData;
import app.payment6.Address2;
import app.payment6.EntityId;
import app.payment6.Location2;
import app.payment6.ModelRegistry;
import app.payment6.Point2;
import app.payment6.Route;
import app.payment6.RouteLeg;
import app.payment6.TravelMode;
import app.payment6.Waypoint;
import app.payment6.WaypointType;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class MessageReaderTest {
    private final ModelRegistry registry = new ModelRegistry();

    private static byte[] write(ProtoMessage message) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        message.writeTo(new TaggedHolder(out, 18), true, null);
        return out.toByteArray();
    }

    private ProtoMessage read(byte[] bytes) {
        return new MessageReader(new ByteArrayInputStream(bytes)).read(registry);
    }

    @Test
    public void messagesWrittenByTaggedHolderReadBackThroughTheRegistry() throws IOException {
        Waypoint waypoint = new Waypoint();
        waypoint.type = WaypointType.ADDRESS_POINT;
        waypoint.displayName = "Gare du Nord é";
        waypoint.address = new Address2();
        waypoint.address.street = "Rue de Dunkerque";
        waypoint.address.point = new Point2();
        waypoint.address.point.latitude = 48.8809;
        waypoint.address.point.longitude = -2.3553;
        waypoint.address.referenceId = new EntityId(-5L, 42L);
        waypoint.location = new Location2();
        waypoint.location.latitude = 48.88;
        waypoint.location.longitude = 2.35;
        waypoint.location.time = 1700000000000L;

        Route route = new Route();
        route.route = "encoded";
        route.duration = 600;
        route.distance = 4200;
        route.travelMode = TravelMode.DRIVING;
        route.routeLegs = new ArrayList();
        for (int i = 1; i <= 2; i++) {
            RouteLeg leg = new RouteLeg();
            leg.distance = 2100L * i;
            leg.duration = -300L * i;
            leg.route = "leg" + i;
            route.routeLegs.add(leg);
        }

        for (ProtoMessage message : Arrays.asList(waypoint, route)) {
            ProtoMessage back = read(write(message));
            assertEquals(message.getClass(), back.getClass());
            assertEquals(message.toString(), back.toString());
        }
        Waypoint back = (Waypoint) read(write(waypoint));
        assertEquals("Gare du Nord é", back.displayName);
        assertEquals(new EntityId(-5L, 42L), back.address.referenceId);
        assertEquals(-2.3553, back.address.point.longitude, 0.0);
        Route backRoute = (Route) read(write(route));
        assertEquals(2, backRoute.routeLegs.size());
        assertEquals(-600L, ((RouteLeg) backRoute.routeLegs.get(1)).duration);
    }

    @Test
    public void unknownFieldsOfEveryWireTypeAreSkipped() throws IOException {
        RouteLeg leg = new RouteLeg();
        leg.distance = 7;
        leg.route = "r";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TaggedHolder holder = new TaggedHolder(out, 18);
        holder.writeUInt32Field(1, new RouteLeg().getId());
        holder.writeInt64Field(90, -1L);
        holder.writeDoubleField(91, 1.5);
        holder.writeStringField(92, "ignored");
        holder.writeGroupField(93, true, null, leg);
        holder.writeFloatField(94, 2.5f);
        holder.writeStringField(2, "r");
        holder.writeInt64Field(4, 7L);
        RouteLeg back = (RouteLeg) read(out.toByteArray());
        assertEquals(leg.toString(), back.toString());
        assertEquals(7L, back.distance);
    }

    @Test
    public void truncatedOrMalformedInputThrowsProtoException() throws IOException {
        Route route = new Route();
        route.route = "encoded";
        route.routeLegs = new ArrayList();
        route.routeLegs.add(new RouteLeg());
        byte[] bytes = write(route);
        for (int cut : new int[] {bytes.length - 1, bytes.length - 3, 6}) {
            try {
                read(Arrays.copyOf(bytes, cut));
                fail("cut at " + cut);
            } catch (MissingFieldException e) {
                fail("cut at " + cut);
            } catch (ProtoException e) {
                assertFalse(e instanceof MissingFieldException);
            }
        }
        try {
            read(new byte[] {8, (byte) 0xAC, 0x7F});
            fail();
        } catch (ProtoException e) {
            assertTrue(e.getMessage().contains("Unknown message id"));
        }
    }

    @Test
    public void redactedFieldsArePrintedHiddenOrHashed() {
        CardAccountRequestData request = new CardAccountRequestData();
        request.cvv = "737";
        request.cardNumber = "4111111111111111";
        request.city = "Lisbon";
        String printed = request.toString();
        assertTrue(printed, printed.contains("cvv={value hidden}"));
        assertFalse(printed, printed.contains("737"));
        assertTrue(printed, printed.contains("cardNumber="));
        assertFalse(printed, printed.contains("4111111111111111"));
        assertTrue(printed, printed.contains("city=Lisbon"));
    }
}
