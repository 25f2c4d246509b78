package app.dispatch5;

import static org.junit.Assert.assertEquals;

import app.core2.KeyValueEntry;
import app.payment6.VehicleType;
import app.ride.StatusPair;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import org.junit.Test;

/** Ride options keyed by (vehicle type, pricing) break order ties by the vehicle type's code. */
public class TypeRankMapperTest {

    private static KeyValueEntry option(VehicleType type) {
        return new KeyValueEntry(new StatusPair(type, null), type.name());
    }

    @Test
    public void optionsSortByVehicleTypeCode() {
        List<KeyValueEntry> options = Arrays.asList(
                option(VehicleType.LUXURY), option(VehicleType.ECONOMY), option(VehicleType.BUSINESS));
        List<KeyValueEntry> sorted = new ArrayList<>(options);
        @SuppressWarnings("unchecked")
        Comparator<KeyValueEntry> byTypeCode = Comparator.comparingInt(new TypeRankMapper());
        sorted.sort(byTypeCode);
        List<Object> values = new ArrayList<>();
        for (KeyValueEntry e : sorted) {
            values.add(e.value);
        }
        assertEquals(Arrays.asList("ECONOMY", "BUSINESS", "LUXURY"), values);
    }
}
