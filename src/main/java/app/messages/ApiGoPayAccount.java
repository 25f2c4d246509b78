/*
 * Serializes and prints a payment account variant that adds no fields of its own. Its only work is
 * to put its own message id 1358 in front of the output and to clear a class filter that names
 * this class, so the parent writes its fields unfiltered.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import text.TextBuilder;

public final class ApiGoPayAccount extends ApiPaymentAccount {
    @Override
    public final void writeFields(TaggedHolder taggedHolder, boolean z, Class cls) throws IOException {
        // A filter naming this class becomes null, so the parent writes all its fields; any other
        // filter passes through unchanged.
        super.writeFields(taggedHolder, z, (cls == null || !cls.equals(ApiGoPayAccount.class)) ? cls : null);
    }

    @Override // proto.ProtoMessage
    public final int getId() {
        return 1358;
    }

    @Override // app.messages.ApiPaymentAccount, proto.ProtoMessage
    public final void writeTo(TaggedHolder taggedHolder, boolean z, Class cls) throws IOException {
        if (cls == null || cls.equals(ApiGoPayAccount.class)) {
            taggedHolder.writeUInt32Field(1, 1358);
            writeFields(taggedHolder, z, cls);
            return;
        }
        super.writeTo(taggedHolder, z, cls);
    }

    @Override // app.messages.ApiPaymentAccount, proto.ProtoMessage
    public final void appendFields(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("ApiGoPayAccount{");
        // A ready strategy prints only the name and '..' and skips the parent's fields.
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        super.appendFields(textBuilder, strategy);
        textBuilder.appendString("}");
    }

    @Override // app.messages.ApiPaymentAccount, proto.ProtoMessage
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendFields(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
