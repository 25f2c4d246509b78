package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.payment6.Currency2;
import app.payment6.EntityId;
import app.payment6.Money;
import app.payment6.TicketStatus;
import app.payment6.VehicleType;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import proto.ProtoMessage;

/** A passenger's coupon as the server sends it: the coupon's own terms, then the company that gives it. */
public class ClientCouponTest {
    private static ClientCoupon coupon() {
        ClientCoupon coupon = new ClientCoupon();
        coupon.couponId = new EntityId(1L, 2L);
        coupon.companyId = new EntityId(3L, 4L);
        coupon.createdAt = 1700000000000L;
        coupon.usagesLimited = true;
        coupon.usagesCounter = 2;
        coupon.newCustomerOnly = false;
        coupon.status = TicketStatus.ACTIVE;
        coupon.companyName = "City Cabs";
        return coupon;
    }

    @Test
    public void aCouponReadsBackWithItsTermsAndItsCompany() throws IOException {
        ClientCoupon coupon = coupon();
        coupon.discountBonus = 0.15;
        coupon.expiresAt = 1800000000000L;
        coupon.usagesLimit = 5;
        coupon.discountLimit = new Money(1000L, Currency2.USD);
        coupon.cashBonuses = new ArrayList(Arrays.asList(new Money(200L, Currency2.USD), new Money(300L, Currency2.USD)));
        coupon.vehicleType = VehicleType.BUSINESS;
        coupon.supportedVehicleTypes = new ArrayList(Arrays.asList("ECONOMY", null, "BUSINESS"));

        ClientCoupon back = (ClientCoupon) receive(send(coupon));

        assertEquals(new EntityId(1L, 2L), back.couponId);
        assertEquals(new EntityId(3L, 4L), back.companyId);
        assertEquals(0.15, back.discountBonus, 0.0);
        assertEquals(1800000000000L, back.expiresAt);
        assertEquals(5, back.usagesLimit);
        assertEquals(Integer.valueOf(2), back.usagesCounter);
        assertEquals(Boolean.FALSE, back.newCustomerOnly);
        assertEquals(TicketStatus.ACTIVE, back.status);
        assertEquals(Long.valueOf(1000L), back.discountLimit.amount);
        assertEquals(2, back.cashBonuses.size());
        assertEquals(Long.valueOf(300L), ((Money) back.cashBonuses.get(1)).amount);
        assertEquals("City Cabs", back.companyName);
        assertEquals(VehicleType.BUSINESS, back.vehicleType);
        // A null vehicle name is dropped on the way out.
        assertEquals(Arrays.asList("ECONOMY", "BUSINESS"), back.supportedVehicleTypes);
    }

    @Test
    public void aCouponWithoutItsCompanyNameOrItsStatusIsRefused() throws IOException {
        ClientCoupon noName = coupon();
        noName.companyName = null;
        ClientCoupon noStatus = coupon();
        noStatus.status = null;
        assertFalse(noName.isInitialized());
        assertFalse(noStatus.isInitialized());
        String[][] expected = {{"ClientCoupon", "companyName"}, {"BaseCoupon", "status"}};
        ClientCoupon[] broken = {noName, noStatus};
        for (int i = 0; i < broken.length; i++) {
            assertSendRefused(broken[i], expected[i][0], expected[i][1]);
        }
    }
}
