/*
 * Marks a payment account as the Apple Pay kind without adding any fields: writeTo emits type id
 * 1179 under tag 1 and then hands field writing to the parent, while appendTo wraps the parent's
 * text in this type's name.
 */
package app.messages;

import app.holder2.TaggedHolder;
import java.io.IOException;
import app.policy.Strategy;
import text.TextBuilder;

public final class ApiApplePayAccount extends ApiPaymentAccount {
    @Override
    public int getId() {
        return 1179;
    }

    @Override
    public void writeFields(TaggedHolder taggedHolder, boolean bl, Class class_) throws IOException {
        // A target class equal to this type becomes null, the value an exact-type write passes
        // down; any other class goes to the parent unchanged.
        Class class_2 = class_ != null && class_.equals(ApiApplePayAccount.class) ? null : class_;
        super.writeFields(taggedHolder, bl, class_2);
    }

    @Override
    public void writeTo(TaggedHolder taggedHolder, boolean bl, Class class_) throws IOException {
        if (class_ != null && !class_.equals(ApiApplePayAccount.class)) {
            super.writeTo(taggedHolder, bl, class_);
            return;
        }
        taggedHolder.writeUInt32Field(1, 1179);
        this.writeFields(taggedHolder, bl, class_);
    }

    @Override
    public void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("ApiApplePayAccount{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        super.appendTo(textBuilder, strategy);
        textBuilder.appendString("}");
    }

    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
