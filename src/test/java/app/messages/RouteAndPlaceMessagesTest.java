package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;

import app.payment6.Address2;
import app.payment6.EntityId;
import app.payment6.Place;
import app.payment6.Point2;
import app.payment6.RoadAvoidance;
import app.payment6.TravelMode;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import proto.ProtoMessage;

/** Asking for a route or a distance between stops, and a saved place. */
public class RouteAndPlaceMessagesTest {
    private static Point2 point(double latitude, double longitude) {
        Point2 point = new Point2();
        point.latitude = latitude;
        point.longitude = longitude;
        return point;
    }

    private static Place place(String id) {
        Place place = new Place();
        place.point = point(41.15, -8.61);
        place.placeId = id;
        return place;
    }

    @Test
    public void aRouteRequestReadsBackWithStopsPlacesAndRoadsToAvoid() throws IOException {
        DirectionsRequest request = new DirectionsRequest();
        request.waypoints = new ArrayList(Arrays.asList(point(41.14, -8.61), point(41.16, -8.63)));
        request.wayPlaces = new ArrayList(Arrays.asList(place("p-1")));
        request.avoid = new ArrayList(Arrays.asList(RoadAvoidance.TOLLS, RoadAvoidance.FERRIES));
        request.departureTime = 1700000000000L;
        request.trafficModel = EstimateAccuracy.OPTIMISTIC;
        request.travelMode = TravelMode.DRIVING;

        DirectionsRequest back = (DirectionsRequest) receive(send(request));

        assertEquals(EstimateAccuracy.OPTIMISTIC, back.trafficModel);
        assertEquals(Long.valueOf(1700000000000L), back.departureTime);
        assertEquals(TravelMode.DRIVING, back.travelMode);
        assertEquals(2, back.waypoints.size());
        assertEquals(-8.63, ((Point2) back.waypoints.get(1)).longitude, 0.0);
        assertEquals("p-1", ((Place) back.wayPlaces.get(0)).placeId);
        assertEquals(Arrays.asList(RoadAvoidance.TOLLS, RoadAvoidance.FERRIES), back.avoid);
    }

    @Test
    public void aDistanceMatrixKeepsOriginsApartFromDestinations() throws IOException {
        DistanceMatrixRequest request = new DistanceMatrixRequest();
        request.origins = new ArrayList(Arrays.asList(point(1.0, 2.0)));
        request.destinations = new ArrayList(Arrays.asList(point(3.0, 4.0), point(5.0, 6.0)));
        request.originPlaces = new ArrayList(Arrays.asList(place("from")));
        request.destinationPlaces = new ArrayList(Arrays.asList(place("to")));
        request.departureTime = 1700000000000L;
        request.trafficModel = EstimateAccuracy.PESSIMISTIC;
        request.avoid = new ArrayList(Arrays.asList(RoadAvoidance.HIGHWAYS));

        DistanceMatrixRequest back = (DistanceMatrixRequest) receive(send(request));

        assertEquals(1, back.origins.size());
        assertEquals(2.0, ((Point2) back.origins.get(0)).longitude, 0.0);
        assertEquals(2, back.destinations.size());
        assertEquals(5.0, ((Point2) back.destinations.get(1)).latitude, 0.0);
        assertEquals("from", ((Place) back.originPlaces.get(0)).placeId);
        assertEquals("to", ((Place) back.destinationPlaces.get(0)).placeId);
        assertEquals(EstimateAccuracy.PESSIMISTIC, back.trafficModel);
        assertEquals(Arrays.asList(RoadAvoidance.HIGHWAYS), back.avoid);

        request.trafficModel = null;
        assertSendRefused(request, "DistanceMatrixRequest", "trafficModel");
    }

    @Test
    public void aSavedPlaceReadsBackAndNeedsItsAddress() throws IOException {
        FavoriteAddress home = new FavoriteAddress();
        home.favoriteAddressId = new EntityId(1L, 1L);
        home.title = "Home";
        home.weight = 3;
        home.notes = "Blue door";
        home.lastUsedDate = 1700000000000L;
        home.address = new Address2();
        home.address.street = "Rua das Flores";
        home.address.point = point(41.14, -8.61);

        FavoriteAddress back = (FavoriteAddress) receive(send(home));

        assertEquals(new EntityId(1L, 1L), back.favoriteAddressId);
        assertEquals("Home", back.title);
        assertEquals(3, back.weight);
        assertEquals("Blue door", back.notes);
        assertEquals(1700000000000L, back.lastUsedDate);
        assertEquals("Rua das Flores", back.address.street);

        home.address = null;
        assertSendRefused(home, "address");
    }
}
