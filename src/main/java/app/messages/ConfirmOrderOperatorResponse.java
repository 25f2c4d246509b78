/*
 * Reports the outcome of an order confirmation: a required success flag plus an optional order id
 * message and an optional error code. writeTo emits type number 1674, then success, then orderId
 * as a nested group, then the error's code. readField restores each value from its field number
 * and hands the error code to OperatorErrorCode.fromCode. isInitialized and writeTo check only
 * success.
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

public final class ConfirmOrderOperatorResponse implements ProtoMessage {
    public OperatorErrorCode error;
    public EntityId orderId;
    /**
     * Boxed, so a missing flag stays apart from false; null makes writeTo throw.
     */
    public Boolean success;

    @Override
    public boolean isInitialized() {
        return this.success != null;
    }

    @Override
    public int getId() {
        return 1674;
    }

    @Override
    public void writeTo(TaggedHolder out, boolean typed, Class type) throws IOException {
        Class ownType = ConfirmOrderOperatorResponse.class;
        if(type != null && !type.equals(ownType)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ownType), " does not extends ", String.valueOf(type)));
        }

        out.writeUInt32Field(1, 1674);
        // a request for this exact type counts as no type, so the own fields get written
        if(type != null && type.equals(ownType)) {
            type = null;
        }

        if(type == null) {
            if(this.success == null) {
                throw new MissingFieldException("ConfirmOrderOperatorResponse", "success");
            }

            out.writeBoolField(1, this.success);
            if(this.orderId != null) {
                // When typed is set, the nested group carries EntityId as its type; otherwise the
                // type is null.
                Class orderIdType = typed ? EntityId.class : null;
                out.writeGroupField(2, typed, orderIdType, this.orderId);
            }

            if(this.error != null) {
                out.writeInt32Field(3, this.error.code);
            }
        }
    }

    @Override
    public void appendFields(TextBuilder builder, Strategy strategy) {
        builder.appendString("ConfirmOrderOperatorResponse{");
        if(strategy.isReady()) {
            builder.appendString("..}");
            return;
        }

        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.printValue("success*", 1, RedactionUtils.redactValue(1, this.success));
        // The order id goes through hashObject rather than redactValue before it is printed.
        printer.printMessage(2, "orderId", RedactionUtils.hashObject(this.orderId, 1));
        printer.printValue("error", 3, RedactionUtils.redactValue(1, this.error));
        builder.appendString("}");
    }

    @Override
    public boolean readField(MessageReader reader, MinimizableView context, int fieldNumber) throws ProtoException {
        switch(fieldNumber) {
            case 1: {
                this.success = reader.readBool();
                return true;
            }
            case 2: {
                // The nested message is read with the same context and cast to EntityId, so a
                // message of another type here raises ClassCastException.
                this.orderId = (EntityId) reader.readMessage(context);
                return true;
            }
            case 3: {
                this.error = OperatorErrorCode.fromCode(reader.readInt());
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        this.appendFields(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
