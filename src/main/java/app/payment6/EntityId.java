package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import java.io.IOException;
import java.util.UUID;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;

/**
 * Message id 5: a 128-bit id, its high and low halves in fields 2 and 3, printed and parsed in
 * the UUID text form. Ids of orders, profiles, sessions and the like are EntityIds.
 */
public class EntityId implements ProtoMessage, app.values.FunctionValue {
    public static final int ID = 5;
    public static final EntityId NONE = new EntityId(0L, 0L);
    public static final EntityId EMPTY = NONE;
    public static final EntityId DEFAULT = NONE;

    public long mostSignificantBits;
    public long leastSignificantBits;

    public EntityId() {
    }

    public EntityId(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    /** The id written as text, or null for null or text that is not an id. */
    public static EntityId parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            UUID uuid = UUID.fromString(text);
            return new EntityId(uuid.getMostSignificantBits(), uuid.getLeastSignificantBits());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static EntityId from(String text) {
        return parse(text);
    }

    public static EntityId fromString(String text) {
        return parse(text);
    }

    public static EntityId of(String text) {
        return parse(text);
    }

    public EntityId copy() {
        return new EntityId(mostSignificantBits, leastSignificantBits);
    }

    /** Orders by the high half, then the low half, both signed, as UUID does. */
    public int compareWith(EntityId other) {
        int c = Long.compare(mostSignificantBits, other.mostSignificantBits);
        return c != 0 ? c : Long.compare(leastSignificantBits, other.leastSignificantBits);
    }

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(TaggedHolder writer, boolean withTypes, Class type) throws IOException {
        if (type != null && !type.equals(EntityId.class)) {
            throw new RuntimeException(EntityId.class + " does not extends " + type);
        }
        writer.writeUInt32Field(1, ID);
        writer.writeInt64Field(2, mostSignificantBits);
        writer.writeInt64Field(3, leastSignificantBits);
    }

    @Override
    public boolean readField(MessageReader reader, MinimizableView registry, int field) {
        switch (field) {
            case 2:
                mostSignificantBits = reader.readInt64();
                return true;
            case 3:
                leastSignificantBits = reader.readInt64();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString(toString());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof EntityId)) {
            return false;
        }
        EntityId other = (EntityId) o;
        return mostSignificantBits == other.mostSignificantBits && leastSignificantBits == other.leastSignificantBits;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(mostSignificantBits) * 31 + Long.hashCode(leastSignificantBits);
    }

    @Override
    public String toString() {
        return new UUID(mostSignificantBits, leastSignificantBits).toString();
    }
}
