/*
 * Represents a fee, message id 906, with a required type, a list of values, an optional name and a
 * settlement flow. writeTo validates the class argument, writes the id and then fields 1 to 4,
 * failing with MissingFieldException when type is null. mergeField restores one field per call,
 * appending each value message and turning integer codes back into enum constants. appendTo
 * produces the redacted text form that toString uses.
 */
package app.messages;

import app.holder2.TaggedHolder;
import java.io.IOException;
import java.util.ArrayList;
import payment.FeeType;
import app.payment6.TripRouteType;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class Fee implements ProtoMessage {
    public FeeType type;
    /**
     * Created when the first field 2 is read; each later field 2 is appended, so the values keep
     * their wire order.
     */
    public ArrayList<FeeValue> values;
    public String name;
    public TripRouteType settlementFlow;

    @Override
    public void writeTo(TaggedHolder taggedHolder, boolean bl, Class class_) throws IOException {
        if (class_ != null && !class_.equals(Fee.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(Fee.class), " does not extends ", String.valueOf(class_)));
        }
        taggedHolder.writeUInt32Field(1, 906);
        // class_2 is null both for a null argument and for Fee.class itself; any other class was
        // already rejected, so the fields are always written.
        Class class_2 = class_ != null && class_.equals(Fee.class) ? null : class_;
        if (class_2 == null) {
            // Checked before any field of the body is written, although the id is already in the
            // holder.
            if (this.type == null) throw new MissingFieldException("Fee", "type");
            taggedHolder.writeInt32Field(1, this.type.code);
            if (this.values != null) {
                for (FeeValue feeValue : this.values) {
                    taggedHolder.writeGroupField(2, bl, bl ? FeeValue.class : null, feeValue);
                }
            }
            if (this.name != null) {
                taggedHolder.writeStringField(3, this.name);
            }
            if (this.settlementFlow != null) {
                // Only routeCode goes on the wire for the settlement flow.
                taggedHolder.writeInt32Field(4, this.settlementFlow.routeCode);
            }
        }
    }

    @Override
    public boolean mergeField(MessageReader messageReader, MinimizableView minimizableView, int n) throws IOException {
        switch (n) {
            case 1: {
                this.type = FeeType.forCode(messageReader.readInt32());
                return true;
            }
            case 2: {
                if (this.values == null) {
                    this.values = new ArrayList<>();
                }
                this.values.add((FeeValue) messageReader.readMessage(minimizableView));
                return true;
            }
            case 3: {
                this.name = messageReader.readString();
                return true;
            }
            case 4: {
                // Codes 1, 2 and 3 select the three route types. Any other code stores null, which
                // writeTo then leaves out.
                this.settlementFlow = switch (messageReader.readInt32()) {
                    case 1 -> TripRouteType.PASSENGER_TO_COMPANY;
                    case 2 -> TripRouteType.PASSENGER_TO_DRIVER;
                    case 3 -> TripRouteType.PASSENGER_VIA_DRIVER_TO_COMPANY;
                    default -> null;
                };
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isInitialized() {
        // Only type is required, and it is the one field marked with an asterisk in appendTo.
        return this.type != null;
    }

    @Override
    public int getId() {
        return 906;
    }

    @Override
    public void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("Fee{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        fieldPrinter.printValue("type*", 1, RedactionUtils.redactValue(1, this.type));
        fieldPrinter.printMessages("values", RedactionUtils.redactMessages(this.values), 2);
        fieldPrinter.printString(3, "name", RedactionUtils.redactString(1, this.name));
        fieldPrinter.printValue("settlementFlow", 4, RedactionUtils.redactValue(1, this.settlementFlow));
        textBuilder.appendString("}");
    }

    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
