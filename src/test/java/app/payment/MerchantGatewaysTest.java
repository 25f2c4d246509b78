package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.messages.Currency2;
import app.messages.PaymentMethodType;
import app.payment6.EntityId;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class MerchantGatewaysTest {
    private static final EntityId MERCHANT = new EntityId(0L, 1L);
    private static final EntityId FIRST = new EntityId(0L, 2L);
    private static final EntityId SECOND = new EntityId(0L, 3L);

    private static MerchantGateways gateways(List cardUsdRoutes) {
        Map<Currency2, List> byCurrency = new HashMap<>();
        byCurrency.put(Currency2.USD, cardUsdRoutes);
        Map<PaymentMethodType, Map> table = new HashMap<>();
        table.put(PaymentMethodType.BY_CARD, byCurrency);
        return new MerchantGateways(MERCHANT, "m", null, table, null);
    }

    private static PaymentRoute route(EntityId merchant) {
        return new PaymentRoute(merchant, Currency2.USD, PaymentMethodType.BY_CARD, "r", null);
    }

    @Test
    public void findGatewayGivesTheFirstRoutesMerchantForMethodAndCurrency() {
        MerchantGateways gateways = gateways(Arrays.asList(route(FIRST), route(SECOND)));

        assertEquals(FIRST, gateways.findGateway(PaymentMethodType.BY_CARD, Currency2.USD).blockingGet());
        assertEquals(Arrays.asList(FIRST, SECOND), gateways.findRoutes(PaymentMethodType.BY_CARD, Currency2.USD));
    }

    @Test
    public void missingOrEmptyEntriesGiveNullRoutesAndAGatewayError() {
        MerchantGateways empty = gateways(Collections.emptyList());
        MerchantGateways noTable = new MerchantGateways(MERCHANT, "m", null, null, null);

        assertNull(empty.findRoutes(PaymentMethodType.BY_CARD, Currency2.EUR));
        assertNull(noTable.findRoutes(PaymentMethodType.BY_CARD, Currency2.USD));
        for (MerchantGateways g : Arrays.asList(empty, noTable)) {
            try {
                g.findGateway(PaymentMethodType.BY_CARD, Currency2.USD).blockingGet();
                fail("expected no gateway");
            } catch (IllegalArgumentException expected) {
                assertTrue(expected.getMessage().contains("payment gateway"));
            }
        }
    }
}
