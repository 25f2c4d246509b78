package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.payment6.Currency2;
import app.payment6.EntityId;
import app.payment6.FeeType;
import app.payment6.Money;
import app.payment6.PaymentMethod;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import proto.ProtoMessage;

/** What a ride costs: the prices by tariff before ordering, the cancellation rules, and the bill at the end. */
public class TripCostMessagesTest {
    private static TripEstimation estimation(EstimateType type, long tariff) {
        TripEstimation estimation = new TripEstimation();
        estimation.cost = new Money(1500L * tariff, Currency2.EUR);
        estimation.costType = type;
        estimation.tariffId = new EntityId(0L, tariff);
        estimation.routeIndex = 0;
        estimation.priceMultiplier = 1.0;
        return estimation;
    }

    @Test
    public void thePricesOfEveryTariffReadBackBeforeOrdering() throws IOException {
        OrderPreparationData preparation = new OrderPreparationData();
        preparation.allTariffsTripEstimations = new ArrayList<>();
        for (EstimateType type : EstimateType.values()) {
            preparation.allTariffsTripEstimations.add(estimation(type, type.code + 1));
        }
        TripEstimation surge = preparation.allTariffsTripEstimations.get(2);
        surge.priceMultiplier = 1.8;
        surge.paymentMethodTypes = new ArrayList(Arrays.asList(null, PaymentMethod.CASH, PaymentMethod.WALLET));
        surge.hasTolls = true;
        preparation.createdAt = 1700000000000L;

        OrderPreparationData back = (OrderPreparationData) receive(send(preparation));

        // The estimations share field number 1 with the message id, yet all arrive, in order.
        assertEquals(3, back.allTariffsTripEstimations.size());
        for (int i = 0; i < 3; i++) {
            TripEstimation estimation = back.allTariffsTripEstimations.get(i);
            assertEquals(EstimateType.values()[i], estimation.costType);
            assertEquals(new EntityId(0L, i + 1), estimation.tariffId);
            assertEquals(Long.valueOf(1500L * (i + 1)), estimation.cost.amount);
        }
        TripEstimation backSurge = back.allTariffsTripEstimations.get(2);
        assertEquals(1.8, backSurge.priceMultiplier, 0.0);
        assertEquals(Arrays.asList(PaymentMethod.CASH, PaymentMethod.WALLET), backSurge.paymentMethodTypes);
        assertTrue(backSurge.hasTolls);
        assertFalse(back.allTariffsTripEstimations.get(0).hasTolls);
        assertEquals(1700000000000L, back.createdAt);
    }

    @Test
    public void cancellationPeriodsKeepTheirSignAndMinusOneIsLeftOut() throws IOException {
        CancellationFeePolicy policy = new CancellationFeePolicy();
        policy.noTaxiMinDelayTime = 300000L;
        policy.noTaxiMinDistance = 500L;
        policy.noPassengerMinWaitingTime = 120000L;
        policy.freeOfChargePeriodAfterOrderStarted = -3L;
        policy.preOrderChargeablePeriodBeforeEta = 3600000L;
        CancellationFeePolicy back = (CancellationFeePolicy) receive(send(policy));
        assertEquals(Long.valueOf(300000L), back.noTaxiMinDelayTime);
        assertEquals(Long.valueOf(500L), back.noTaxiMinDistance);
        assertEquals(Long.valueOf(120000L), back.noPassengerMinWaitingTime);
        assertEquals(-3L, back.freeOfChargePeriodAfterOrderStarted);
        assertEquals(3600000L, back.preOrderChargeablePeriodBeforeEta);

        CancellationFeePolicy absent = new CancellationFeePolicy();
        absent.noTaxiMinDelayTime = 1L;
        absent.noTaxiMinDistance = 1L;
        absent.noPassengerMinWaitingTime = 1L;
        absent.freeOfChargePeriodAfterOrderStarted = -1L;
        absent.preOrderChargeablePeriodBeforeEta = -1L;
        // Left out on the way, and the policy the registry builds starts at -1: absent stays absent.
        byte[] bytes = send(absent);
        CancellationFeePolicy back2 = (CancellationFeePolicy) receive(bytes);
        assertEquals(-1L, back2.freeOfChargePeriodAfterOrderStarted);
        assertEquals(-1L, back2.preOrderChargeablePeriodBeforeEta);
        absent.freeOfChargePeriodAfterOrderStarted = 0L;
        assertTrue(send(absent).length > bytes.length);
        assertEquals(0L, ((CancellationFeePolicy) receive(send(absent))).freeOfChargePeriodAfterOrderStarted);
    }

    @Test
    public void theBillReadsBackWithItsFeesAndNeedsItsTime() throws IOException {
        TripSummary summary = new TripSummary();
        summary.time = 1260L;
        summary.distance = 8400L;
        summary.tripCost = new Money(2100L, Currency2.EUR);
        summary.tips = new Money(200L, Currency2.EUR);
        summary.grandTotal = new Money(2450L, Currency2.EUR);
        summary.couponApplied = true;
        TripFee booking = new TripFee();
        booking.type = FeeType.BOOKING;
        booking.amount = new Money(150L, Currency2.EUR);
        TripFee cancellation = new TripFee();
        cancellation.type = FeeType.CANCELLATION;
        cancellation.amount = new Money(500L, Currency2.EUR);
        summary.appliedFees = new ArrayList<>(Arrays.asList(booking));
        summary.possibleFees = new ArrayList<>(Arrays.asList(cancellation));

        TripSummary back = (TripSummary) receive(send(summary));

        assertEquals(Long.valueOf(1260L), back.time);
        assertEquals(8400L, back.distance);
        assertEquals(Long.valueOf(2100L), back.tripCost.amount);
        assertEquals(Long.valueOf(200L), back.tips.amount);
        assertEquals(Long.valueOf(2450L), back.grandTotal.amount);
        assertTrue(back.couponApplied);
        assertEquals(FeeType.BOOKING, back.appliedFees.get(0).type);
        assertEquals(1, back.appliedFees.size());
        assertEquals(FeeType.CANCELLATION, back.possibleFees.get(0).type);
        assertEquals(Long.valueOf(500L), back.possibleFees.get(0).amount.amount);

        summary.time = null;
        assertSendRefused(summary, "TripSummary", "time");
    }
}
