/*
 * Serializes, parses and prints a message with id 129 that carries a reset flag and an optional
 * trace string. writeTo checks the requested class, writes the id as field 1, then reset as field
 * 2 and trace as field 3. mergeFrom reads those numbers back, and appendTo prints them.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;

public final class RemoteDisconnect implements ProtoMessage {
    public boolean reset;
    public String trace;

    @Override // proto.ProtoMessage
    public final boolean hasFixedSize() {
        return true;
    }

    @Override // proto.ProtoMessage
    public final int getId() {
        return 129;
    }

    @Override // proto.ProtoMessage
    public final void writeTo(TaggedHolder taggedHolder, boolean z, Class cls) throws IOException {
        // Any cls other than null or this class throws a RuntimeException before anything is
        // written.
        if (cls != null && !cls.equals(RemoteDisconnect.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(RemoteDisconnect.class), " does not extends ", String.valueOf(cls)));
        }
        taggedHolder.writeUInt32Field(1, 129);
        // After the check, cls can only be null or this class, so clearing it means the fields
        // below are always written.
        if (cls != null && cls.equals(RemoteDisconnect.class)) {
            cls = null;
        }
        if (cls == null) {
            boolean z2 = this.reset;
            // A false reset is left out, so on a fresh object a missing field 2 reads back as the
            // default false.
            if (z2) {
                taggedHolder.writeBoolField(2, z2);
            }
            String str = this.trace;
            if (str != null) {
                taggedHolder.writeStringField(3, str);
            }
        }
    }

    @Override // proto.ProtoMessage
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("RemoteDisconnect{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        MessageFormatter.appendBooleanField(this.reset, 1, fieldPrinter, 2, "reset");
        // The trace is passed through redactString with level 1 before printing.
        fieldPrinter.appendString(3, "trace", RedactionUtils.redactString(1, this.trace));
        textBuilder.appendString("}");
    }

    @Override // proto.ProtoMessage
    public final boolean mergeFrom(MessageReader messageReader, MinimizableView minimizableView, int i) throws IOException {
        if (i == 2) {
            this.reset = messageReader.readBool();
            return true;
        }
        // Unknown numbers return false without changing either field.
        if (i != 3) {
            return false;
        }
        this.trace = messageReader.readString();
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
