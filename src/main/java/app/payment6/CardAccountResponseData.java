/*
 * Adds two optional text fields, numbers 7 and 8, to PaymentAccountResponse and writes, reads and
 * prints them after the parent's part. writeTo either hands the whole write to the parent when
 * asked to write as another class, or emits type id 1489 and calls writeFields. writeFields writes
 * the parent's fields first and then its own. appendTo places the parent's text inside its own
 * header. readField handles only numbers 7 and 8.
 */
package app.payment6;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import java.io.IOException;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;

public final class CardAccountResponseData extends PaymentAccountResponse {
    public String card3dsUrl;
    public String encrypted3dsPageBody;

    @Override
    public final boolean hasRequiredFields() {
        return true;
    }

    @Override
    public final int getId() {
        return 1489;
    }

    @Override
    public final void writeTo(TaggedHolder out, boolean withTypes, Class cls) throws IOException {
        // For any other class the parent decides what to write, and 1489 is not emitted on this
        // path.
        if (cls != null && !cls.equals(CardAccountResponseData.class)) {
            super.writeTo(out, withTypes, cls);
            return;
        }
        out.writeUInt32Field(1, 1489);
        writeFields(out, withTypes, cls);
    }

    @Override
    public final void writeFields(TaggedHolder out, boolean withTypes, Class cls) throws IOException {
        // Turning this class into null means the parent receives null and 7 and 8 are added
        // afterwards. A cls of some other class skips them.
        if (cls == null || cls.equals(CardAccountResponseData.class)) {
            cls = null;
        }
        // The parent's fields come before 7 and 8 on the wire.
        super.writeFields(out, withTypes, cls);
        if (cls == null) {
            String url = this.card3dsUrl;
            if (url != null) {
                out.writeStringField(7, url);
            }
            String pageBody = this.encrypted3dsPageBody;
            if (pageBody != null) {
                out.writeStringField(8, pageBody);
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("CardAccountResponseData{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }

        super.appendTo(textBuilder, strategy);
        FieldPrinter printer = MessageFormatter.createPrinter(textBuilder, ", ", textBuilder, strategy);
        {
            // Both fields pass 3 as the first argument to redactString, where the address and
            // payment-link text fields pass 1.
            Object valueRedact1 = RedactionUtils.redactString(3, this.card3dsUrl);
            printer.stringField(7, "card3dsUrl", valueRedact1);
        }
        Object valueRedact1 = RedactionUtils.redactString(3, this.encrypted3dsPageBody);
        printer.stringField(8, "encrypted3dsPageBody", valueRedact1);
        textBuilder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int i) throws IOException {
        // Any number other than 7 or 8, the parent's included, returns false without reading.
        if (i != 7) {
            if (i != 8) {
                return false;
            }
            this.encrypted3dsPageBody = reader.readString();
        } else {
            this.card3dsUrl = reader.readString();
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
