/*
 * Serializes, reads and prints a response message carrying one required boolean, success. writeTo
 * emits the message id 1212 under tag 1 and then success as field 1, throwing
 * MissingFieldException when success is null. readField fills success back from field 1. appendTo
 * builds the text that toString returns, asking the Strategy for a decision on each field.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Decision;
import app.policy.Strategy;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class AddAppFeedbackResponse implements ProtoMessage {
    @Override
    public final int getId() {
        return 1212;
    }

    /**
     * Null means unset: isInitialized reports false and writeTo throws until it holds TRUE or
     * FALSE.
     */
    public Boolean success;

    @Override
    public final boolean isInitialized() {
        return this.success != null;
    }

    @Override
    public final void writeTo(TaggedHolder taggedHolder, boolean writeTypeInfo, Class superClass) throws IOException {
        // Only a null superClass or this class itself is accepted, since nothing extends this
        // final class; any other class falls through to the RuntimeException below.
        if (superClass == null || superClass.equals(AddAppFeedbackResponse.class)) {
            taggedHolder.writeUInt32Field(1, 1212);
            // For both accepted inputs this evaluates to null, so the field-writing branch below
            // runs.
            Class superClass2 = (superClass == null || !superClass.equals(AddAppFeedbackResponse.class)) ? superClass : null;
            if (superClass2 == null) {
                Boolean success = this.success;
                if (success != null) {
                    taggedHolder.writeBoolField(1, success);
                    return;
                }
                // The id has already been written to taggedHolder when this is thrown, so the
                // holder keeps a partial message.
                throw new MissingFieldException("ClientAddAppFeedbackResponse", "success");
            }
            return;
        }
        throw new RuntimeException(FormatUtil.concat(String.valueOf(AddAppFeedbackResponse.class), " does not extends ", String.valueOf(superClass)));
    }

    @Override
    public final void appendTo(TextBuilder sb, Strategy strategy) {
        sb.appendString("ClientAddAppFeedbackResponse{");
        // When isReady() is true the output stops at "ClientAddAppFeedbackResponse{..}" and no
        // field is shown.
        if (strategy.isReady()) {
            sb.appendString("..}");
            return;
        }
        Object redactValue = RedactionUtils.redactValue(1, this.success);
        Decision forIndex = strategy.forIndex(1);
        // success is printed only when the decision is not allowed; appendFieldName's result then
        // chooses between the placeholder "{..}" and the redacted value.
        if (!forIndex.isAllowed()) {
            if (MessageFormatter.appendFieldName(sb.buffer, "success*", sb, "=", forIndex)) {
                sb.appendString("{..}");
            } else {
                sb.appendValue(redactValue);
            }
        }
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) throws ProtoException {
        // Returning false tells the caller that this field number was not consumed.
        if (i != 1) {
            return false;
        }
        this.success = messageReader.readBool();
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
