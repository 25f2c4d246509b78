/*
 * Base message with id 1475 and no fields of its own, extended by ApplePayAccountRequestData and
 * MpesaAccountRequestData. write checks the requested class, writes the id as field 1 and then
 * calls writeFields, which subclasses override to add their own fields after this class's part.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import java.io.IOException;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;

public class PaymentAccountRequestData implements ProtoMessage {
    @Override // proto.ProtoMessage
    public boolean hasFixedSize() {
        return true;
    }

    @Override // proto.ProtoMessage
    public int getId() {
        return 1475;
    }

    // The base type writes no fields of its own.
    public void writeFields(TaggedHolder taggedHolder, boolean z, Class cls) throws IOException {
        if (cls == null || !cls.equals(PaymentAccountRequestData.class)) {
        }
    }

    @Override // proto.ProtoMessage
    public void write(TaggedHolder taggedHolder, boolean z, Class cls) throws IOException {
        // Any cls other than null or this exact class throws, for example with the message "class
        // app.payment6.PaymentAccountRequestData does not extends class app.payment6.RouteLeg".
        if (cls != null && !cls.equals(PaymentAccountRequestData.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
        }
        taggedHolder.writeUInt32Field(1, 1475);
        writeFields(taggedHolder, z, cls);
    }

    @Override // proto.ProtoMessage
    public void describe(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("PaymentAccountRequestData{");
        // A ready strategy yields "PaymentAccountRequestData{..}"; otherwise the braces stay empty
        // because the class has no fields.
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
        } else {
            textBuilder.appendString("}");
        }
    }

    @Override // proto.ProtoMessage
    public boolean mergeFrom(MessageReader messageReader, MinimizableView minimizableView, int i) throws IOException {
        // No field numbers are accepted, so every call returns false.
        return false;
    }

    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
