/*
 * Extends ApiPaymentOrder with two optional strings, a QR code image and the QR code data, written
 * as string fields 17 and 18 after the parent's fields. writeTo emits the id 1184 and then
 * serializeFields for a null target class or this class, and hands any other class to the parent's
 * writeTo. readField takes fields 17 and 18 and passes every other number to the parent.
 */
package app.messages;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class PixPaymentOrder extends ApiPaymentOrder {

    public String qrCodeImage;
    public String qrCodeData;

    @Override
    public void serializeFields(TaggedHolder n, boolean z, Class cls) throws IOException {
        // Null and this class both give null, and any other class is kept. Only null adds fields
        // 17 and 18.
        Class<?> effectiveClass = cls != null && cls.equals(PixPaymentOrder.class) ? null : cls;
        // The parent's fields are written first with the same filtered class.
        super.serializeFields(n, z, effectiveClass);
        if (effectiveClass == null) {
            String str = this.qrCodeImage;
            // Both strings are optional, and each is written only when non-null.
            if (str != null) {
                n.writeStringField(17, str);
            }
            String str2 = this.qrCodeData;
            if (str2 != null) {
                n.writeStringField(18, str2);
            }
        }
    }

    @Override
    public int getId() {
        return 1184;
    }

    @Override
    public void writeTo(TaggedHolder taggedHolder, boolean z, Class cls) throws IOException {
        // A foreign target class writes the message as the parent type, without the id 1184.
        if (cls != null && !cls.equals(PixPaymentOrder.class)) {
            super.writeTo(taggedHolder, z, cls);
            return;
        }
        taggedHolder.writeUInt32Field(1, 1184);
        serializeFields(taggedHolder, z, cls);
    }

    @Override
    public void appendTo(TextBuilder builder, Strategy s) {
        // The printed label is "ApiPixPaymentOrder", and the parent's fields are printed before
        // fields 17 and 18.
        builder.appendString("ApiPixPaymentOrder{");
        if (s.isReady()) {
            builder.appendString("..}");
            return;
        }
        super.appendTo(builder, s);
        FieldPrinter fp = MessageFormatter.beginFields(builder, ", ", builder, s);
        fp.printStringField(17, "qrCodeImage", RedactionUtils.redactString(1, this.qrCodeImage));
        fp.printStringField(18, "qrCodeData", RedactionUtils.redactString(1, this.qrCodeData));
        builder.appendString("}");
    }

    @Override
    public boolean readField(MessageReader r, MinimizableView m, int g) throws IOException {
        // Fields 17 and 18 overwrite any earlier value. Every other number is left to the parent.
        if (g == 17) {
            this.qrCodeImage = r.readString();
        } else if (g != 18) {
            return super.readField(r, m, g);
        } else {
            this.qrCodeData = r.readString();
        }
        return true;
    }

    @Override
    public String toString() {
        TextBuilder tb = new TextBuilder();
        appendTo(tb, Strategy.DEFAULT);
        return tb.toString();
    }
}
