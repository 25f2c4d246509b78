/*
 * Adds type id 1389 on top of WalletTopUpRequest and reuses the parent's fields for both writing
 * and text output.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import text.TextBuilder;

import java.io.IOException;

public final class ApiWalletMtnTopUpRequest extends WalletTopUpRequest {
    @Override
    public final void writeFields(TaggedHolder writer, boolean i, Class messageFieldClass) throws IOException {
        // Maps this subclass to null before delegating, so the parent receives the same argument
        // as in a plain write.
        if (messageFieldClass != null && messageFieldClass.equals(ApiWalletMtnTopUpRequest.class)) {
            messageFieldClass = null;
        }
        super.writeFields(writer, i, messageFieldClass);
    }

    @Override
    public final int getId() {
        return 1389;
    }

    @Override
    public final void writeTo(TaggedHolder writer, boolean i, Class messageFieldClass) throws IOException {
        // For null or this class, the subclass id goes first and writeFields then adds the
        // inherited fields. For example, writeTo(w, i, null) emits 1389 followed by the parent's
        // fields.
        if (messageFieldClass == null || messageFieldClass.equals(ApiWalletMtnTopUpRequest.class)) {
            // Field 1 carries the message type id.
            writer.writeUInt32Field(1, 1389);
            writeFields(writer, i, messageFieldClass);
            return;
        }
        // Any other class, such as the parent type, is left to the parent's writeTo.
        super.writeTo(writer, i, messageFieldClass);
    }

    @Override
    public final void appendTo(TextBuilder message, Strategy strategy) {
        message.appendString("ApiWalletMtnTopUpRequest{");
        if (strategy.isReady()) {
            message.appendString("..}");
            return;
        }
        // Output looks like "ApiWalletMtnTopUpRequest{", then the parent's text, then "}".
        super.appendTo(message, strategy);
        message.appendString("}");
    }

    @Override
    public final String toString() {
        TextBuilder message = new TextBuilder();
        appendTo(message, Strategy.DEFAULT);
        return message.toString();
    }
}
