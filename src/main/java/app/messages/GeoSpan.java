/*
 * Encodes a pair of required doubles, latitude and longitude, as message id 1243. writeTo writes
 * the id, then latitude as field 1 and longitude as field 2, throwing MissingFieldException for
 * the first one that is null. readField stores field 1 into latitude and field 2 into longitude.
 * appendTo prints both, each marked with an asterisk as required.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class GeoSpan implements ProtoMessage {
    @Override
    public final int getId() {
        return 1243;
    }

    /**
     * Boxed so that null can mean unset; a value of 0.0 is still written.
     */
    public Double latitude;

    public Double longitude;

    @Override
    public final boolean isInitialized() {
        // Both coordinates must be set; one alone is not enough.
        return this.latitude != null && this.longitude != null;
    }

    @Override
    public final void writeTo(TaggedHolder taggedHolder, boolean writeTypeInfo, Class superClass) throws IOException {
        if (superClass == null || superClass.equals(GeoSpan.class)) {
            taggedHolder.writeUInt32Field(1, 1243);
            Class superClass2 = (superClass == null || !superClass.equals(GeoSpan.class)) ? superClass : null;
            if (superClass2 == null) {
                Double d = this.latitude;
                // latitude is checked and written first, so when both are missing the exception
                // names "latitude".
                if (d != null) {
                    taggedHolder.writeDoubleField(1, d);
                    Double d2 = this.longitude;
                    if (d2 != null) {
                        taggedHolder.writeDoubleField(2, d2);
                        return;
                    }
                    // When only longitude is missing, the id and latitude are already in
                    // taggedHolder as this is thrown.
                    throw new MissingFieldException("ApiGeoSpan", "longitude");
                }
                throw new MissingFieldException("ApiGeoSpan", "latitude");
            }
            return;
        }
        // Any non-null superClass other than GeoSpan ends up here.
        throw new RuntimeException(FormatUtil.concat(String.valueOf(GeoSpan.class), " does not extends ", String.valueOf(superClass)));
    }

    @Override
    public final void appendTo(TextBuilder sb, Strategy strategy) {
        sb.appendString("ApiGeoSpan{");
        if (strategy.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, sb, strategy);
        fieldPrinter.printValue("latitude*", 1, RedactionUtils.redactValue(1, this.latitude));
        fieldPrinter.printValue("longitude*", 2, RedactionUtils.redactValue(1, this.longitude));
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) throws ProtoException {
        if (i != 1) {
            if (i != 2) {
                // Numbers other than 1 and 2 return false for the caller to handle.
                return false;
            }
            this.longitude = messageReader.readDouble();
        } else {
            this.latitude = messageReader.readDouble();
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
