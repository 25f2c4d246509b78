package app.ride;

import static org.junit.Assert.assertEquals;

import app.payment6.PricingMode;
import app.payment6.VehicleType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** A service class (vehicle type and pricing): ordered by type then pricing, missing parts first. */
public class StatusPairTest {

    @Test
    public void ordersByTypeThenPricingWithMissingPartsFirst() {
        StatusPair economyHourly = new StatusPair(VehicleType.ECONOMY, PricingMode.HOURLY);
        StatusPair economyPrecise = new StatusPair(VehicleType.ECONOMY, PricingMode.PRECISE);
        StatusPair economyNone = new StatusPair(VehicleType.ECONOMY, null);
        StatusPair business = new StatusPair(VehicleType.BUSINESS, PricingMode.PRECISE);
        StatusPair none = new StatusPair(null, PricingMode.HOURLY);
        List<StatusPair> pairs = new ArrayList<>(Arrays.asList(business, economyHourly, none, economyPrecise, economyNone));
        Collections.sort(pairs);
        assertEquals(Arrays.asList(none, economyNone, economyPrecise, economyHourly, business), pairs);
    }

    @Test
    public void printedAsTypeWithPricing() {
        assertEquals("CLASSIC(HOURLY)", new StatusPair(VehicleType.CLASSIC, PricingMode.HOURLY).toString());
    }
}
