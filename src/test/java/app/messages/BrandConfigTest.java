package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.payment6.EntityId;
import app.payment6.Environment;
import app.payment6.ServiceType;
import java.io.IOException;
import java.util.ArrayList;
import org.junit.Test;
import proto.ProtoMessage;

/** The brand's settings for booking and sharing, as first sent and as pushed when they change. */
public class BrandConfigTest {
    private static BrandConfig config(AddressMode signUp, Environment space) {
        BrandConfig config = new BrandConfig();
        config.creditCardSignUp = signUp;
        config.serviceSpace = space;
        config.confirmBookingShowEta = Boolean.TRUE;
        config.confirmBookingShowCostEstimation = Boolean.FALSE;
        return config;
    }

    @Test
    public void theBrandsBookingAndSharingSettingsReadBack() throws IOException {
        BrandConfig config = config(AddressMode.REQUIRED, Environment.PRODUCTION);
        config.defaultPaymentGatewayId = new EntityId(5L, 5L);
        config.onlyPreOrdersMode = true;
        config.sharePassengerLink = "https://example.org/share";
        config.availableBusinessVerticals = new ArrayList();
        for (ServiceType type : ServiceType.values()) {
            BusinessVertical vertical = new BusinessVertical();
            vertical.type = type;
            vertical.url = "https://example.org/" + type.name();
            config.availableBusinessVerticals.add(vertical);
        }

        BrandConfig back = (BrandConfig) receive(send(config));

        assertEquals(AddressMode.REQUIRED, back.creditCardSignUp);
        assertEquals(Environment.PRODUCTION, back.serviceSpace);
        assertEquals(Boolean.TRUE, back.confirmBookingShowEta);
        assertEquals(Boolean.FALSE, back.confirmBookingShowCostEstimation);
        assertEquals(new EntityId(5L, 5L), back.defaultPaymentGatewayId);
        assertTrue(back.onlyPreOrdersMode);
        assertFalse(back.confirmBookingShowTollRoad);
        assertEquals("https://example.org/share", back.sharePassengerLink);
        assertEquals(ServiceType.values().length, back.availableBusinessVerticals.size());
        for (int i = 0; i < ServiceType.values().length; i++) {
            BusinessVertical vertical = (BusinessVertical) back.availableBusinessVerticals.get(i);
            assertEquals(ServiceType.values()[i], vertical.type);
            assertEquals("https://example.org/" + ServiceType.values()[i].name(), vertical.url);
        }
    }

    @Test
    public void aChangePushedForTheBrandReadsBackWithEverySpace() throws IOException {
        for (Environment space : Environment.values()) {
            BrandConfigUpdatedEvent event = new BrandConfigUpdatedEvent();
            event.brandId = new EntityId(6L, 6L);
            event.creditCardSignUp = AddressMode.OPTIONAL;
            event.serviceSpace = space;
            event.confirmBookingShowETA = Boolean.FALSE;
            event.confirmBookingShowCostEstimation = Boolean.TRUE;
            event.becomeDriverLinkEnabled = true;
            BrandConfigUpdatedEvent back = (BrandConfigUpdatedEvent) receive(send(event));
            assertEquals(new EntityId(6L, 6L), back.brandId);
            assertEquals(AddressMode.OPTIONAL, back.creditCardSignUp);
            assertEquals(space, back.serviceSpace);
            assertEquals(Boolean.FALSE, back.confirmBookingShowETA);
            assertEquals(Boolean.TRUE, back.confirmBookingShowCostEstimation);
            assertTrue(back.becomeDriverLinkEnabled);
        }
    }

    @Test
    public void settingsWithoutTheirServiceSpaceAreRefused() throws IOException {
        BrandConfig config = config(AddressMode.HIDDEN, null);
        assertFalse(config.isInitialized());
        assertSendRefused(config, "BrandConfig", "serviceSpace");
    }
}
