package app.messages;

import static app.messages.WireRoundTrip.assertSendRefused;
import static app.messages.WireRoundTrip.receive;
import static app.messages.WireRoundTrip.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.holder2.TaggedHolder;
import app.payment6.Address2;
import app.payment6.EntityId;
import app.payment6.PlaceType;
import app.payment6.Point2;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import org.junit.Test;
import proto.MessageBuilder;
import proto.MissingFieldException;
import proto.ProtoMessage;

public class ProtocolMessagesTest {
    private final ProtocolRegistry registry = new ProtocolRegistry();

    private static Point2 point(double latitude, double longitude) {
        Point2 point = new Point2();
        point.latitude = latitude;
        point.longitude = longitude;
        return point;
    }

    @Test
    public void autocompleteRequestSentByTheAppReadsBackThroughTheRegistry() throws IOException {
        // Filled the way the address search fills it before handing it to the api.
        AutocompleteRequest request = new AutocompleteRequest();
        request.input = "Rua Augusta";
        request.point = point(38.7101, -9.1368);
        request.radius = 25.5;
        request.locale = "pt-PT";
        request.types = null;
        request.sessionToken = "session-1";

        AutocompleteRequest back = (AutocompleteRequest) receive(send(request));

        assertEquals("Rua Augusta", back.input);
        assertEquals(38.7101, back.point.latitude, 0.0);
        assertEquals(-9.1368, back.point.longitude, 0.0);
        assertEquals(25.5, back.radius, 0.0);
        assertEquals("pt-PT", back.locale);
        assertEquals("session-1", back.sessionToken);
        assertNull(back.types);
    }

    @Test
    public void everyRegisteredIdBuildsAFreshMessageOfItsOwnId() {
        HashSet messageClasses = (HashSet) registry.animator;
        HashSet built = new HashSet();
        for (Map.Entry<Integer, MessageBuilder> entry : registry.factories.entrySet()) {
            ProtoMessage message = entry.getValue().build();
            String name = message.getClass().getName();
            assertEquals(name, (int) entry.getKey(), message.getId());
            assertNotSame(name, message, entry.getValue().build());
            if (message.getClass().getPackage() == ProtocolRegistry.class.getPackage()) {
                assertTrue(name, messageClasses.contains(message.getClass()));
            }
            built.add(message.getClass());
        }
        for (Object messageClass : messageClasses) {
            assertTrue(messageClass.toString(), built.contains(messageClass));
        }

    }

    @Test
    public void aRequiredFieldLeftOutIsNamedOnWriteAndOnRead() throws IOException {
        AutocompleteRequest request = new AutocompleteRequest();
        request.locale = "en";
        assertSendRefused(request, "AutocompleteRequest", "input");

        // A hint inside a response arrives without isPoi.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TaggedHolder holder = new TaggedHolder(out, 18);
        holder.writeUInt32Field(1, new AutocompleteResponse().getId());
        holder.writeTag(2, 3);
        holder.writeUInt32Field(1, new AutocompleteHint().getId());
        holder.writeStringField(2, "place");
        holder.writeStringField(3, "Place");
        holder.writeTag(2, 4);
        try {
            receive(out.toByteArray());
            fail();
        } catch (MissingFieldException e) {
            assertEquals("AutocompleteHint", e.messageName);
            assertEquals("isPoi", e.fieldName);
        }

        // Each registered message, received with nothing but its id, either stands as it is or
        // names the field it lacks: its required check and its writer agree.
        for (MessageBuilder factory : registry.factories.values()) {
            ProtoMessage empty = factory.build();
            out = new ByteArrayOutputStream();
            new TaggedHolder(out, 18).writeUInt32Field(1, empty.getId());
            try {
                ProtoMessage back = receive(out.toByteArray());
                assertSame(empty.getClass(), back.getClass());
                send(back);
            } catch (MissingFieldException e) {
                assertFalse(empty.getClass().getName(), empty.isInitialized());
                assertFalse(e.getMessage(), "?".equals(e.fieldName));
            }
        }
    }

    @Test
    public void optionalFieldsLeftOutStayAbsent() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TaggedHolder holder = new TaggedHolder(out, 18);
        holder.writeUInt32Field(1, new AutocompleteRequest().getId());
        holder.writeStringField(2, "Baixa");

        AutocompleteRequest back = (AutocompleteRequest) receive(out.toByteArray());

        assertEquals("Baixa", back.input);
        assertNull(back.point);
        assertEquals(0.0, back.radius, 0.0);
        assertNull(back.locale);
        assertNull(back.sessionToken);
        assertNull(back.types);

        WalletOperationResponse response = new WalletOperationResponse();
        response.success = false;
        WalletOperationResponse backResponse = (WalletOperationResponse) receive(send(response));
        assertEquals(Boolean.FALSE, backResponse.success);
        assertNull(backResponse.walletId);
        assertNull(backResponse.error);
    }

    @Test
    public void repeatedAndNestedMessagesSurviveInOrder() throws IOException {
        AutocompleteResponse response = new AutocompleteResponse();
        response.succeeded = true;
        response.reason = "ok";
        response.hints = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            AutocompleteHint hint = new AutocompleteHint();
            hint.placeId = "p" + i;
            hint.displayName = "Hint " + i;
            hint.isPoi = i == 2;
            response.hints.add(hint);
        }
        AutocompleteHint withAddress = response.hints.get(2);
        withAddress.address = new Address2();
        withAddress.address.street = "Rua do Ouro";
        withAddress.address.point = point(38.71, -9.14);
        withAddress.address.referenceId = new EntityId(-3L, 11L);

        AutocompleteRequest request = new AutocompleteRequest();
        request.input = "a";
        request.types = new ArrayList(Arrays.asList(PlaceType.CITIES, null, PlaceType.GEOCODE, PlaceType.CITIES));

        AutocompleteResponse back = (AutocompleteResponse) receive(send(response));

        assertTrue(back.succeeded);
        assertEquals("ok", back.reason);
        assertEquals(3, back.hints.size());
        for (int i = 0; i < 3; i++) {
            assertEquals("p" + (i + 1), back.hints.get(i).placeId);
            assertEquals(i == 1, back.hints.get(i).isPoi);
        }
        assertNull(back.hints.get(0).address);
        Address2 address = back.hints.get(2).address;
        assertEquals("Rua do Ouro", address.street);
        assertEquals(-9.14, address.point.longitude, 0.0);
        assertEquals(new EntityId(-3L, 11L), address.referenceId);
        // A null entry of a repeated enum is left out on the wire.
        assertEquals(Arrays.asList(PlaceType.CITIES, PlaceType.GEOCODE, PlaceType.CITIES),
                ((AutocompleteRequest) receive(send(request))).types);
    }

    @Test
    public void errorCodesTravelByTheirWireCodeAndAnUnknownCodeReadsAsNoError() throws IOException {
        for (ErrorCode code : ErrorCode.values()) {
            WalletOperationResponse response = new WalletOperationResponse();
            response.success = true;
            response.error = code;
            assertSame(code, ((WalletOperationResponse) receive(send(response))).error);
        }
        for (int code : new int[] {2, 9}) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            TaggedHolder holder = new TaggedHolder(out, 18);
            holder.writeUInt32Field(1, new WalletOperationResponse().getId());
            holder.writeBoolField(2, true);
            holder.writeInt32Field(4, code);
            WalletOperationResponse back = (WalletOperationResponse) receive(out.toByteArray());
            assertEquals(code == 2 ? ErrorCode.WITHDRAW_REQUEST_NOT_VALID : null, back.error);
            assertTrue(back.isInitialized());
        }
    }
}
