/*
 * Holds a payment for an order, with three required fields (order id, payment method and a Money
 * amount) and three optional ones (payment account id, a card security code string and raw request
 * bytes). writeTo writes the message id as field 1, then fields 1 to 6 in order, and throws
 * MissingFieldException for a missing required field. readField reads the fields back from the
 * same numbers and turns the method's integer code back into a PaymentMethod. appendTo prints each
 * field after the redaction step chosen for it. isInitialized checks the same three fields that
 * writeTo requires.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.Money;
import app.payment6.PaymentMethod;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class PaymentRequest implements ProtoMessage
{
    public EntityId orderId;
    /**
     * Sent as its integer code, not as a nested message.
     */
    public PaymentMethod method;
    public Money obsoleteMoney;
    public EntityId paymentAccountId;
    public String cardCvv;
    /**
     * Optional raw bytes, written as a bytes field; a zero-length array is still written, and only
     * null is skipped.
     */
    public byte[] paymentRequestData;

    @Override
    public final boolean isInitialized()
    {
        return this.orderId != null && this.method != null && this.obsoleteMoney != null;
    }

    @Override
    public final int getId() {
        return 249;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean detailed, Class cls) throws IOException {
        if (cls != null && !cls.equals(PaymentRequest.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(PaymentRequest.class), " does not extends ", String.valueOf(cls)));
        }
        holder.writeUInt32Field(1, 249);
        if (cls != null && cls.equals(PaymentRequest.class)) {
            cls = null;
        }
       if (cls == null) {
            if (this.orderId == null) {
                throw new MissingFieldException("PaymentRequest", "orderId");
            }
            holder.writeGroupField(1, detailed, detailed ? EntityId.class : null, this.orderId);
            if (this.method == null) {
                throw new MissingFieldException("PaymentRequest", "method");
            }
            // Only the code goes out; readField maps it back with PaymentMethod.fromCode.
            holder.writeInt32Field(2, this.method.code);
            // The checks come between writes, so a missing obsoleteMoney throws after the id,
            // orderId and method code are already in the holder.
            if (this.obsoleteMoney == null) {
                throw new MissingFieldException("PaymentRequest", "obsoleteMoney");
            }
            holder.writeGroupField(3, detailed, detailed ? Money.class : null, this.obsoleteMoney);
            if (this.paymentAccountId != null) {
                holder.writeGroupField(4, detailed, detailed ? EntityId.class : null, this.paymentAccountId);
            }
            if (this.cardCvv != null) {
                holder.writeStringField(5, this.cardCvv);
            }
            if (this.paymentRequestData != null) {
                holder.writeBytesField(6, this.paymentRequestData);
            }

       }

    }

    @Override
    public final void appendTo(TextBuilder out, Strategy strategy) {
        out.appendString("PaymentRequest{");
        if (strategy.isReady()) {
            out.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, out, strategy);
        // Ids go through hashObject, Money goes through redactMessage, the security code goes
        // through redactString with level 3, and the other values go through redactValue with
        // level 1.
        printer.printMessage(1, "orderId*", RedactionUtils.hashObject(this.orderId, 1));
        printer.printValue("method*", 2, RedactionUtils.redactValue(1, this.method));
        printer.printMessage(3, "obsoleteMoney*", RedactionUtils.redactMessage(this.obsoleteMoney));
        printer.printMessage(4, "paymentAccountId", RedactionUtils.hashObject(this.paymentAccountId, 1));
        printer.printString(5, "cardCvv", RedactionUtils.redactString(3, this.cardCvv));
        printer.printValue("paymentRequestData", 6, RedactionUtils.redactValue(1, this.paymentRequestData));
        out.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int n) throws IOException {
        switch (n) {
            case 1:
                this.orderId = (EntityId) reader.readMessage(view);
                return true;
            case 2:
                // The int read from the wire is turned back into an enum value by its code.
                this.method = PaymentMethod.fromCode(reader.readInt());
                return true;
            case 3:
                this.obsoleteMoney = (Money) reader.readMessage(view);
                return true;
            case 4:
                this.paymentAccountId = (EntityId) reader.readMessage(view);
                return true;
            case 5:
                this.cardCvv = reader.readString();
                return true;
            case 6:
                this.paymentRequestData = reader.readBytes();
                return true;

        }
        // Numbers outside 1 to 6 return false.
        return false;
    }

    @Override
    public final String toString() {
        final TextBuilder sb = new TextBuilder();
        appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
