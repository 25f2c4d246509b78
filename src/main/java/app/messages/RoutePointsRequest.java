/*
 * Asks for the route points of an order, identified by a required EntityId and an optional
 * timestamp of the last point already known. It is encoded as type 290, with the order id as a
 * nested message and the timestamp as a 64-bit integer in field 2 when non-zero. readField
 * restores both members, and appendTo prints the order id through RedactionUtils.hashObject rather
 * than redactMessage.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import printer.FieldPrinter;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class RoutePointsRequest implements ProtoMessage {
    /**
     * Required: isInitialized is false and writeTo throws MissingFieldException while it is null.
     */
    public EntityId orderId;
    /**
     * 0 doubles as not set: writeTo omits it, and a message without field 2 decodes as 0.
     */
    public long lastKnownPointTimestamp;

    public RoutePointsRequest() {
    }

    @Override
    public final boolean isInitialized() {
        return this.orderId != null;
    }

    @Override
    public final int getId() {
        return 290;
    }

    @Override
    public final void writeTo(TaggedHolder taggedHolder, boolean includeType, Class cls) throws IOException {
        Class typeClass;
        if (cls != null && !cls.equals(RoutePointsRequest.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(RoutePointsRequest.class), " does not extends ", String.valueOf(cls)));
        }
        taggedHolder.writeUInt32Field(1, 290);
        if (cls != null && cls.equals(RoutePointsRequest.class)) {
            cls = null;
        }
        if (cls == null) {
            // The null check comes before any field is written, so a failure leaves only the type
            // id in the holder.
            if (this.orderId == null) {
                throw new MissingFieldException("RoutePointsRequest", "orderId");
            }
            EntityId entityId = this.orderId;
            // typeClass is EntityId.class only when includeType is true and null otherwise, and
            // both values go to writeGroupField.
            if (includeType) {
                typeClass = EntityId.class;
            } else {
                typeClass = null;
            }
            taggedHolder.writeGroupField(1, includeType, typeClass, entityId);
            long lastKnownPointTimestamp = this.lastKnownPointTimestamp;
            if (lastKnownPointTimestamp != 0) {
                taggedHolder.writeInt64Field(2, lastKnownPointTimestamp);
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("RoutePointsRequest{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        fieldPrinter.printMessage(1, "orderId*", RedactionUtils.hashObject(this.orderId, 1));
        fieldPrinter.printValue("lastKnownPointTimestamp", 2, RedactionUtils.redactValue(1, this.lastKnownPointTimestamp));
        textBuilder.appendString("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int fieldNumber) throws ProtoException {
        if (fieldNumber == 1) {
            // The nested message is cast to EntityId, and a repeated id field replaces the earlier
            // id.
            this.orderId = (EntityId) messageReader.readMessage(minimizableView);
            return true;
        } else if (fieldNumber != 2) {
            return false;
        } else {
            this.lastKnownPointTimestamp = messageReader.readInt64();
            return true;
        }
    }
}
