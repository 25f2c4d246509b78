/*
 * Asks for places near a point as message 680. The point is required and written as nested group
 * 2. The radius (double field 3) and locale (string field 4) are optional and skipped at their
 * zero or null values. isInitialized and writeTo both hinge on point being set.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Point2;
import app.policy.Strategy;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class NearbyPlacesRequest implements ProtoMessage {

    public Point2 point;

    /**
     * 0.0 means unset and is not written.
     */
    public double radius;

    /**
     * Optional; null writes nothing.
     */
    public String locale;

    public NearbyPlacesRequest() {
    }

    @Override
    public final boolean isInitialized() {
        return (this.point != null);
    }

    @Override
    public final int getId() {
        return 680;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean mini, Class protocol) throws IOException {
        if ((protocol != null) && (!protocol.equals(NearbyPlacesRequest.class))) {
            throw new RuntimeException(FormatUtil.concat(
                String.valueOf(NearbyPlacesRequest.class),
                " does not extends ",
                String.valueOf(protocol)
            ));
        }

        output.writeUInt32Field(1, 680);

        // this overrides the passed protocol
        protocol = null;

        // When this throws, the id has already been passed to output.
        Point2 tmp0 = this.point;
        if (tmp0 == null) {
            throw new MissingFieldException("NearbyPlacesRequest", "point");
        }

        // mini selects Point2.class as the nested protocol; otherwise the reset null is passed on.
        output.writeGroupField(
            2,
            mini,
            (mini ? Point2.class : protocol),
            tmp0
        );

        double tmp1 = this.radius;
        // Both 0.0 and -0.0 compare equal to 0.0d and are skipped. NaN compares unequal and is
        // written.
        if (tmp1 != 0.0d) {
            output.writeDoubleField(3, tmp1);
        }

        String tmp2 = this.locale;
        if (tmp2 != null) {
            output.writeStringField(4, tmp2);
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("NearbyPlacesRequest{");

        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }

        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        // Only point carries *, matching the one required field.
        printer.printMessage(2, "point*", RedactionUtils.redactMessage(this.point));
        printer.printValue("radius", 3, RedactionUtils.redactValue(1, this.radius));
        printer.printText(4, "locale", RedactionUtils.redactString(1, this.locale));

        builder.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, MinimizableView view, int fieldNumber) throws IOException {
        // Each case overwrites its field, so the last value read wins.
        switch (fieldNumber) {
            case 2:
                this.point = ((Point2) reader.readMessage(view));
                break;
            case 3:
                this.radius = reader.readDouble();
                break;
            case 4:
                this.locale = reader.readString();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        final TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
