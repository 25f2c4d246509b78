/*
 * Holds a fee's type, optional name and list of value entries, and converts it to and from
 * numbered fields under message id 1120. writeTo emits the id, then the type, each value and the
 * name; readField is called once per incoming field and fills the matching member. type is the
 * only required member: isComplete checks it and writeTo throws without it.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import text.TextBuilder;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import util.FormatUtil;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.ProtoMessage;
import proto.MissingFieldException;
import java.io.IOException;
import java.util.ArrayList;

public final class ApiFee implements ProtoMessage {
    public String name;
    public FeeType type;

    public ArrayList<ApiFeeValue> values;

    @Override
    public final boolean isComplete() {
        return this.type != null;
    }

    @Override
    public final int getId() {
        return 1120;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean nestedMessage, Class constraint) throws IOException {
        // Only null or ApiFee.class is accepted as constraint; any other class throws
        // RuntimeException naming both, so constraint is always null past this point.
        if (constraint == null || constraint.equals(ApiFee.class)) {
            constraint = null;
        } else {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ApiFee.class), " does not extends ", String.valueOf(constraint)));
        }
        holder.writeUInt32Field(1, 1120);
        if (constraint != null) {
            return;
        }
        // Thrown after the id has already been passed to the holder, so the holder has received
        // part of the message when type is missing.
        if (this.type == null) {
            throw new MissingFieldException("ApiFee", "type");
        }
        holder.writeInt32Field(2, this.type.code);
        if (this.values != null) {
            for (ApiFeeValue apiFeeValue : this.values) {
                // Each entry goes out as its own field 3; nestedMessage decides whether
                // ApiFeeValue.class or null is passed as the class.
                holder.writeGroupField(3, nestedMessage, nestedMessage ? ApiFeeValue.class : null, apiFeeValue);
            }
        }
        if (this.name != null) {
            holder.writeStringField(4, this.name);
        }
    }

    @Override
    public final void toDebugString(TextBuilder sb, Strategy strategy) {
        sb.appendString("ApiFee{");
        if (strategy.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, sb, strategy);
        // The asterisk marks type as the field isComplete requires.
        fieldPrinter.printValueField("type*", 2, RedactionUtils.redactValue(1, this.type));
        fieldPrinter.printMessageList("values", RedactionUtils.redactMessages(this.values), 3);
        fieldPrinter.printStringField(4, "name", RedactionUtils.redactString(1, this.name));
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int fieldNumber) throws IOException {
        FeeType feeType = null;
        int j;
        if (fieldNumber != 2) {
            if (fieldNumber == 3) {
                // The list is created on the first field 3, so values stays null when none arrive;
                // entries append in arrival order.
                if (this.values == null) {
                    this.values = new ArrayList();
                }
                this.values.add((ApiFeeValue) reader.readMessage(view));
            } else if (fieldNumber != 4) {
                return false;
            } else {
                this.name = reader.readString();
            }
        } else {
            // Codes 1 to 5 map to the five fee types; any other code, for example 0 or 9, leaves
            // feeType null and overwrites type, making isComplete false.
            j = reader.readInt32();
            if (j == 1) {
                feeType = FeeType.TRANSACTIONAL;
            } else if (j == 2) {
                feeType = FeeType.BOOKING;
            } else if (j == 3) {
                feeType = FeeType.CANCELLATION;
            } else if (j == 4) {
                feeType = FeeType.ADDITIONAL_ON_TOP;
            } else if (j == 5) {
                feeType = FeeType.ADDITIONAL_INCLUDING;
            }
            this.type = feeType;
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        toDebugString(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
