/*
 * Wraps one required User message on tag 3, under message id 138. writeTo emits the id and then
 * the user, throwing MissingFieldException when the user is null, and readField accepts only tag
 * 3. describe prints the user according to the strategy's decision for index 3.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Decision;
import app.policy.Strategy;
import java.io.IOException;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import bindings.MinimizableView;

public final class UpdateProfileRequest implements ProtoMessage {

    public User user;

    @Override
    public final boolean isInitialized() {
        return this.user != null;
    }

    @Override
    public final int getId() {
        return 138;
    }

    @Override
    public final void writeTo(final TaggedHolder holder, final boolean shallow, Class schema) throws IOException {
        // Any schema other than this class is refused before writing; this class as the schema
        // then counts as no schema.
        if (schema != null && !schema.equals(UpdateProfileRequest.class)) {
            throw new RuntimeException(util.FormatUtil.concat(String.valueOf(UpdateProfileRequest.class), " does not extends ", String.valueOf(schema)));
        }
        holder.writeUInt32Field(1, 138);
        if (schema != null && schema.equals(UpdateProfileRequest.class)) {
            schema = null;
        }
        if (schema == null) {
            if (this.user == null) {
                throw new MissingFieldException("UpdateProfileRequest", "user");
            }
            // The class argument is null whatever shallow is, so the nested writer is given no
            // type here.
            holder.writeGroupField(3, shallow, null, this.user);
        }
    }

    @Override
    public final void describe(final TextBuilder buffer, final Strategy strategy) {
        buffer.appendString("UpdateProfileRequest{");
        if (strategy.isReady()) {
            buffer.appendString("..}");
            return;
        }
        final ProtoMessage value = log.redact.RedactionUtils.redactMessage(this.user);
        final Decision decision = strategy.forIndex(3);
        // The user is printed only when the decision is not allowed and there is either a value or
        // a denied decision. A null value then shows as "null", an undecided decision as "{..}",
        // and otherwise the nested message is printed.
        if (!decision.isAllowed() && (value != null || decision.isDenied())) {
            buffer.buffer.append("user*");
            buffer.appendString("=");
            if (value == null) {
                buffer.appendString("null");
            } else if (decision.isUndecided()) {
                buffer.appendString("{..}");
            } else {
                format.MessageFormatter.printNested(value, decision, buffer);
            }
        }
        buffer.appendString("}");
    }

    @Override
    public final boolean readField(final MessageReader reader, final MinimizableView view, final int tag) {
        if (tag == 3) {
            this.user = (User) reader.readMessage(view);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        final TextBuilder buffer = new TextBuilder();
        this.describe(buffer, Strategy.DEFAULT);
        return buffer.toString();
    }
}
