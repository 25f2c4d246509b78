/*
 * Carries an order id, a success flag and an optional error code. writeTo emits message id 2707
 * and then the fields in number order. readField fills one field per call by its number, and
 * appendFields builds a redacted text form that toString uses with the default strategy. orderId
 * and success are required, as isInitialized checks, and writing throws when either is absent.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class ApiReportProblemOrderResponse implements ProtoMessage {
    public OrderError error;
    public EntityId orderId;
    public Boolean success;

    @Override // proto.ProtoMessage
    public final boolean isInitialized() {
        return this.orderId != null && this.success != null;
    }

    @Override // proto.ProtoMessage
    public final int getId() {
        return 2707;
    }

    @Override // proto.ProtoMessage
    public final void writeTo(TaggedHolder taggedHolder, boolean z, Class cls) throws IOException {
        // Only a null filter or this exact class is accepted; any other class throws below, as
        // there is no parent class to delegate to.
        if (cls == null || cls.equals(ApiReportProblemOrderResponse.class)) {
            taggedHolder.writeUInt32Field(1, 2707);
            if (cls != null && cls.equals(ApiReportProblemOrderResponse.class)) {
                cls = null;
            }
            if (cls == null) {
                EntityId entityId = this.orderId;
                if (entityId != null) {
                    // With z set, the nested id is written with its class passed along; otherwise
                    // null is passed. If orderId is null, only the message id tag has been written
                    // when the exception is thrown.
                    taggedHolder.writeGroupField(1, z, z ? EntityId.class : null, entityId);
                    Boolean bool = this.success;
                    if (bool != null) {
                        taggedHolder.writeBoolField(2, bool.booleanValue());
                        OrderError orderError = this.error;
                        if (orderError != null) {
                            // The enum's code is written, so an error left null is simply omitted.
                            taggedHolder.writeInt32Field(3, orderError.code);
                            return;
                        }
                        return;
                    }
                    throw new MissingFieldException("ApiReportProblemOrderResponse", "success");
                }
                throw new MissingFieldException("ApiReportProblemOrderResponse", "orderId");
            }
            return;
        }
        throw new RuntimeException(FormatUtil.concat(String.valueOf(ApiReportProblemOrderResponse.class), " does not extends ", String.valueOf(cls)));
    }

    @Override // proto.ProtoMessage
    public final void appendFields(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("ApiReportProblemOrderResponse{");
        // When the strategy reports ready, only the class name and '..' are printed and no field
        // is read.
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        // Names ending in * mark the required fields; the order id goes through hashObject instead
        // of redactValue.
        fieldPrinter.printObject(1, "orderId*", RedactionUtils.hashObject(this.orderId, 1));
        fieldPrinter.printValue("success*", 2, RedactionUtils.redactValue(1, this.success));
        fieldPrinter.printValue("error", 3, RedactionUtils.redactValue(1, this.error));
        textBuilder.appendString("}");
    }

    @Override // proto.ProtoMessage
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) throws ProtoException {
        if (i == 1) {
            this.orderId = (EntityId) messageReader.readMessage(minimizableView);
            return true;
        } else if (i != 2) {
            if (i != 3) {
                return false;
            }
            OrderError orderError = null;
            // Codes 0 to 3 map to the four known errors; any other code leaves the error null. For
            // example, 7 stores null, which writeTo then skips.
            switch (messageReader.readInt32()) {
                case 0:
                    orderError = OrderError.ORDER_NOT_FOUND;
                    break;
                case 1:
                    orderError = OrderError.TOO_LATE;
                    break;
                case 2:
                    orderError = OrderError.ORDER_IS_ACTIVE;
                    break;
                case 3:
                    orderError = OrderError.INVALID_INPUT;
                    break;
            }
            this.error = orderError;
            return true;
        } else {
            this.success = Boolean.valueOf(messageReader.readBool());
            return true;
        }
    }

    @Override // proto.ProtoMessage
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
