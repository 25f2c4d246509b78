/*
 * Carries two images as Base64 strings, a liveness image and a static image, and both are
 * required. writeTo writes type number 2792, then the liveness image as field 1 and the static
 * image as field 2, throwing MissingFieldException at the first null. readField fills them from
 * the same field numbers. appendFields prints both through redactString with argument 3, where the
 * other messages here pass 1.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class VerifyDriverIdentityRequest implements ProtoMessage {
    public String livenessImageBase64;
    public String staticImageBase64;

    @Override
    public boolean isInitialized() {
        // Matches the two null checks in writeTo, so true means writeTo will not raise
        // MissingFieldException.
        return this.livenessImageBase64 != null && this.staticImageBase64 != null;
    }

    @Override
    public int getId() {
        return 2792;
    }

    @Override
    public void writeTo(TaggedHolder out, boolean typed, Class type) throws IOException {
        Class ownType = VerifyDriverIdentityRequest.class;
        if(type != null && !type.equals(ownType)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ownType), " does not extends ", String.valueOf(type)));
        }
        out.writeUInt32Field(1, 2792);
        // a request for this exact type counts as no type, so the own fields get written
        if(type != null && type.equals(ownType)) {
            type = null;
        }
        if(type == null) {
            if(this.livenessImageBase64 == null) {
                throw new MissingFieldException("VerifyDriverIdentityRequest", "livenessImageBase64");
            }

            // A null static image throws only after the liveness image has already been written to
            // out.
            out.writeStringField(1, this.livenessImageBase64);
            if(this.staticImageBase64 == null) {
                throw new MissingFieldException("VerifyDriverIdentityRequest", "staticImageBase64");
            }

            out.writeStringField(2, this.staticImageBase64);
        }
    }

    @Override
    public void appendFields(TextBuilder builder, Strategy strategy) {
        builder.appendString("VerifyDriverIdentityRequest{");
        if(strategy.isReady()) {
            builder.appendString("..}");
            return;
        }

        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.printString(1, "livenessImageBase64*", RedactionUtils.redactString(3, this.livenessImageBase64));
        printer.printString(2, "staticImageBase64*", RedactionUtils.redactString(3, this.staticImageBase64));
        builder.appendString("}");
    }

    @Override
    public boolean readField(MessageReader reader, MinimizableView context, int fieldNumber) throws IOException {
        switch(fieldNumber) {
            case 1: {
                // Strings are stored as read, with no Base64 check.
                this.livenessImageBase64 = reader.readString();
                return true;
            }
            case 2: {
                this.staticImageBase64 = reader.readString();
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        this.appendFields(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
