/*
 * A request to send a money amount to a recipient, with optional notes. writeTo emits its type
 * number under tag 1, then recipientId and amount as nested messages under tags 2 and 3, and notes
 * as string tag 4. mergeField decodes the same tags. recipientId and amount are required:
 * isInitialized checks both, and writeTo throws MissingFieldException for the first one it finds
 * null.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.Money;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import printer.FieldPrinter;
import util.FormatUtil;
import bindings.MinimizableView;
import log.redact.RedactionUtils;
import text.TextBuilder;

import java.io.IOException;

public final class SendCreditRequest implements ProtoMessage {

    /**
     * Checked before amount, so when both are missing the exception names recipientId.
     */
    public EntityId recipientId;
    public Money amount;
    public String notes;

    @Override
    public boolean isInitialized() {
        return recipientId != null && amount != null;
    }

    @Override
    public int getId() {
        return 414;
    }

    @Override
    public void writeTo(TaggedHolder output, boolean writeWhenBackward, Class<?> extendingClass) throws IOException {
        if(extendingClass == null || extendingClass.equals(SendCreditRequest.class)) {
            // Written before the checks, so a throw leaves a partial message in output.
            output.writeUInt32Field(1, 414);
            boolean writeFields = extendingClass == null || extendingClass.equals(SendCreditRequest.class);
            if (writeFields) {
                EntityId recipientId = this.recipientId;
                if (recipientId == null) {
                    throw new MissingFieldException("SendCreditRequest", "recipientId");
                } else {
                    // writeWhenBackward decides whether the declared type EntityId is passed along
                    // or null is passed instead.
                    output.writeGroupField(2, writeWhenBackward, writeWhenBackward ? EntityId.class : null, recipientId);
                }
                Money amount = this.amount;
                if (amount == null) {
                    throw new MissingFieldException("SendCreditRequest", "amount");
                } else {
                    output.writeGroupField(3, writeWhenBackward, writeWhenBackward ? Money.class : null, amount);
                }
                // Optional; null notes are omitted and read back as null.
                if (notes != null) {
                    output.writeStringField(4, notes);
                }
            }
        } else {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(SendCreditRequest.class), " does not extends ", String.valueOf(extendingClass)));
        }
    }

    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("SendCreditRequest{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        final FieldPrinter p = new FieldPrinter(5, builder, strategy);
        // The recipient goes through hashObject. Notes use redactString with 3 as its first
        // argument, where the other strings in these messages use 1.
        p.appendObject(2, "recipientId*", RedactionUtils.hashObject(recipientId, 1));
        p.appendObject(3, "amount*", RedactionUtils.redactMessage(amount));
        p.appendString(4, "notes", RedactionUtils.redactString(3, notes));
        builder.appendString("}");
    }

    @Override
    public boolean mergeField(MessageReader readBuffer, MinimizableView minimizableView, int tag) throws IOException {
        switch (tag) {
            case 2 :                recipientId = (EntityId) readBuffer.readMessage(minimizableView); break;
            case 3 :                amount = (Money) readBuffer.readMessage(minimizableView); break;
            case 4 :                notes = readBuffer.readString(); break;
            default:
                // Unknown tags return false.
                return false;
        }
        return true;
    }

    @Override
    public String toString() {
        final TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
