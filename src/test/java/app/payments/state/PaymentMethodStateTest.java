package app.payments.state;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.messages.Tariff;
import app.route2.Route;
import java.util.List;
import org.junit.Test;

public class PaymentMethodStateTest {
    @Test
    public void paymentIsValidOnlyWithATariffAndARouteThatHasDurationAndDistance() {
        Tariff tariff = new Tariff();
        List<Object> methods = List.of();

        assertTrue(new PaymentMethodState(methods, tariff, new Route(600L, 4200L)).isValid);
        assertFalse(new PaymentMethodState(methods, null, new Route(600L, 4200L)).isValid);
        assertFalse(new PaymentMethodState(methods, tariff, new Route(600L, null)).isValid);
        assertFalse(new PaymentMethodState(methods, tariff, new Route(null, 4200L)).isValid);
        assertFalse(new PaymentMethodState(methods, tariff, Route.EMPTY).isValid);
    }
}
