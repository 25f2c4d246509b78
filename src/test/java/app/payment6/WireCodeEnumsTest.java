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
        assertNull(CancelReason.fromCode(24));
        assertNull(CancelReason.fromCode(-1));
        assertNull(CardBrand2.fromCode(0));
        assertNull(DistanceUnit.fromCode(3));
    }
}
