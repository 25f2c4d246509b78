/*
 * Carries a single required phone number in field 2 under message id 1003. It is written, read
 * back and printed, and writeTo throws MissingFieldException when the number is null.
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
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class ObsoletePhoneVerificationTypesRequest implements ProtoMessage {
    public String phoneNumber;

    @Override
    public final boolean hasContent() {
        // Content exists only once the phone number is set.
        return this.phoneNumber != null;
    }

    @Override
    public final int getId() {
        return 1003;
    }

    @Override
    public final void writeTo(TaggedHolder tagged, boolean isMessage, Class source) throws IOException {
        if (source != null) {
            if (!source.equals(ObsoletePhoneVerificationTypesRequest.class)) {
                throw new RuntimeException(FormatUtil.concat(String.valueOf(ObsoletePhoneVerificationTypesRequest.class), " does not extends ", String.valueOf(source)));
            }
        }
        // Field 1 holds the message id, and the phone number follows in field 2.
        tagged.writeUInt32Field(1, 1003);
        boolean extendTrick = source != null && source.equals(ObsoletePhoneVerificationTypesRequest.class);
        if (extendTrick) {
            source = null;
        }
        if (source == null) {
            if (this.phoneNumber != null) {
                tagged.writeStringField(2, this.phoneNumber);
                // Returning right after the write keeps control from reaching the throw below.
                // Control reaches the throw only when phoneNumber is null.
                return;
            }
            throw new MissingFieldException("ObsoletePhoneVerificationTypesRequest", "phoneNumber");
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("ObsoletePhoneVerificationTypesRequest{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        // The name carries "*" because the field is required, and the value passes through
        // redactString at level 1.
        new FieldPrinter(5, textBuilder, strategy).printString(2, "phoneNumber*", RedactionUtils.redactString(1, this.phoneNumber));
        textBuilder.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader in, MinimizableView immutableMessage, int fieldNumber) throws IOException {
        // Field 2 is the only known number, and any other leaves phoneNumber unchanged.
        if (fieldNumber != 2) {
            return false;
        }
        this.phoneNumber = in.readString();
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
