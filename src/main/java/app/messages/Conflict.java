/*
 * Holds two required strings, a company name and a profile type, as a message with type id 179.
 * writeTo emits the id under field number 1 and the strings as fields 2 and 3, mergeField reads
 * them back by tag, and appendTo renders them for logs with both marked as required.
 */
package app.messages;

import app.holder2.TaggedHolder;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import app.policy.Strategy;
import text.TextBuilder;

public final class Conflict
        implements ProtoMessage {
    public String companyName;
    public String profileType;

    @Override
    public final boolean isInitialized() {
        // Both strings must be non-null, matching the checks writeTo makes before each write.
        return companyName != null && profileType != null;
    }

    @Override
    public final int getId() {
        return 179;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean useHolder, Class messageClass) throws IOException {
        // Any target other than Conflict itself throws; null means this class.
        if (messageClass != null && !messageClass.equals(Conflict.class)) {
            throw new RuntimeException(
                    FormatUtil.concat(String.valueOf(Conflict.class), " does not extends ", String.valueOf(messageClass))
            );
        }
        output.writeUInt32Field(1, 179);
        Class classRestriction = messageClass != null && messageClass.equals(Conflict.class) ? null : messageClass;
        if (classRestriction != null) {
            return;
        }
        // Checking and writing alternate, so a null profileType throws only after companyName has
        // been written.
        if (companyName == null) throw new MissingFieldException("Conflict", "companyName");
        output.writeStringField(2, companyName);
        if (profileType == null) throw new MissingFieldException("Conflict", "profileType");
        output.writeStringField(3, profileType);
    }

    @Override
    public final void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("Conflict{");
        // A ready strategy yields just "Conflict{..}".
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.addString(2, "companyName*", RedactionUtils.redactString(1, companyName));
        printer.addString(3, "profileType*", RedactionUtils.redactString(1, profileType));
        builder.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader messageReader, MinimizableView minimizableView, int tag) throws IOException {
        switch (tag) {
            case 2:
                companyName = messageReader.readString();
                return true;

            case 3:
                profileType = messageReader.readString();
                return true;

            default:
                // Other tags return false and leave both strings unchanged.
                return false;
        }
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
