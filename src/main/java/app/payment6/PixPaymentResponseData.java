/*
 * Adds two optional strings to PaymentOrderResponse: qrCodeImage as number 2 and qrCodeData as
 * number 3. writeTo either passes the write to the parent for another class, or emits type id 1482
 * and calls writeFields. writeFields writes the parent's fields, then 2, then 3. appendTo prints
 * them in the same order after the parent's part, and readField stores either number.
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

public final class PixPaymentResponseData extends PaymentOrderResponse {
    public String qrCodeData;
    public String qrCodeImage;

    @Override
    public final boolean hasRequiredFields() {
        return true;
    }

    @Override
    public final int getId() {
        return 1482;
    }

    @Override
    public final void writeTo(TaggedHolder out, boolean withTypes, Class cls) throws IOException {
        // Writing as another class goes wholly to the parent; 1482 is not emitted.
        if (cls != null && !cls.equals(PixPaymentResponseData.class)) {
            super.writeTo(out, withTypes, cls);
            return;
        }
        out.writeUInt32Field(1, 1482);
        writeFields(out, withTypes, cls);
    }

    @Override
    public final void writeFields(TaggedHolder out, boolean withTypes, Class cls) throws IOException {
        // Only when cls ends up null are the two QR fields added after the parent's.
        if (cls == null || cls.equals(PixPaymentResponseData.class)) {
            cls = null;
        }
        super.writeFields(out, withTypes, cls);
        if (cls == null) {
            {
                String str = this.qrCodeImage;
                if (str != null) {
                    out.writeStringField(2, str);
                }

            }
            String str = this.qrCodeData;
            if (str != null) {
                out.writeStringField(3, str);
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("PixPaymentResponseData{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }

        super.appendTo(textBuilder, strategy);
        FieldPrinter printer = MessageFormatter.createPrinter(textBuilder, ", ", textBuilder, strategy);
        {
            // Both QR fields pass 1 as the first argument to redactString.
            Object valueRedact1 = RedactionUtils.redactString(1, this.qrCodeImage);
            printer.stringField(2, "qrCodeImage", valueRedact1);
        }
        Object valueRedact1 = RedactionUtils.redactString(1, this.qrCodeData);
        printer.stringField(3, "qrCodeData", valueRedact1);
        textBuilder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int i) throws IOException {
        // 2 sets the image and 3 sets the data; any other number returns false.
        if (i != 2) {
            if (i != 3) {
                return false;
            }
            this.qrCodeData = reader.readString();
        } else {
            this.qrCodeImage = reader.readString();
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
