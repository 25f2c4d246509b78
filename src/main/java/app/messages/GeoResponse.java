/*
 * A result message holding a success flag and an optional reason, written as tags 10 and 11 after
 * its type number under tag 1. It has no required fields, so isInitialized always returns true.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import proto.MessageReader;
import proto.ProtoMessage;
import format.MessageFormatter;
import printer.FieldPrinter;
import util.FormatUtil;
import bindings.MinimizableView;
import log.redact.RedactionUtils;
import text.TextBuilder;

import java.io.IOException;

public class GeoResponse implements ProtoMessage {

    public boolean succeeded;
    public String reason;

    /**
     * Writes nothing when a different extending class is given. A false flag and a null reason are
     * left out, so they read back as false and null.
     */
    public void writeFieldsTo(TaggedHolder output, boolean writeWhenBackward, Class<?> extendingClass) throws IOException {
        boolean writeFields = extendingClass == null || extendingClass.equals(GeoResponse.class);
        if (writeFields) {
            if (succeeded) {
                output.writeBoolField(10, succeeded);
            }
            if (reason != null) {
                output.writeStringField(11, reason);
            }
        }
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getId() {
        return 685;
    }

    @Override
    public void writeTo(TaggedHolder output, boolean writeWhenBackward, Class<?> extendingClass) throws IOException {
        if(extendingClass == null || extendingClass.equals(GeoResponse.class)) {
            output.writeUInt32Field(1, 685);
            writeFieldsTo(output, writeWhenBackward, extendingClass);
        } else {
            // Any other target class fails at once, since GeoResponse has no parent message to
            // hand it to.
            throw new RuntimeException(FormatUtil.concat(String.valueOf(this.getClass()), " does not extends ", String.valueOf(extendingClass)));
        }
    }

    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("GeoResponse{");
        // When strategy.isReady() returns true, the output stops at "GeoResponse{..}".
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        final FieldPrinter p = new FieldPrinter(5, builder, strategy);
        MessageFormatter.printBool(succeeded, 1, p, 10, "succeeded");
        p.appendString(11, "reason", RedactionUtils.redactString(1, reason));
        builder.appendString("}");
    }

    /**
     * Returns false for tags other than 10 and 11 so the caller knows the field was not consumed.
     * A repeated tag overwrites the earlier value.
     */
    @Override
    public boolean mergeField(MessageReader readBuffer, MinimizableView minimizableView, int tag) throws IOException {
        switch (tag) {
            case 10 : succeeded = readBuffer.readBool(); break;
            case 11 : reason = readBuffer.readString(); break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public String toString() {
        final TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
