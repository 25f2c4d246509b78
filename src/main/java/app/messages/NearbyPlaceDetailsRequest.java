/*
 * A request naming a place by placeId, with an optional locale, written as string tags 2 and 3
 * after its type number under tag 1. placeId is required: isInitialized checks it, and writeTo
 * throws MissingFieldException without it.
 */
package app.messages;

import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import app.holder2.TaggedHolder;
import printer.FieldPrinter;
import util.FormatUtil;
import bindings.MinimizableView;
import log.redact.RedactionUtils;
import text.TextBuilder;

import java.io.IOException;

public final class NearbyPlaceDetailsRequest implements ProtoMessage {

    /**
     * Required. A null value leaves the message uninitialized and makes writeTo throw.
     */
    public String placeId;
    public String locale;

    @Override
    public boolean isInitialized() {
        return placeId != null;
    }

    @Override
    public int getId() {
        return 682;
    }

    @Override
    public void writeTo(TaggedHolder output, boolean writeWhenBackward, Class<?> extendingClass) throws IOException {
        if (extendingClass == null || extendingClass.equals(NearbyPlaceDetailsRequest.class)) {
            boolean writeFields = extendingClass == null || extendingClass.equals(NearbyPlaceDetailsRequest.class);
            // Written before the placeId check, so a throw leaves the type number already in
            // output.
            output.writeUInt32Field(1, 682);
            if (writeFields) {
                String placeId = this.placeId;
                if (placeId == null) {
                    throw new MissingFieldException("NearbyPlaceDetailsRequest", "placeId");
                } else {
                    output.writeStringField(2, placeId);
                }
                // Optional; a null locale is simply omitted.
                if (locale != null) {
                    output.writeStringField(3, locale);
                }
            }
        } else {
            // Any other target class is rejected, since this class has no message parent.
            throw new RuntimeException(FormatUtil.concat(String.valueOf(NearbyPlaceDetailsRequest.class), " does not extends ", String.valueOf(extendingClass)));
        }
    }

    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("NearbyPlaceDetailsRequest{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        final FieldPrinter p = new FieldPrinter(5, builder, strategy);
        // The trailing * marks the required field.
        p.appendString(2, "placeId*", RedactionUtils.redactString(1, placeId));
        p.appendString(3, "locale", RedactionUtils.redactString(1, locale));
        builder.appendString("}");
    }

    @Override
    public boolean mergeField(MessageReader readBuffer, MinimizableView minimizableView, int tag) throws IOException {
        switch (tag) {
            case 2 : placeId = readBuffer.readString(); break;
            case 3 : locale = readBuffer.readString(); break;
            default:
                // Unknown tags return false so the caller can handle or skip them.
                return false;
        }
        return true;
    }

    @Override
    public String toString() {
        final TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
