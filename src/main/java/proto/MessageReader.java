package proto;

import app.holder2.TaggedHolder;
import bindings.MinimizableView;
import decoding.ReadContext;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Decodes what TaggedHolder writes. A message body is its id in field 1 followed by its fields;
 * a nested message is a group. The id picks a factory in the registry, each field after it goes
 * to the message's readField, and a field the message does not take is skipped. Malformed input
 * throws ProtoException; a message left with a required field unset throws MissingFieldException.
 */
public class MessageReader {
    private final InputStream in;
    // Wire type of the field being read, so that the value readers can check it.
    private int wireType = -1;
    private int depth;

    public MessageReader(InputStream in) {
        this.in = in;
    }

    /** Reads one whole message: the rest of the stream. */
    public ProtoMessage read(MinimizableView registry) {
        return readBody(registry, -1);
    }

    /** Reads the group of a nested message whose start tag was just read. */
    public ProtoMessage readMessage(MinimizableView registry) {
        expect(3);
        if (++depth > 100) {
            throw new ProtoException("Messages nested too deep");
        }
        try {
            return readBody(registry, 4);
        } finally {
            depth--;
        }
    }

    /** The same, for a readField given a ReadContext: the registry view it carries. */
    public ProtoMessage readMessage(ReadContext context) {
        return readMessage(context.registry);
    }

    /** The same, for a readField given a MinimizableView.Builder: the registry view it carries. */
    public ProtoMessage readMessage(MinimizableView.Builder builder) {
        return readMessage(builder.registry);
    }

    private ProtoMessage readBody(MinimizableView registry, int endWireType) {
        int tag = readTag();
        if (tag != (1 << 3)) {
            throw new ProtoException("Message does not start with its id: tag " + tag);
        }
        wireType = 0;
        int id = readInt32();
        MessageBuilder factory = registry == null ? null : registry.factories.get(id);
        // Id 1 with nothing after it is how a null nested message is written.
        ProtoMessage message = factory == null && id == 1 ? null : create(factory, id);
        while (true) {
            tag = readTag();
            if (tag == -1) {
                if (endWireType != -1) {
                    throw new ProtoException("Truncated message: group of " + name(message, id) + " not closed");
                }
                break;
            }
            int field = tag >>> 3;
            wireType = tag & 7;
            if (wireType == 4) {
                if (endWireType != 4) {
                    throw new ProtoException("Unexpected end of group in " + name(message, id));
                }
                break;
            }
            if (field == 0) {
                throw new ProtoException("Invalid field number 0 in " + name(message, id));
            }
            boolean taken;
            try {
                taken = message != null && message.readField(this, registry, field);
            } catch (IOException e) {
                throw new ProtoException("Failed to read field " + field + " of " + name(message, id), e);
            }
            if (!taken) {
                skipField(field);
            }
        }
        if (message != null && !message.isInitialized()) {
            throwMissing(message);
        }
        return message;
    }

    private static ProtoMessage create(MessageBuilder factory, int id) {
        if (factory == null) {
            throw new ProtoException("Unknown message id " + id);
        }
        return factory.build();
    }

    private static String name(ProtoMessage message, int id) {
        return message == null ? "message " + id : message.getClass().getSimpleName();
    }

    /**
     * The message's own writeTo knows which required field is unset and names it; writing to
     * nowhere makes it throw.
     */
    private static void throwMissing(ProtoMessage message) {
        try {
            message.writeTo(new TaggedHolder(OutputStream.nullOutputStream(), 18), false, null);
        } catch (IOException e) {
            throw new ProtoException("Failed to check " + name(message, 0), e);
        }
        throw new MissingFieldException(message.getClass().getSimpleName(), "?");
    }

