/*
 * Adds no fields of its own to PaymentAccountResponse and contributes only type id 1656 and its
 * own name in text output. writeTo writes the id as field 1 and then calls writeFields, which
 * passes the whole field write to the superclass. toString renders through appendTo with
 * Strategy.DEFAULT.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import java.io.IOException;
import app.policy.Strategy;
import text.TextBuilder;
import bindings.MinimizableView;
import proto.MessageReader;

public final class ApplePayStripeAccountResponseData extends PaymentAccountResponse {
    
    public ApplePayStripeAccountResponseData() {
    }

    @Override
    public final void writeFields(TaggedHolder output, boolean typed, Class stopAfterMessageType) throws IOException {
        // A stop class equal to this class is cleared to null, so the superclass writes all of its
        // fields; any other class passes through unchanged.
        super.writeFields(output, typed, stopAfterMessageType != null && stopAfterMessageType.equals(ApplePayStripeAccountResponseData.class) ? null : stopAfterMessageType);
        
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final int getId() {
        return 1656;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean typed, Class stopAfterMessageType) throws IOException {
        // A stop class other than null or this class hands the whole write to the superclass, and
        // id 1656 is then not written at all.
        if(stopAfterMessageType != null && !stopAfterMessageType.equals(ApplePayStripeAccountResponseData.class)) {
            super.writeTo(output, typed, stopAfterMessageType);
        } else {
            output.writeUInt32Field(1, 1656);

            writeFields(output, typed, stopAfterMessageType);
        }
    }

    @Override
    public final void appendTo(TextBuilder dst, Strategy strategy) {
        dst.appendString("ApplePayStripeAccountResponseData{");
        if(strategy.isReady()) {
            dst.appendString("..}");
        } else {
            super.appendTo(dst, strategy);
            dst.appendString("}");
        }
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView src, int fieldId) {
        // Always false: there are no fields to fill, and super.readField is not called.
        return false;
    }

    @Override
    public final String toString() {
        TextBuilder dst = new TextBuilder();
        appendTo(dst, Strategy.DEFAULT);
        return dst.toString();
    }
}
