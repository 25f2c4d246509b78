/*
 * Holds the outcome of confirming an order (a required success flag, an optional order id, an
 * error code and raw payment response bytes) and converts it to and from numbered fields under
 * message id 1508. writeTo writes success first and throws MissingFieldException when it is null;
 * the optional members follow only when set. readField fills one member per call, overwriting on
 * repeats.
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
import app.payment6.EntityId;
import java.io.IOException;

public final class ConfirmOrderCustomerResponse implements ProtoMessage {
    public OrderErrorCode2 error;
    public EntityId orderId;
    /**
     * Written as a bytes field whenever non-null; an empty array is still written.
     */
    public byte[] paymentResponseData;
    /**
     * Boxed so null means unset; it is the only member isComplete requires.
     */
    public Boolean success;

    @Override
    public final boolean isComplete() {
        return this.success != null;
    }

    @Override
    public final int getId() {
        return 1508;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean nestedMessage, Class constraint) throws IOException {
        // Stays null unless nestedMessage is true; it is the class argument passed with orderId.
        Class cls = null;
        if (constraint == null || constraint.equals(ConfirmOrderCustomerResponse.class)) {
            constraint = null;
        } else {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ConfirmOrderCustomerResponse.class), " does not extends ", String.valueOf(constraint)));
        }
        holder.writeUInt32Field(1, 1508);
        if (constraint != null) {
            return;
        }
        // With success null, nothing but the id reaches the holder before the exception.
        if (this.success != null) {
            holder.writeBoolField(1, this.success.booleanValue());
            if (this.orderId != null) {
                if (nestedMessage) {
                    cls = EntityId.class;
                }
                holder.writeGroupField(2, nestedMessage, cls, this.orderId);
            }
            if (this.error != null) {
                // The enum's numeric code is written, not its ordinal.
                holder.writeInt32Field(3, this.error.code);
            }
            if (this.paymentResponseData != null) {
                holder.writeBytesField(4, this.paymentResponseData);
                return;
            }
            return;
        }
        throw new MissingFieldException("ConfirmOrderCustomerResponse", "success");
    }

    @Override
    public final void toDebugString(TextBuilder sb, Strategy strategy) {
        sb.appendString("ConfirmOrderCustomerResponse{");
        if (strategy.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, sb, strategy);
        // The asterisk marks success as the required member.
        fieldPrinter.printValueField("success*", 1, RedactionUtils.redactValue(1, this.success));
        fieldPrinter.printMessageField(2, "orderId", RedactionUtils.hashObject(this.orderId, 1));
        fieldPrinter.printValueField("error", 3, RedactionUtils.redactValue(1, this.error));
        fieldPrinter.printValueField("paymentResponseData", 4, RedactionUtils.redactValue(1, this.paymentResponseData));
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int fieldNumber) throws IOException {
        // 1 sets success, 2 orderId, 3 error through OrderErrorCode2.fromCode and 4 the bytes; any
        // other number returns false without reading.
        if (fieldNumber != 1) {
            if (fieldNumber != 2) {
                if (fieldNumber != 3) {
                    if (fieldNumber != 4) {
                        return false;
                    }
                    this.paymentResponseData = reader.readBytes();
                } else {
                    this.error = OrderErrorCode2.fromCode(reader.readInt32());
                }
            } else {
                this.orderId = (EntityId) reader.readMessage(view);
            }
        } else {
            this.success = Boolean.valueOf(reader.readBool());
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
