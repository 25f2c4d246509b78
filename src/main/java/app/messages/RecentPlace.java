/*
 * Encodes, decodes and prints message 314: a required waypoint (field 2) and timestamp (field 5)
 * with an optional favourite type (field 3) and custom type string (field 4). writeTo writes the
 * id, then the waypoint, then the optional fields, and only then checks and writes the timestamp.
 * readField stores each known field and turns the favourite type code into HOME or WORK by hand.
 * appendTo prints all four fields through RedactionUtils.
 */
package app.messages;

import java.io.IOException;
import app.payment6.Waypoint;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public final class RecentPlace implements ProtoMessage {
    public Waypoint waypoint;
    public AddressType favouriteType;
    public String customFavouriteType;
    public Long timestamp;

    @Override
    public final boolean isInitialized() {
        return this.waypoint != null && this.timestamp != null;
    }

    @Override
    public final int getId() {
        return 314;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean writeMode, Class targetClass) throws IOException {
        Class rawClass;
        if (targetClass == null || targetClass.equals(RecentPlace.class)) {
            rawClass = null;
        } else {
            throw new RuntimeException(FormatUtil.format(String.valueOf(RecentPlace.class), " does not extends ", String.valueOf(targetClass)));
        }
        // The id goes first, so each later MissingFieldException is thrown after part of the
        // message is already in the holder.
        holder.writeUInt32Field(1, 314);
        if (rawClass != null) {
            return;
        }
        Waypoint point = this.waypoint;
        if (point == null) {
            throw new MissingFieldException("RecentPlace", "waypoint");
        }
        // The waypoint is written as a nested group. Its class is passed only when writeMode is
        // true.
        holder.writeGroupField(2, writeMode, (writeMode) ? Waypoint.class : null, point);
        AddressType type = this.favouriteType;
        if (type != null) {
            // The enum's code value goes on the wire as an int32.
            holder.writeInt32Field(3, type.code);
        }
        String custom = this.customFavouriteType;
        if (custom != null) {
            holder.writeStringField(4, custom);
        }
        Long time = this.timestamp;
        // The timestamp is checked last. A null timestamp throws after fields 1 through 4 have
        // already been written.
        if (time == null) {
            throw new MissingFieldException("RecentPlace", "timestamp");
        }
        holder.writeInt64Field(5, time);
    }

    @Override
    public final void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("RecentPlace{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        // The waypoint goes through redactMessage, while the timestamp and favourite type go
        // through redactValue at level 1.
        printer.printField(2, "waypoint*", RedactionUtils.redactMessage(this.waypoint));
        printer.printObjectField("favouriteType", 3, RedactionUtils.redactValue(1, this.favouriteType));
        printer.printStringField(4, "customFavouriteType", RedactionUtils.redactString(1, this.customFavouriteType));
        printer.printObjectField("timestamp*", 5, RedactionUtils.redactValue(1, this.timestamp));
        builder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int fieldId) throws IOException {
        AddressType type = null;
        switch (fieldId) {
            case 2: {
                this.waypoint = (Waypoint) reader.readMessage(view);
                break;
            }
            case 3: {
                // Code 1 maps to HOME and code 2 to WORK. Any other code, for example 0, stores
                // null in favouriteType.
                int code = reader.readInt32();
                if (code != 1) {
                    if (code == 2) {
                        type = AddressType.WORK;
                    }
                } else {
                    type = AddressType.HOME;
                }
                this.favouriteType = type;
                break;
            }
            case 4: {
                this.customFavouriteType = reader.readString();
                break;
            }
            case 5: {
                this.timestamp = reader.readInt64();
                break;
            }
            // Unknown numbers return false and leave the object as it was.
            default:
                return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        this.appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }

    /**
     * All fields start null, so isInitialized stays false until both waypoint and timestamp are
     * set.
     */
    public RecentPlace() {
        super();
    }
}
