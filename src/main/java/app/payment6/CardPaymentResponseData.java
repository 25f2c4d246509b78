/*
 * Extends PaymentOrderResponse with two optional strings, payment3dsUrl at tag 2 and
 * payment3dsPageBody at tag 3. It hooks them into the tagged serialize, readField and text-dump
 * methods. serialize writes type id 1478 under tag 1 and then calls writeFields, where the parent
 * writes its fields before these two. A controller class other than this one is handed to the
 * parent's serialize. Both fields may be null, so isValid always returns true.
 */
package app.payment6;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import java.io.IOException;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;

public final class CardPaymentResponseData  extends PaymentOrderResponse {
    public String payment3dsUrl;

    public String payment3dsPageBody;

    @Override
    public void writeFields(TaggedHolder output, boolean excludeKnownType, Class controller) throws IOException {
        // Naming this class as controller means this class's fields should be written, so it is
        // cleared to null. A controller still set after super.writeFields names an ancestor whose
        // fields were the only ones wanted, and the return below then skips ours.
        if (controller != null && controller.equals(CardPaymentResponseData.class)) {
            controller = null;
        }
        super.writeFields(output, excludeKnownType, controller);
        if (controller != null) return;
        // Null strings are left out of the output rather than rejected.
        if (payment3dsUrl != null) {
            output.writeStringField(2, payment3dsUrl);
        }
        if (payment3dsPageBody != null) {
            output.writeStringField(3, payment3dsPageBody);
        }
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public int getId() {
        return 1478;
    }

    @Override
    public void serialize(TaggedHolder output, boolean excludeKnownType, Class controller) throws IOException {
        // Any other controller is resolved by the parent, which then writes its own header and
        // fields instead of ours.
        if (controller != null && !controller.equals(CardPaymentResponseData.class)) {
            super.serialize(output, excludeKnownType, controller);
            return;
        }
        output.writeUInt32Field(1, 1478);
        writeFields(output, excludeKnownType, controller);
    }


    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("CardPaymentResponseData{");
        // When strategy.isReady() is true, only the class name and "..}" are printed and every
        // field is skipped.
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        super.appendTo(builder, strategy);
        FieldPrinter printer = MessageFormatter.createFieldPrinter(builder, ", ", builder, strategy);
        printer.appendStringField(2, "payment3dsUrl", RedactionUtils.redactString(1, payment3dsUrl));
        printer.appendStringField(3, "payment3dsPageBody", RedactionUtils.redactString(1, payment3dsPageBody));
        builder.appendString("}");
    }


    @Override
    public boolean readField(MessageReader input, MinimizableView models, int fieldTag) throws IOException {
        switch (fieldTag) {
            // Returning false reports that this class does not handle the tag.
            default:
                return false;
            case 2:
                payment3dsUrl = input.readString();
                return true;
            case 3:
                payment3dsPageBody = input.readString();
                return true;
        }
    }


    @Override
    public String toString() {
        TextBuilder stringBuilder = new TextBuilder();
        appendTo(stringBuilder, Strategy.DEFAULT);
        return stringBuilder.toString();
    }
}
