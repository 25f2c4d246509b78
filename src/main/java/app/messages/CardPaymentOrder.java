/*
 * Adds a card layer to ApiPaymentOrder with a 3DS URL string and an authorizedAt long. writeTo
 * writes the id 1183 and then calls serializeFields, which first lets the parent write its own
 * fields and then appends field 12 (authorizedAt) and field 16 (payment3dsUrl). readField claims
 * those two numbers and passes every other number to the parent. appendTo prints the parent's
 * fields before these two.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import text.TextBuilder;
import bindings.MinimizableView;

public final class CardPaymentOrder extends ApiPaymentOrder {
    @Override
    public final int getId() {
        return 1183;
    }

    public String payment3dsUrl;
    public long authorizedAt;

    @Override
    public final void serializeFields(TaggedHolder taggedHolder, boolean writeTypeInfo, Class superClass) throws IOException {
        // Passing this class is treated like passing null, so callers may name either one and
        // still get the full field set.
        if (superClass != null && superClass.equals(CardPaymentOrder.class)) {
            superClass = null;
        }
        super.serializeFields(taggedHolder, writeTypeInfo, superClass);
        if (superClass == null) {
            long j = this.authorizedAt;
            // Zero is skipped, so an unset authorizedAt and a zero one are written the same way
            // and both read back as 0.
            if (j != 0) {
                taggedHolder.writeInt64Field(12, j);
            }
            String str = this.payment3dsUrl;
            if (str != null) {
                taggedHolder.writeStringField(16, str);
            }
        }
    }

    @Override
    public final void writeTo(TaggedHolder taggedHolder, boolean writeTypeInfo, Class superClass) throws IOException {
        // Any other superClass means the order is being written as a parent type, so the parent's
        // writeTo handles it and neither the id 1183 nor fields 12 and 16 are written here.
        if (superClass != null && !superClass.equals(CardPaymentOrder.class)) {
            super.writeTo(taggedHolder, writeTypeInfo, superClass);
            return;
        }
        taggedHolder.writeUInt32Field(1, 1183);
        serializeFields(taggedHolder, writeTypeInfo, superClass);
    }

    @Override
    public final void appendTo(TextBuilder sb, Strategy strategy) {
        sb.appendString("ApiCardPaymentOrder{");
        if (strategy.isReady()) {
            sb.appendString("..}");
            return;
        }
        super.appendTo(sb, strategy);
        FieldPrinter fieldPrinter = MessageFormatter.startPrinter(sb, ", ", sb, strategy);
        fieldPrinter.printValue("authorizedAt", 12, RedactionUtils.redactValue(1, this.authorizedAt));
        fieldPrinter.printString(16, "payment3dsUrl", RedactionUtils.redactString(1, this.payment3dsUrl));
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) throws IOException {
        if (i != 12) {
            if (i != 16) {
                // Every number other than 12 and 16 is left to the parent, which decides whether
                // it knows the field.
                return super.readField(messageReader, minimizableView, i);
            }
            this.payment3dsUrl = messageReader.readString();
        } else {
            this.authorizedAt = messageReader.readInt64();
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
