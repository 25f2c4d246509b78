package app.payment3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.messages.PaymentMethod3;
import app.messages.PaymentMethodType;
import java.util.Map;
import org.junit.Test;

public class PaymentMethodMapTest {
    @Test
    public void eachMethodMapsToTheTypeOfItsNameAndTheReverseMapLeadsBack() {
        assertEquals(13, PaymentMethodMap.methodMap.size());
        for (Object o : PaymentMethodMap.methodMap.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            PaymentMethod3 method = (PaymentMethod3) entry.getKey();
            PaymentMethodType type = (PaymentMethodType) entry.getValue();
            assertEquals(method.name(), type.name());
            assertSame(method, PaymentMethodMap.reverseMethodMap.get(type));
        }
        assertEquals(13, PaymentMethodMap.reverseMethodMap.size());
    }
}
