package app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.holder2.TaggedHolder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import proto.MissingFieldException;
import proto.MessageReader;
import proto.ProtoMessage;

/** The wire both ways, for the message tests: sent as the socket connection sends, read back through the app's registry. */
public final class WireRoundTrip {
    private static final ProtocolRegistry REGISTRY = new ProtocolRegistry();

    private WireRoundTrip() {
    }

    /** As the socket connection sends a message: typed, whole, onto a TaggedHolder over the stream. */
    public static byte[] send(ProtoMessage message) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        message.writeTo(new TaggedHolder(out, 18), true, null);
        return out.toByteArray();
    }

    public static ProtoMessage receive(byte[] bytes) {
        return new MessageReader(new ByteArrayInputStream(bytes)).read(REGISTRY);
    }

    /** Sending a message that lacks a required field is refused, naming the message and the field. */
    public static void assertSendRefused(ProtoMessage message, String messageName, String fieldName) throws IOException {
        try {
            send(message);
        } catch (MissingFieldException e) {
            assertEquals(messageName, e.messageName);
            assertEquals(fieldName, e.fieldName);
            return;
        }
        fail(fieldName);
    }

    /** The same, naming the field only. */
    public static void assertSendRefused(ProtoMessage message, String fieldName) throws IOException {
        try {
            send(message);
        } catch (MissingFieldException e) {
            assertEquals(fieldName, e.fieldName);
            return;
        }
        fail(fieldName);
    }
}
