package app.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.payment.GatewayKey;
import app.payment.MerchantGateways;
import app.payment.PaymentMethodInfo;
import app.payment6.Currency2;
import app.payment6.EntityId;
import app.payment6.Money;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class PaymentSelectionRulesTest {
    private static final EntityId MERCHANT = new EntityId(0L, 1L);
    private static final EntityId PROVIDER = new EntityId(0L, 2L);

    @Test
    public void itemMatcherTestsMerchantProviderOrCurrencyByMode() {
        MerchantGateways gateways = new MerchantGateways(MERCHANT, "m", null, null, null);
        GatewayKey key = new GatewayKey(MERCHANT, PROVIDER, "k", null);
        Currency2 currency = Currency2.values()[0];

        assertTrue(new ItemMatcher(0, Collections.singleton(MERCHANT)).test(gateways));
        assertFalse(new ItemMatcher(0, Collections.singleton(PROVIDER)).test(gateways));
        assertTrue(new ItemMatcher(1, Collections.singleton(PROVIDER)).test(key));
        assertFalse(new ItemMatcher(1, Collections.singleton(MERCHANT)).test(key));
        assertTrue(new ItemMatcher(2, Arrays.asList(currency)).test(new Money(5L, currency)));
        assertFalse(new ItemMatcher(2, Collections.emptyList()).test(new Money(5L, currency)));
    }

    @Test
    public void selectedAccountHandlerFillsOneSharedHolder() {
        PaymentMethodInfo holder = new PaymentMethodInfo();
        MerchantGateways gateways = new MerchantGateways(MERCHANT, "m", null, null, null);

        new SelectedAccountHandler(holder, 0).accept(PROVIDER);
        Object stored = new SelectedAccountHandler(holder, 0).apply(gateways);
        Object passed = new SelectedAccountHandler(holder, 1).apply(Boolean.TRUE);

        assertSame(holder, stored);
        assertSame(holder, passed);
        assertSame(gateways, holder.gateway);
        assertEquals(MERCHANT, holder.provider);
        assertEquals(PROVIDER, holder.merchant);
        assertNull(holder.status);
    }
}
