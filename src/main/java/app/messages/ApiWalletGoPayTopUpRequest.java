/*
 * Adds an optional return link, field number 6, to the fields of WalletTopUpRequest, and writes
 * itself under type id 1359 when asked for its own class or for none. Writing, merging and text
 * output each run the parent's part first and then add the link.
 */
package app.messages;

import app.holder2.TaggedHolder;
import bindings.MinimizableView;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import app.policy.Strategy;
import text.TextBuilder;

public final class ApiWalletGoPayTopUpRequest
        extends WalletTopUpRequest {
    public String returnLink;

    @Override
    public final void writeFields(TaggedHolder output, boolean useHolder, Class messageClass)
            throws IOException {
        // For this class or none, the parent gets null and writes all its fields. For any other
        // class, the parent gets that class and this method stops after it, so the link is written
        // only for this class.
        Class classRestriction = messageClass != null && messageClass.equals(ApiWalletGoPayTopUpRequest.class) ? null : messageClass;
        super.writeFields(output, useHolder, classRestriction);
        if (classRestriction != null) {
            return;
        }
        if (returnLink != null) {
            output.writeStringField(6, returnLink);
        }
    }

    @Override
    public final int getId() {
        return 1359;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean useHolder, Class messageClass)
            throws IOException {
        if (messageClass == null || messageClass.equals(ApiWalletGoPayTopUpRequest.class)) {
            output.writeUInt32Field(1, 1359);
            writeFields(output, useHolder, messageClass);
            return;
        }
        // Other target classes are left to the parent's writeTo.
        super.writeTo(output, useHolder, messageClass);
    }

    @Override
    public final void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("ApiWalletGoPayTopUpRequest{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        super.appendTo(builder, strategy);
        MessageFormatter.appendAndCreatePrinter(builder, ", ", builder, strategy).addString(6, "returnLink", RedactionUtils.redactString(1, returnLink));
        builder.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader messageReader, MinimizableView minimizableView, int tag)
            throws IOException {
        // Tag 6 is handled here; every other tag goes to the parent.
        if (tag == 6) {
            returnLink = messageReader.readString();
            return true;
        }
        return super.mergeField(messageReader, minimizableView, tag);
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
