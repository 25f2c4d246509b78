/*
 * Extends GeneralOperationResponse with an optional order id and an optional error code. writeTo
 * writes id 1203 and hands off to writeFields, which lets the parent write its fields before
 * adding orderId as nested message field 10 and error as int32 field 11. readField decodes the
 * same two numbers and delegates the rest to the parent. appendTo prints the parent's part first,
 * then these two fields.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.GeneralOperationResponse;
import app.policy.Strategy;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import text.TextBuilder;
import bindings.MinimizableView;

public final class CreateOrderCustomerResponse extends GeneralOperationResponse {
    @Override
    public final int getId() {
        return 1203;
    }

    public EntityId orderId;
    public OrderErrorCode2 error;

    @Override
    public final void writeFields(TaggedHolder taggedHolder, boolean writeTypeInfo, Class superClass) throws IOException {
        // Naming this class counts as no restriction, so the parent call below and the local
        // fields both see null.
        if (superClass != null && superClass.equals(CreateOrderCustomerResponse.class)) {
            superClass = null;
        }
        super.writeFields(taggedHolder, writeTypeInfo, superClass);
        if (superClass == null) {
            EntityId entityId = this.orderId;
            if (entityId != null) {
                // The class argument goes with the nested message only when writeTypeInfo is true;
                // otherwise null is passed.
                taggedHolder.writeGroupField(10, writeTypeInfo, writeTypeInfo ? EntityId.class : null, entityId);
            }
            OrderErrorCode2 orderErrorCode2 = this.error;
            if (orderErrorCode2 != null) {
                // The enum is written by its number field, and readField turns that number back
                // into a constant with OrderErrorCode2.fromNumber.
                taggedHolder.writeInt32Field(11, orderErrorCode2.number);
            }
        }
    }

    @Override
    public final void writeTo(TaggedHolder taggedHolder, boolean writeTypeInfo, Class superClass) throws IOException {
        // A different superClass means the caller wants only a parent-type view, so the id 1203
        // and fields 10 and 11 are left out.
        if (superClass != null && !superClass.equals(CreateOrderCustomerResponse.class)) {
            super.writeTo(taggedHolder, writeTypeInfo, superClass);
            return;
        }
        taggedHolder.writeUInt32Field(1, 1203);
        writeFields(taggedHolder, writeTypeInfo, superClass);
    }

    @Override
    public final void appendTo(TextBuilder sb, Strategy strategy) {
        sb.appendString("CreateOrderCustomerResponse{");
        if (strategy.isReady()) {
            sb.appendString("..}");
            return;
        }
        super.appendTo(sb, strategy);
        FieldPrinter fieldPrinter = MessageFormatter.startPrinter(sb, ", ", sb, strategy);
        // orderId goes through hashObject rather than redactMessage before it is printed.
        fieldPrinter.printMessage(10, "orderId", RedactionUtils.hashObject(this.orderId, 1));
        fieldPrinter.printValue("error", 11, RedactionUtils.redactValue(1, this.error));
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) throws IOException {
        if (i != 10) {
            if (i != 11) {
                return super.readField(messageReader, minimizableView, i);
            }
            this.error = OrderErrorCode2.fromNumber(messageReader.readInt32());
        } else {
            this.orderId = (EntityId) messageReader.readMessage(minimizableView);
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