    private void skipField(int field) {
        switch (wireType) {
            case 0:
                readRawVarint64();
                break;
            case 1:
                readFixed(8);
                break;
            case 2:
                readRawBytes(readLength());
                break;
            case 3:
                // A whole group, with the groups inside it, up to its own end tag.
                while (true) {
                    int tag = readTag();
                    if (tag == -1) {
                        throw new ProtoException("Truncated message: group " + field + " not closed");
                    }
                    wireType = tag & 7;
                    if (wireType == 4) {
                        if (tag >>> 3 != field) {
                            throw new ProtoException("End of group " + (tag >>> 3) + " inside group " + field);
                        }
                        break;
                    }
                    skipField(tag >>> 3);
                }
                break;
            case 5:
                readFixed(4);
                break;
            default:
                throw new ProtoException("Invalid wire type " + wireType + " of field " + field);
        }
    }

    public String readString() {
        expect(2);
        return new String(readRawBytes(readLength()), StandardCharsets.UTF_8);
    }

    public byte[] readBytes() {
        expect(2);
        return readRawBytes(readLength());
    }

    public boolean readBool() {
        expect(0);
        return readRawVarint64() != 0;
    }

    public boolean readBoolean() {
        return readBool();
    }

    /** Int fields: a negative value comes as a ten-byte varint whose low 32 bits are kept. */
    public int readInt32() {
        expect(0);
        return (int) readRawVarint64();
    }

    public int readInt() {
        return readInt32();
    }

    public int readEnum() {
        return readInt32();
    }

    public long readInt64() {
        expect(0);
        return readRawVarint64();
    }

    public long readLong() {
        return readInt64();
    }

    public double readDouble() {
        expect(1);
        return Double.longBitsToDouble(readFixed(8));
    }

    public float readFloat() {
        expect(5);
        return Float.intBitsToFloat((int) readFixed(4));
    }

    private void expect(int type) {
        if (wireType != type) {
            throw new ProtoException("Field has wire type " + wireType + ", expected " + type);
        }
    }

    /** The next key, or -1 at the end of the stream. */
    private int readTag() {
        int first = readByte();
        if (first == -1) {
            return -1;
        }
        long value = readVarintFrom(first);
        if (value < 0 || value > Integer.MAX_VALUE) {
            throw new ProtoException("Invalid field key " + value);
        }
        return (int) value;
    }

    private long readRawVarint64() {
        int first = readByte();
        if (first == -1) {
            throw truncated();
        }
        return readVarintFrom(first);
    }

    private long readVarintFrom(int first) {
        long result = first & 127;
        int b = first;
        for (int shift = 7; (b & 128) != 0; shift += 7) {
            if (shift >= 70) {
                throw new ProtoException("Malformed varint");
            }
            b = readByte();
            if (b == -1) {
                throw truncated();
            }
            result |= (long) (b & 127) << shift;
        }
        return result;
    }

    private long readFixed(int size) {
        long result = 0;
        for (int i = 0; i < size; i++) {
            int b = readByte();
            if (b == -1) {
                throw truncated();
            }
            result |= (long) b << (8 * i);
        }
        return result;
    }

    private int readLength() {
        long length = readRawVarint64();
        if (length < 0 || length > Integer.MAX_VALUE) {
            throw new ProtoException("Invalid length " + length);
        }
        return (int) length;
    }

    private byte[] readRawBytes(int length) {
        byte[] bytes = new byte[Math.min(length, 1 << 16)];
        int read = 0;
        try {
            while (read < length) {
                if (read == bytes.length) {
                    bytes = java.util.Arrays.copyOf(bytes, (int) Math.min((long) length, 2L * bytes.length));
                }
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    throw truncated();
                }
                read += n;
            }
        } catch (IOException e) {
            throw new ProtoException("Failed to read input", e);
        }
        return bytes;
    }

    private int readByte() {
        try {
            return in.read();
        } catch (IOException e) {
            throw new ProtoException("Failed to read input", e);
        }
    }

    private static ProtoException truncated() {
        return new ProtoException("Truncated message: input ended inside a field");
    }
}
