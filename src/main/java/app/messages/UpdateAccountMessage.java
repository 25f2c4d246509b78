/*
 * Encodes, decodes and prints a message holding one AccountInfo. writeTo rejects foreign targets,
 * writes the id in field 1 and then the account as nested group field 2, throwing
 * MissingFieldException when it is null. Instead of a FieldPrinter, appendTo handles its single
 * field inline: it asks the strategy for a Decision on field 2 and uses it to omit the field,
 * print null, collapse it or format it fully. readField accepts only field 2.
 */
package app.messages;

import format.MessageFormatter;
import java.io.IOException;
import app.policy.Decision;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

/**
 * Message with id 173 that wraps one required AccountInfo in field 2.
 */
public final class UpdateAccountMessage implements ProtoMessage {
    public AccountInfo account;

    @Override
    public final boolean isInitialized() {
        return this.account != null;
    }

    @Override
    public final int getId() {
        return 173;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean writeMode, Class targetClass) throws IOException {
        Class rawClass;
        if (targetClass == null || targetClass.equals(UpdateAccountMessage.class)) {
            rawClass = null;
        } else {
            throw new RuntimeException(FormatUtil.format(String.valueOf(UpdateAccountMessage.class), " does not extends ", String.valueOf(targetClass)));
        }
        holder.writeUInt32Field(1, 173);
        if (rawClass != null) {
            return;
        }
        AccountInfo value = this.account;
        if (value == null) {
            throw new MissingFieldException("UpdateAccountMessage", "account");
        }
        holder.writeGroupField(2, writeMode, (writeMode) ? AccountInfo.class : null, value);
    }

    @Override
    public final void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("UpdateAccountMessage{");
        if (strategy.isReady()) {
            builder.appendString("..}");
        } else {
            // The redacted message, not the raw account, decides both the null check and what is
            // printed.
            ProtoMessage message = RedactionUtils.redactMessage(this.account);
            Decision decision = strategy.forField(2);
            // For example, with a null account and showsNull false, nothing is printed and the
            // output is "UpdateAccountMessage{}". With showsNull true, the output is
            // "UpdateAccountMessage{account*=null}".
            if (!decision.isOmitted() && (message != null || decision.showsNull())) {
                builder.buffer.append("account*");
                builder.appendString("=");
                if (message == null) {
                    builder.appendString("null");
                } else if (decision.isCollapsed()) {
                    builder.appendString("{..}");
                } else {
                    MessageFormatter.appendMessage(message, decision, builder);
                }
            }
            builder.appendString("}");
        }
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int fieldId) {
        // Any number other than 2 returns false.
        boolean read = false;
        if (fieldId == 2) {
            this.account = (AccountInfo) reader.readMessage(view);
            read = true;
        }
        return read;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        this.appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
