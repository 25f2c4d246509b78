package app.messages;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The wire-code enums the messages read: each code maps back to its own constant, codes no constant has to null. */
public class WireCodeEnumsTest {
    @Test
    public void everyConstantComesBackFromItsOwnCodeAndUnknownCodesGiveNull() {
        for (Currency2 currency : Currency2.values()) {
            assertSame(currency, Currency2.fromCode(currency.code));
        }
        for (CardBrand brand : CardBrand.values()) {
            assertSame(brand, CardBrand.fromCode(brand.code));
        }
        for (PaymentMethod4 method : PaymentMethod4.values()) {
            assertSame(method, PaymentMethod4.fromCode(method.code));
        }
        for (SendCodeStatus status : SendCodeStatus.values()) {
            assertSame(status, SendCodeStatus.fromCode(status.code));
        }
        for (PaymentMethodType type : PaymentMethodType.values()) {
            assertSame(type, PaymentMethodType.fromCode(type.code));
        }
        assertNull(Currency2.fromCode(175));
        assertNull(CardBrand.fromCode(7));
        assertNull(PaymentMethod4.fromCode(5));
        assertNull(SendCodeStatus.fromCode(7));
        assertNull(PaymentMethodType.fromCode(0));
    }
}
