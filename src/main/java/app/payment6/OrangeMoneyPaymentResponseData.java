/*
 * Adds an optional paymentLink string, number 2, to PaymentOrderResponse. writeTo either passes
 * the write to the parent for another class, or emits type id 1932 and then writeFields, which
 * puts the parent's fields before the link. appendTo nests the parent's part before the redacted
 * link, and readField reads only number 2.
 */
package app.payment6;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import java.io.IOException;
import app.policy.Strategy;
import proto.MessageReader;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;

public final class OrangeMoneyPaymentResponseData extends PaymentOrderResponse {
    public String paymentLink;

    @Override
    public final boolean hasRequiredFields() {
        return true;
    }

    @Override
    public final int getId() {
        return 1932;
    }

    @Override
    public final void writeTo(TaggedHolder out, boolean withTypes, Class cls) throws IOException {
        // Asked to write as another class, the parent handles it all and 1932 is not emitted.
        if (cls != null && !cls.equals(OrangeMoneyPaymentResponseData.class)) {
            super.writeTo(out, withTypes, cls);
            return;
        }
        out.writeUInt32Field(1, 1932);
        writeFields(out, withTypes, cls);
    }

    @Override
    public final void writeFields(TaggedHolder out, boolean withTypes, Class cls) throws IOException {
        // A null or own cls becomes null, so the parent writes its fields and the link follows; a
        // foreign cls leaves the link out.
        if (cls == null || cls.equals(OrangeMoneyPaymentResponseData.class)) {
            cls = null;
        }
        super.writeFields(out, withTypes, cls);
        if (cls == null) {
            String str = this.paymentLink;
            if (str != null) {
                out.writeStringField(2, str);
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("OrangeMoneyPaymentResponseData{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }

        super.appendTo(textBuilder, strategy);
        // Passes ", " as the separator argument to the printer, after the parent's part has been
        // appended.
        MessageFormatter.createPrinter(textBuilder, ", ", textBuilder, strategy)
                .stringField(2, "paymentLink", RedactionUtils.redactString(1, this.paymentLink));
        textBuilder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int i) throws IOException {
        // Number 2 is the only field read here; others return false and leave the link unchanged.
        if (i != 2) {
            return false;
        }
        this.paymentLink = reader.readString();
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
