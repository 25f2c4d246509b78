/*
 * Card-adding details that extend AddCardInfo with one required accountId, written as string tag
 * 21 after the parent's fields. writeTo emits its type number under tag 1 only when asked for this
 * class or none, and otherwise defers to the parent. mergeField reads tag 21 and passes other tags
 * up.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import format.MessageFormatter;
import printer.FieldPrinter;
import bindings.MinimizableView;
import log.redact.RedactionUtils;
import text.TextBuilder;

import java.io.IOException;

public final class PayuAddCardInfo extends AddCardInfo {

    public String accountId;

    @Override
    public void writeFields(TaggedHolder output, boolean optimized, Class extendsClass) throws IOException {
        boolean writeFields = extendsClass == null || extendsClass.equals(PayuAddCardInfo.class);
        // Passing null makes the parent write all of its fields. Any other target goes up
        // unchanged so an ancestor can match it.
        Class<?> nextExtendingClass = writeFields ? null : extendsClass;
        super.writeFields(output, optimized, nextExtendingClass);
        if (writeFields) {
            String accountId = this.accountId;
            if (accountId == null) {
                // Thrown after the parent's fields are already in output.
                throw new MissingFieldException("PayuAddCardInfo", "accountId");
            } else {
                output.writeStringField(21, accountId);
            }
        }
    }

    @Override
    public boolean isInitialized() {
        // Both the parent's requirements and accountId must hold.
        return super.isInitialized() && accountId != null;
    }

    @Override
    public int getId() {
        return 652;
    }

    @Override
    public void writeTo(TaggedHolder output, boolean optimized, Class extendsClass) throws IOException {
        if(extendsClass == null || extendsClass.equals(PayuAddCardInfo.class)) {
            output.writeUInt32Field(1, 652);
            writeFields(output, optimized, extendsClass);
        } else {
            super.writeTo(output, optimized, extendsClass);
        }
    }

    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("PayuAddCardInfo{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        super.appendTo(builder, strategy);
        final FieldPrinter p = MessageFormatter.printerWithSeparator(builder, ", ", builder, strategy);
        p.appendString(21, "accountId*", RedactionUtils.redactString(1, accountId));
        builder.appendString("}");
    }

    @Override
    public boolean mergeField(MessageReader r, MinimizableView minimizableView, int tag) throws IOException {
        switch (tag) {
            case 21 :
                accountId = r.readString();
                break;
            default:
                // The parent decides whether any other tag is consumed.
                return super.mergeField(r, minimizableView, tag);
        }
        return true;
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
