/*
 * Carries a single required string, variant, as field 1 after the message id 1847. writeTo throws
 * MissingFieldException when variant is null, and isInitialized reports the same condition.
 * parseField fills variant from field 1, and appendFieldsTo prints it with a star to mark it as
 * required.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class FeatureVariantResponse implements ProtoMessage {
    public String variant;

    @Override
    public boolean isInitialized() {
        return variant != null;
    }

    @Override
    public int getId() {
        return 1847;
    }

    @Override
    public void writeTo(TaggedHolder output, boolean asGroup, Class cls) throws IOException {
        if (cls != null && !cls.equals(FeatureVariantResponse.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(FeatureVariantResponse.class), " does not extends ", String.valueOf(cls)));
        }
        output.writeUInt32Field(1, 1847);
        // Here cls is null or this class, so the block below always runs and the null check is
        // always reached.
        if (cls != null && cls.equals(FeatureVariantResponse.class)) cls = null;
        if (cls == null) {
            if (variant == null) {
                throw new MissingFieldException("FeatureVariantResponse", "variant");
            }
            // The variant uses field number 1, the same number the id above was written with.
            output.writeStringField(1, variant);
        }
    }

    @Override
    public void appendFieldsTo(TextBuilder sb, Strategy policy) {
        sb.appendString("FeatureVariantResponse{");
        if (policy.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fp = new FieldPrinter(5, sb, policy);
        {
            fp.printStringField(1, "variant*", RedactionUtils.redactString(1, variant));
        }
        sb.appendString("}");
    }

    @Override
    public boolean parseField(MessageReader reader, MinimizableView view, int fieldId) throws IOException {
        switch (fieldId) {
            case 1: {
                // A second field 1 replaces the earlier value. An empty string still counts as set
                // for isInitialized.
                variant = reader.readString();
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendFieldsTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
