/*
 * Adds one optional text field, cvv, as number 2, to PaymentOrderRequest. writeTo hands the write
 * to the parent when asked for another class; otherwise it emits type id 1477 and calls
 * writeFields, which writes the parent's fields before cvv. appendTo prints the parent's part,
 * then cvv redacted, and readField stores only number 2.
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

public final class CardPaymentRequestData extends PaymentOrderRequest {
    public String cvv;

    @Override
    public final boolean hasRequiredFields() {
        return true;
    }

    @Override
    public final int getId() {
        return 1477;
    }

    @Override
    public final void writeTo(TaggedHolder out, boolean withTypes, Class cls) throws IOException {
        // On this path the parent decides what to write and 1477 is not emitted.
        if (cls != null && !cls.equals(CardPaymentRequestData.class)) {
            super.writeTo(out, withTypes, cls);
            return;
        }
        out.writeUInt32Field(1, 1477);
        writeFields(out, withTypes, cls);
    }

    @Override
    public final void writeFields(TaggedHolder out, boolean withTypes, Class cls) throws IOException {
        // A null or own cls becomes null, which makes the parent write its fields and cvv follow;
        // a foreign cls leaves cvv out.
        if (cls == null || cls.equals(CardPaymentRequestData.class)) {
            cls = null;
        }
        super.writeFields(out, withTypes, cls);
        if (cls == null) {
            String str = this.cvv;
            if (str != null) {
                out.writeStringField(2, str);
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("CardPaymentRequestData{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }

        super.appendTo(textBuilder, strategy);
        // cvv passes 3 as the first argument to redactString, like the card fields in
        // CardAccountResponseData, while payment links pass 1.
        MessageFormatter.createPrinter(textBuilder, ", ", textBuilder, strategy)
                .stringField(2, "cvv", RedactionUtils.redactString(3, this.cvv));
        textBuilder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int i) throws IOException {
        // Numbers other than 2 return false; a repeated 2 overwrites cvv.
        if (i != 2) {
            return false;
        }
        this.cvv = reader.readString();
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
