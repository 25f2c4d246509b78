package app.messages;

import app.holder2.TaggedHolder;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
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
}
