package app.payment6;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class WireCodeEnumsTest {
    @Test
    public void everyConstantComesBackFromItsOwnCodeAndUnknownCodesGiveNull() {
        for (CancelReason reason : CancelReason.values()) {
            assertSame(reason, CancelReason.fromCode(reason.code));
        }
        for (CardBrand2 brand : CardBrand2.values()) {
            assertSame(brand, CardBrand2.fromCode(brand.code));
        }
        for (DistanceUnit unit : DistanceUnit.values()) {
            assertSame(unit, DistanceUnit.fromCode(unit.code));
        }
        for (Currency2 currency : Currency2.values()) {
            assertSame(currency, Currency2.fromCode(currency.code));
        }
        for (VehicleType type : VehicleType.values()) {
            assertSame(type, VehicleType.fromCode(type.code));
        }
        for (CardBrand brand : CardBrand.values()) {
            assertSame(brand, CardBrand.fromCode(brand.code));
        }
        for (PaymentMethod method : PaymentMethod.values()) {
            assertSame(method, PaymentMethod.fromCode(method.code));
        }
        for (TravelMode mode : TravelMode.values()) {
            assertSame(mode, TravelMode.fromCode(mode.code));
        }
        for (MapApiType type : MapApiType.values()) {
            assertSame(type, MapApiType.fromCode(type.code));
        }
        assertNull(CancelReason.fromCode(24));
        assertNull(CancelReason.fromCode(-1));
        assertNull(CardBrand2.fromCode(0));
        assertNull(DistanceUnit.fromCode(3));
        assertNull(Currency2.fromCode(0));
        assertNull(VehicleType.fromCode(48));
        assertNull(CardBrand.fromCode(7));
        assertNull(PaymentMethod.fromCode(5));
        assertNull(TravelMode.fromCode(0));
        assertNull(MapApiType.fromCode(8));
    }
}
