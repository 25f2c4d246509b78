/*
 * Carries a single required token string. writeTo writes message id 140 under tag 1 and then the
 * token; readField restores the token, and appendTo prints it as "token*" after
 * RedactionUtils.redactString. Without a token, isInitialized is false and writeTo throws
 * MissingFieldException, but only after the id has been written.
 */
package app.messages;

import app.holder2.TaggedHolder;
import printer.FieldPrinter;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import log.redact.RedactionUtils;
import java.io.IOException;
import text.TextBuilder;

public final class AuthenticateRequest implements ProtoMessage {
    public String token;

    @Override
    public final boolean isInitialized() {
        return this.token != null;
    }

    @Override
    public final int getId() {
        return 140;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean ext, Class c) throws IOException {
        Class cls = c;
        if (cls != null && !cls.equals(AuthenticateRequest.class)) {
            throw new RuntimeException(FormatUtil.format(String.valueOf(AuthenticateRequest.class), " does not extends ", String.valueOf(cls)));
        }
        holder.writeUInt32Field(1, getId());
        if (cls == null || cls.equals(AuthenticateRequest.class)) {
            cls = null;
        }
        if (cls == null) {
            String str = this.token;
            if (str == null) {
                throw new MissingFieldException("AuthenticateRequest", "token");
            }
            // The token is written under tag 1, and readField accepts it only at index 1.
            holder.writeStringField(1, str);
        }
    }

    @Override
    public final void appendTo(TextBuilder buffer, Strategy strategy) {
        buffer.appendString("AuthenticateRequest{");
        // A ready strategy skips the token entirely, giving "AuthenticateRequest{..}".
        if (!strategy.isReady()) {
            new FieldPrinter(5, buffer, strategy).printString(1, "token*", RedactionUtils.redactString(2, this.token));
            buffer.appendString("}");
            return;
        }
        // Only the ready case reaches this line, because the branch above returns early.
        buffer.appendString("..}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView minimizableView, int index) throws IOException {
        if (index != 1) {
            return false;
        }
        this.token = reader.readString();
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
