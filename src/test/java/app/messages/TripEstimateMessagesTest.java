package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.payment6.Currency2;
import app.payment6.EntityId;
import app.payment6.Money;
import app.payment6.Route;
import java.io.IOException;
import java.util.ArrayList;
import org.junit.Test;
import proto.ProtoMessage;

/** Asking what a ride would cost before ordering it: the routes found and a price per tariff and route. */
public class TripEstimateMessagesTest {
    @Test
    public void anEstimateIsAskedForAnOrderAndPricedPerTariffAndRoute() throws IOException {
        EstimateTripRequest request = new EstimateTripRequest();
        request.orderDetails = new OrderDetails();
        request.orderDetails.notes = "two bags";
        request.orderDetails.passengersNumber = 2;
        request.recalculateEstimations = true;
        EstimateTripRequest requestBack = (EstimateTripRequest) receive(send(request));
        assertEquals("two bags", requestBack.orderDetails.notes);
        assertEquals(2, requestBack.orderDetails.passengersNumber);
        assertTrue(requestBack.recalculateEstimations);

        EstimateTripResponse answer = new EstimateTripResponse();
        answer.estimationRoutes = new ArrayList();
        answer.allTariffsTripEstimations = new ArrayList();
        for (int i = 0; i < 2; i++) {
            Route route = new Route();
            route.route = "polyline" + i;
            route.distance = 1000L * (i + 1);
            route.duration = 60L * (i + 1);
            answer.estimationRoutes.add(route);
            TripEstimation estimation = new TripEstimation();
            estimation.cost = new Money(900L + i, Currency2.EUR);
            estimation.costType = EstimateType.values()[i];
            estimation.tariffId = new EntityId(0L, 5L);
            estimation.routeIndex = i;
            estimation.priceMultiplier = 1.0;
            answer.allTariffsTripEstimations.add(estimation);
        }

        EstimateTripResponse back = (EstimateTripResponse) receive(send(answer));

        assertEquals(2, back.estimationRoutes.size());
        assertEquals("polyline1", ((Route) back.estimationRoutes.get(1)).route);
        assertEquals(2000L, ((Route) back.estimationRoutes.get(1)).distance);
        TripEstimation second = (TripEstimation) back.allTariffsTripEstimations.get(1);
        assertEquals(Integer.valueOf(1), second.routeIndex);
        assertSame(EstimateType.ESTIMATED, second.costType);
        assertEquals(Long.valueOf(901L), second.cost.amount);
    }

    @Test
    public void anEstimateNeedsItsOrderAndAnEmptyAnswerHasNoLists() throws IOException {
        EstimateTripRequest request = new EstimateTripRequest();
        assertSendRefused(request, "orderDetails");
        request.orderDetails = new OrderDetails();
        assertFalse(((EstimateTripRequest) receive(send(request))).recalculateEstimations);

        EstimateTripResponse empty = new EstimateTripResponse();
        empty.estimationRoutes = new ArrayList();
        EstimateTripResponse back = (EstimateTripResponse) receive(send(empty));
        assertNull(back.estimationRoutes);
        assertNull(back.allTariffsTripEstimations);
    }
}
