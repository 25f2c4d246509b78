/*
 * Search request for orders by any mix of order id, phone number and driver id, all optional.
 * writeTo emits type id 530 under tag 1 and then each non-null field under tags 2, 3 and 4.
 * mergeField reads those tags and returns false for others, and appendTo prints the fields with
 * the ids hashed and the phone number redacted.
 */
package app.messages;

import app.holder2.TaggedHolder;
import java.io.IOException;
import app.payment6.EntityId;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class OrderSearchRequest implements ProtoMessage {
    public EntityId orderId;
    public String phoneNumber;
    public EntityId driverId;

    @Override
    public void writeTo(TaggedHolder taggedHolder, boolean bl, Class class_) throws IOException {
        // This final message has no parent to delegate to, so any other target class is an error.
        if (class_ != null && !class_.equals(OrderSearchRequest.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(OrderSearchRequest.class), " does not extends ", String.valueOf(class_)));
        }
        taggedHolder.writeUInt32Field(1, 530);
        // Always null after the check above, so the three fields are always considered.
        Class class_2 = class_ != null && class_.equals(OrderSearchRequest.class) ? null : class_;
        if (class_2 == null) {
            // A null field writes nothing, so an empty request carries only the type id.
            if (this.orderId != null) {
                taggedHolder.writeGroupField(2, bl, bl ? EntityId.class : null, this.orderId);
            }
            if (this.phoneNumber != null) {
                taggedHolder.writeStringField(3, this.phoneNumber);
            }
            if (this.driverId != null) {
                taggedHolder.writeGroupField(4, bl, bl ? EntityId.class : null, this.driverId);
            }
        }
    }

    @Override
    public boolean mergeField(MessageReader messageReader, MinimizableView minimizableView, int n) throws IOException {
        switch (n) {
            case 2: {
                this.orderId = (EntityId) messageReader.readMessage(minimizableView);
                return true;
            }
            case 3: {
                this.phoneNumber = messageReader.readString();
                return true;
            }
            case 4: {
                this.driverId = (EntityId) messageReader.readMessage(minimizableView);
                return true;
            }
        }
        // False leaves unknown tags to the caller.
        return false;
    }

    @Override
    public boolean isInitialized() {
        // Always true because no field is required, even when all three are null.
        return true;
    }

    @Override
    public int getId() {
        return 530;
    }

    @Override
    public void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("OrderSearchRequest{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        fieldPrinter.printMessage(2, "orderId", RedactionUtils.hashObject(this.orderId, 1));
        // The phone number goes through string redaction with its own level argument, unlike the
        // two ids, which are hashed.
        fieldPrinter.printString(3, "phoneNumber", RedactionUtils.redactString(2, this.phoneNumber));
        fieldPrinter.printMessage(4, "driverId", RedactionUtils.hashObject(this.driverId, 1));
        textBuilder.appendString("}");
    }

    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
