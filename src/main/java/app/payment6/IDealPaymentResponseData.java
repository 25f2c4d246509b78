/*
 * Adds an optional paymentLink string, number 2, to PaymentOrderResponse. writeTo gives the write
 * to the parent when asked for another class; otherwise it emits type id 2606 and calls
 * writeFields, which writes the parent's fields and then paymentLink. appendTo prints the parent's
 * part and then the redacted link, and readField handles only number 2.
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

public final class IDealPaymentResponseData extends PaymentOrderResponse {
    public String paymentLink;

    @Override
    public final boolean hasRequiredFields() {
        return true;
    }

    @Override
    public final int getId() {
        return 2606;
    }

    @Override
    public final void writeTo(TaggedHolder out, boolean withTypes, Class cls) throws IOException {
        // A foreign class makes the parent do the whole write, and 2606 is not emitted.
        if (cls != null && !cls.equals(IDealPaymentResponseData.class)) {
            super.writeTo(out, withTypes, cls);
            return;
        }
        out.writeUInt32Field(1, 2606);
        writeFields(out, withTypes, cls);
    }

    @Override
    public final void writeFields(TaggedHolder out, boolean withTypes, Class cls) throws IOException {
        // Normalizing to null lets the parent write all of its fields and the link follow; any
        // other class skips the link.
        if (cls == null || cls.equals(IDealPaymentResponseData.class)) {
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
        textBuilder.appendString("IDealPaymentResponseData{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }

        super.appendTo(textBuilder, strategy);
        // The link passes 1 as the first argument to redactString, where cvv and the card fields
        // pass 3.
        MessageFormatter.createPrinter(textBuilder, ", ", textBuilder, strategy)
                .stringField(2, "paymentLink", RedactionUtils.redactString(1, this.paymentLink));
        textBuilder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int i) throws IOException {
        // Only number 2 is stored; everything else returns false.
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
