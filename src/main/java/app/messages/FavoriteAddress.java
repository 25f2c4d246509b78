/*
 * Describes a saved address as message 217. The address itself is required; the id, weight, title,
 * notes and lastUsedDate are optional. writeTo emits fields in number order 2 to 7 and skips
 * optional values that are null or zero. Because the required address is checked midway, fields 2
 * to 4 may already have been handed to output when it throws.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Address2;
import app.payment6.EntityId;
import app.policy.Strategy;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class FavoriteAddress implements ProtoMessage {

    public EntityId favoriteAddressId;

    /**
     * Written as uint32 field 3 only when non-zero.
     */
    public int weight;

    public String title;

    /**
     * Required, and the only field isInitialized checks.
     */
    public Address2 address;

    public String notes;

    /**
     * Zero is treated as unset and not written.
     */
    public long lastUsedDate;

    public FavoriteAddress() {
    }

    @Override
    public final boolean isInitialized() {
        return (this.address != null);
    }

    @Override
    public final int getId() {
        return 217;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean mini, Class protocol) throws IOException {
        if ((protocol != null) && (!protocol.equals(FavoriteAddress.class))) {
            throw new RuntimeException(FormatUtil.concat(
                String.valueOf(FavoriteAddress.class),
                " does not extends ",
                String.valueOf(protocol)
            ));
        }

        output.writeUInt32Field(1, 217);

        // this overrides the passed protocol
        protocol = null;

        // Optional; a null id writes nothing.
        EntityId tmp0 = this.favoriteAddressId;
        if (tmp0 != null) {
            output.writeGroupField(
                2,
                mini,
                (mini ? EntityId.class : protocol),
                tmp0
            );
        }

        // Zero is skipped, matching the default 0 that mergeField leaves when field 3 is absent.
        int tmp1 = this.weight;
        if (tmp1 != 0) {
            output.writeUInt32Field(3, tmp1);
        }

        String tmp2 = this.title;
        if (tmp2 != null) {
            output.writeStringField(4, tmp2);
        }

        Address2 tmp3 = this.address;
        // When this throws, any present fields 2 to 4 have already been written.
        if (tmp3 == null) {
            throw new MissingFieldException("FavoriteAddress", "address");
        }

        output.writeGroupField(
            5,
            mini,
            (mini ? Address2.class : protocol),
            tmp3
        );

        String tmp4 = this.notes;
        if (tmp4 != null) {
            output.writeStringField(6, tmp4);
        }

        long tmp5 = this.lastUsedDate;
        if (tmp5 != 0L) {
            output.writeInt64Field(7, tmp5);
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("FavoriteAddress{");

        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }

        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.printMessage(2, "favoriteAddressId", RedactionUtils.redactEntity(this.favoriteAddressId, 1));
        // The int weight is printed through printNumber rather than printValue.
        MessageFormatter.printNumber(this.weight, 1, printer, 3, "weight");
        printer.printText(4, "title", RedactionUtils.redactString(1, this.title));
        // Only address carries *, matching the single required field.
        printer.printMessage(5, "address*", RedactionUtils.redactMessage(this.address));
        printer.printText(6, "notes", RedactionUtils.redactString(1, this.notes));
        printer.printValue("lastUsedDate", 7, RedactionUtils.redactValue(1, this.lastUsedDate));

        builder.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, MinimizableView view, int fieldNumber) throws IOException {
        // Each case overwrites its field, so a repeated number keeps the last value read.
        switch (fieldNumber) {
            case 2:
                this.favoriteAddressId = ((EntityId) reader.readMessage(view));
                break;
            case 3:
                this.weight = reader.readInt();
                break;
            case 4:
                this.title = reader.readString();
                break;
            case 5:
                this.address = ((Address2) reader.readMessage(view));
                break;
            case 6:
                this.notes = reader.readString();
                break;
            case 7:
                this.lastUsedDate = reader.readLong();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        final TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
