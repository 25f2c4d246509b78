/*
 * Carries an optional full name and image URL under message id 171. Both strings are written only
 * when non-null, mergeField reads fields 2 and 3, and appendFields prints both after redaction at
 * different levels. No field is required, so hasContent is always true.
 */
package app.messages;

import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;

public final class UpdateAccountRequest implements ProtoMessage {
    public String fullName;
    public String imageUrl;

    @Override
    public final boolean hasContent() {
        // With no required fields, every instance counts as having content, including one where
        // both fields are null.
        return true;
    }

    @Override
    public final int getId() {
        return 171;
    }

    @Override
    public final void writeTo(TaggedHolder tagged, boolean isMessage, Class source) throws IOException {
        if (source != null) {
            if (!source.equals(UpdateAccountRequest.class)) {
                throw new RuntimeException(FormatUtil.concat(String.valueOf(UpdateAccountRequest.class), " does not extends ", String.valueOf(source)));
            }
        }
        // The id goes into field 1 before any content field.
        tagged.writeUInt32Field(1, 171);
        boolean extendTrick = source != null && source.equals(UpdateAccountRequest.class);
        if (extendTrick) {
            source = null;
        }
        if (source == null) {
            // A null string is omitted entirely, while an empty string is still written.
            if (this.fullName != null) {
                tagged.writeStringField(2, this.fullName);
            }
            if (this.imageUrl != null) {
                tagged.writeStringField(3, this.imageUrl);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("UpdateAccountRequest{");
        boolean hasUnknownFields = strategy.isReady();
        if (hasUnknownFields) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fp = new FieldPrinter(5, textBuilder, strategy);
        // fullName goes through redactString at level 2, while imageUrl uses level 1.
        fp.printString(2, "fullName", RedactionUtils.redactString(2, this.fullName));
        fp.printString(3, "imageUrl", RedactionUtils.redactString(1, this.imageUrl));
        textBuilder.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader in, MinimizableView immutableMessage, int fieldNumber) throws IOException {
        boolean result = true;
        switch (fieldNumber) {
            case 2:
                this.fullName = in.readString();
                break;
            case 3:
                this.imageUrl = in.readString();
                break;
            default:
                // Unknown numbers return false, and both strings keep their values.
                result = false;
                break;
        }
        return result;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        // Printing through toString always uses Strategy.DEFAULT.
        appendFields(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
