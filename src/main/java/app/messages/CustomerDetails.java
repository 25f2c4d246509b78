/*
 * Describes a customer by rating, a newbie flag and a full name, all optional, under type id 419.
 * writeTo skips each field that holds its default (0.0f, false or null), and readField sets the
 * matching member for each known field number. appendTo prints the three members through
 * FieldPrinter, with the boolean going through MessageFormatter.appendBooleanField.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import printer.FieldPrinter;
import java.io.IOException;
import log.redact.RedactionUtils;
import format.MessageFormatter;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;

public final class CustomerDetails implements ProtoMessage {
    public float rating;
    public boolean newbie;
    public String fullName;

    @Override
    public final boolean isInitialized() {
        // No field is required, so any instance, including a freshly built one, passes.
        return true;
    }

    @Override
    public final int getId() {
        return 419;
    }

    @Override
    public final void writeTo(TaggedHolder taggedHolder, boolean includeType, Class cls) throws IOException {
        if (cls != null && !cls.equals(CustomerDetails.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(CustomerDetails.class), " does not extends ", String.valueOf(cls)));
        }
        taggedHolder.writeUInt32Field(1, 419);
        if (cls != null && cls.equals(CustomerDetails.class)) {
            cls = null;
        }
        if (cls == null) {
            float rating = this.rating;
            // Java's != treats -0.0f as equal to 0.0f, so both are skipped, while NaN compares
            // unequal and is written.
            if (rating != 0.0f) {
                taggedHolder.writeFloatField(1, rating);
            }
            boolean newbie = this.newbie;
            // Only true is written, so a decoded message with no flag field reads as false, the
            // same as an explicit false.
            if (newbie) {
                taggedHolder.writeBoolField(3, newbie);
            }
            String str = this.fullName;
            if (str != null) {
                taggedHolder.writeStringField(4, str);
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("CustomerDetails{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        fieldPrinter.printValue("rating", 1, RedactionUtils.redactValue(1, this.rating));
        MessageFormatter.appendBooleanField(this.newbie, 1, fieldPrinter, 3, "newbie");
        // fullName is passed to redactString with argument 2, while formattedName in ApiMoney is
        // passed 1.
        fieldPrinter.printString(4, "fullName", RedactionUtils.redactString(2, this.fullName));
        textBuilder.appendString("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int fieldNumber) throws IOException {
        // Members keep their Java defaults for fields that never arrive, matching the values
        // writeTo skips.
        if (fieldNumber == 1) {
            this.rating = messageReader.readFloat();
            return true;
        } else if (fieldNumber == 3) {
            this.newbie = messageReader.readBool();
            return true;
        } else if (fieldNumber != 4) {
            return false;
        } else {
            this.fullName = messageReader.readString();
            return true;
        }
    }
}
