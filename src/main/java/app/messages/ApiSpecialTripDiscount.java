/*
 * Carries a trip discount as a fixed amount plus a percentage, and both are required. writeTo
 * writes the type id 1236, then the amount as a 64-bit integer and the percentage as a double, and
 * throws MissingFieldException for the first of them that is null. readField fills the two members
 * one call at a time, and appendTo prints both through FieldPrinter unless the strategy reports
 * ready.
 */
package app.messages;

import app.holder2.TaggedHolder;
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

public final class ApiSpecialTripDiscount implements ProtoMessage {
    /**
     * Boxed so a missing value is null; both members must be set for isInitialized to return true
     * and for writeTo to succeed.
     */
    public Long discountAmount;
    public Double discountPercent;

    @Override
    public final boolean isInitialized() {
        boolean initialized;
        if (this.discountAmount == null || this.discountPercent == null) {
            initialized = false;
        } else {
            initialized = true;
        }
        return initialized;
    }

    @Override
    public final int getId() {
        return 1236;
    }

    @Override
    public final void writeTo(TaggedHolder taggedHolder, boolean includeType, Class cls) throws IOException {
        if (cls != null && !cls.equals(ApiSpecialTripDiscount.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ApiSpecialTripDiscount.class), " does not extends ", String.valueOf(cls)));
        }
        taggedHolder.writeUInt32Field(1, 1236);
        // cls is either null or this class at this point, so clearing it lets the field block
        // below always run.
        if (cls != null && cls.equals(ApiSpecialTripDiscount.class)) {
            cls = null;
        }
        if (cls == null) {
            // The amount is checked before the percent, so with both null the exception names
            // discountAmount; a set amount with a null percent still throws, after the amount has
            // already been written to the holder.
            Long discountAmount = this.discountAmount;
            if (discountAmount != null) {
                taggedHolder.writeInt64Field(1, discountAmount);
                Double discountPercent = this.discountPercent;
                if (discountPercent != null) {
                    taggedHolder.writeDoubleField(2, discountPercent);
                    return;
                }
                throw new MissingFieldException("ApiSpecialTripDiscount", "discountPercent");
            }
            throw new MissingFieldException("ApiSpecialTripDiscount", "discountAmount");
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("ApiSpecialTripDiscount{");
        // When the strategy reports ready, only the name and "..}" are emitted, and no field
        // values are read.
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        fieldPrinter.printValue("discountAmount*", 1, RedactionUtils.redactValue(1, this.discountAmount));
        fieldPrinter.printValue("discountPercent*", 2, RedactionUtils.redactValue(1, this.discountPercent));
        textBuilder.appendString("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int fieldNumber) throws ProtoException {
        // Each call decodes one value, and a repeated field number overwrites the earlier value.
        if (fieldNumber == 1) {
            this.discountAmount = Long.valueOf(messageReader.readInt64());
            return true;
        } else if (fieldNumber != 2) {
            return false;
        } else {
            this.discountPercent = Double.valueOf(messageReader.readDouble());
            return true;
        }
    }
}
