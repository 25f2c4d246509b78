/*
 * Holds a point as two required doubles and moves it through the shared message contract. writeTo
 * emits the type id 1242 under field number 1, then latitude and longitude as double fields 1 and
 * 2. mergeField fills the fields back one tag at a time, and appendTo renders them for logs
 * through RedactionUtils. toString reuses appendTo with the default strategy.
 */
package app.messages;

import app.holder2.TaggedHolder;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import app.policy.Strategy;
import text.TextBuilder;

public final class ApiGeoPoint
        implements ProtoMessage {
    public Double latitude;
    public Double longitude;

    @Override
    public final boolean isInitialized() {
        // Mirrors the checks in writeTo: a point with either coordinate null would make writeTo
        // throw MissingFieldException.
        return latitude != null && longitude != null;
    }

    @Override
    public final int getId() {
        return 1242;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean useHolder, Class messageClass)
            throws IOException {
        // Any target class other than ApiGeoPoint itself is rejected; a null target means write as
        // this class.
        if (messageClass != null && !messageClass.equals(ApiGeoPoint.class)) {
            throw new RuntimeException(
                    FormatUtil.concat(String.valueOf(ApiGeoPoint.class), " does not extends ", String.valueOf(messageClass))
            );
        }
        output.writeUInt32Field(1, 1242);

        Class classRestriction = messageClass != null && messageClass.equals(ApiGeoPoint.class) ? null : messageClass;
        if (classRestriction != null) {
            return;
        }
        if (latitude == null) {
            throw new MissingFieldException("ApiGeoPoint", "latitude");
        }
        output.writeDoubleField(1, latitude);
        if (longitude == null) {
            throw new MissingFieldException("ApiGeoPoint", "longitude");
        }
        output.writeDoubleField(2, longitude);
    }

    @Override
    public final void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("ApiGeoPoint{");
        // When the strategy reports ready, the output stops at "ApiGeoPoint{..}" with no field
        // values.
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        int indent = 5;
        FieldPrinter printer = new FieldPrinter(indent, builder, strategy);
        // The asterisk marks the fields that isInitialized requires.
        printer.addValue("latitude*", 1, RedactionUtils.redactValue(1, latitude));
        printer.addValue("longitude*", 2, RedactionUtils.redactValue(1, longitude));
        builder.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader messageReader, MinimizableView minimizableView, int tag)
            throws ProtoException {
        switch (tag) {
            case 1:
                latitude = messageReader.readDouble();
                return true;
            case 2:
                longitude = messageReader.readDouble();
                return true;
            default:
                // Unknown tags return false and leave both coordinates untouched.
                return false;
        }
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
