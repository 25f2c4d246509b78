/*
 * Serializes and prints a message with id 1490 that adds no fields to its parent
 * PaymentAccountRequestData. writeTo writes the id as field 1 and then calls writeFields, which
 * passes everything on to the parent's writeFields; appendTo wraps the parent's text in its own
 * name.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import java.io.IOException;
import proto.MessageReader;
import text.TextBuilder;

public final class ApplePayAccountRequestData extends PaymentAccountRequestData {
    @Override // app.payment6.PaymentAccountRequestData
    public final void writeFields(TaggedHolder taggedHolder, boolean z, Class cls) throws IOException {
        // A cls naming this exact class is cleared, so the parent receives null, the same value a
        // plain full write uses.
        if (cls != null && cls.equals(ApplePayAccountRequestData.class)) {
            cls = null;
        }
        super.writeFields(taggedHolder, z, cls);
    }

    @Override // app.payment6.PaymentAccountRequestData, proto.ProtoMessage
    public final boolean hasFixedSize() {
        return true;
    }

    @Override // app.payment6.PaymentAccountRequestData, proto.ProtoMessage
    public final int getId() {
        return 1490;
    }

    @Override // app.payment6.PaymentAccountRequestData, proto.ProtoMessage
    public final void writeTo(TaggedHolder taggedHolder, boolean z, Class cls) throws IOException {
        // Only a null cls or this class writes id 1490 here; any other class, such as the parent,
        // is handed to the parent's writeTo instead.
        if (cls == null || cls.equals(ApplePayAccountRequestData.class)) {
            taggedHolder.writeUInt32Field(1, 1490);
            writeFields(taggedHolder, z, cls);
        } else {
            super.writeTo(taggedHolder, z, cls);
        }
    }

    @Override // app.payment6.PaymentAccountRequestData, proto.ProtoMessage
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("ApplePayAccountRequestData{");
        // A ready strategy cuts the body short, giving "ApplePayAccountRequestData{..}".
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        // When not ready, the output reads
        // "ApplePayAccountRequestData{PaymentAccountRequestData{}}".
        super.appendTo(textBuilder, strategy);
        textBuilder.appendString("}");
    }

    @Override // app.payment6.PaymentAccountRequestData, proto.ProtoMessage
    public final boolean mergeFrom(MessageReader messageReader, MinimizableView minimizableView, int i) {
        // Returns false for every field number, since writeFields adds no fields of its own.
        return false;
    }

    @Override // app.payment6.PaymentAccountRequestData
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
