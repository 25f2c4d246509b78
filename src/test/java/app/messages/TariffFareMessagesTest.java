package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;

import app.payment6.Currency2;
import app.payment6.EntityId;
import app.payment6.Money;
import app.payment6.PricingMode;
import app.payment6.VehicleType;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import proto.ProtoMessage;

/** A tariff's fares: the base fare, a fare for a period of the week, and a fixed-price fare. */
public class TariffFareMessagesTest {
    private static TariffPeriodFare night() {
        TariffPeriodFare fare = new TariffPeriodFare();
        fare.minimumAmount = 500L;
        fare.perKilometerAmount = 120L;
        fare.flagDownAmount = 300L;
        fare.maximumAmount = 9000L;
        fare.perHourAmount = 2400L;
        fare.name = "Night";
        fare.days = new ArrayList(Arrays.asList("FRI", null, "SAT"));
        fare.beginTime = "22:00";
        fare.endTime = "06:00";
        return fare;
    }

    @Test
    public void aPeriodFareReadsBackWithTheBaseFareUnderIt() throws IOException {
        TariffPeriodFare back = (TariffPeriodFare) receive(send(night()));

        assertEquals(Long.valueOf(500L), back.minimumAmount);
        assertEquals(Long.valueOf(120L), back.perKilometerAmount);
        assertEquals(Long.valueOf(300L), back.flagDownAmount);
        assertEquals(9000L, back.maximumAmount);
        assertEquals(2400L, back.perHourAmount);
        assertEquals("Night", back.name);
        assertEquals(Arrays.asList("FRI", "SAT"), back.days);
        assertEquals("22:00", back.beginTime);
        assertEquals("06:00", back.endTime);
    }

    @Test
    public void aFareMissingABaseAmountOrItsEndIsRefused() throws IOException {
        TariffPeriodFare noFlagDown = night();
        noFlagDown.flagDownAmount = null;
        TariffPeriodFare noEnd = night();
        noEnd.endTime = null;
        String[][] expected = {{"TariffFare", "flagDownAmount"}, {"TariffPeriodFare", "endTime"}};
        TariffPeriodFare[] broken = {noFlagDown, noEnd};
        for (int i = 0; i < broken.length; i++) {
            assertSendRefused(broken[i], expected[i][0], expected[i][1]);
        }
    }

    @Test
    public void aFixedPriceFareReadsBackWithItsPricingMode() throws IOException {
        FixedPriceFareDescription fare = new FixedPriceFareDescription();
        fare.name = "Airport";
        fare.fixedPrice = new Money(3500L, Currency2.EUR);
        fare.companyId = new EntityId(1L, 1L);
        fare.tariffId = new EntityId(2L, 2L);
        fare.vehicleType = VehicleType.LUXURY;
        fare.tariffType = PricingMode.HOURLY;

        FixedPriceFareDescription back = (FixedPriceFareDescription) receive(send(fare));

        assertEquals(PricingMode.HOURLY, back.tariffType);
        assertEquals("Airport", back.name);
        assertEquals(Long.valueOf(3500L), back.fixedPrice.amount);
        assertEquals(new EntityId(2L, 2L), back.tariffId);
        assertEquals(VehicleType.LUXURY, back.vehicleType);
    }
}
