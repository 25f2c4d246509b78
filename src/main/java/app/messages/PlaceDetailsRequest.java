/*
 * Requests details for one place, given a required place id and an optional locale and session
 * token, converted to and from numbered string fields under message id 672. writeTo throws
 * MissingFieldException when placeId is null, then writes placeId, locale and sessionToken as
 * fields 2 to 4, skipping null optional ones. readField stores one string per call, overwriting
 * any earlier value for the same field.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import text.TextBuilder;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import util.FormatUtil;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.ProtoMessage;
import proto.MissingFieldException;
import java.io.IOException;

public final class PlaceDetailsRequest implements ProtoMessage {
    public String locale;
    public String placeId;
    public String sessionToken;

    @Override
    public final boolean isComplete() {
        return this.placeId != null;
    }

    @Override
    public final int getId() {
        return 672;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean nestedMessage, Class constraint) throws IOException {
        // Only null or this class is accepted; anything else throws RuntimeException naming both
        // classes.
        if (constraint == null || constraint.equals(PlaceDetailsRequest.class)) {
            constraint = null;
        } else {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(PlaceDetailsRequest.class), " does not extends ", String.valueOf(constraint)));
        }
        holder.writeUInt32Field(1, 672);
        if (constraint != null) {
            return;
        }
        // The check comes after the id is written, so the holder has already received it when this
        // throws.
        if (this.placeId == null) {
            throw new MissingFieldException("PlaceDetailsRequest", "placeId");
        }
        holder.writeStringField(2, this.placeId);
        if (this.locale != null) {
            holder.writeStringField(3, this.locale);
        }
        if (this.sessionToken != null) {
            holder.writeStringField(4, this.sessionToken);
        }
    }

    @Override
    public final void toDebugString(TextBuilder sb, Strategy strategy) {
        sb.appendString("PlaceDetailsRequest{");
        if (strategy.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, sb, strategy);
        // The asterisk marks placeId as the member isComplete requires.
        fieldPrinter.printStringField(2, "placeId*", RedactionUtils.redactString(1, this.placeId));
        fieldPrinter.printStringField(3, "locale", RedactionUtils.redactString(1, this.locale));
        fieldPrinter.printStringField(4, "sessionToken", RedactionUtils.redactString(2, this.sessionToken));
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int fieldNumber) throws IOException {
        if (fieldNumber == 2) {
            this.placeId = reader.readString();
        } else if (fieldNumber == 3) {
            this.locale = reader.readString();
        } else if (fieldNumber != 4) {
            // Any number outside 2 to 4 returns false without reading.
            return false;
        } else {
            this.sessionToken = reader.readString();
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        toDebugString(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
