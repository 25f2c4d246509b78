/*
 * Requests geocoding for a point with an optional locale, converting between those fields, a
 * tagged wire form and redacted text. writeTo emits type id 665, then field 2 for the point and
 * field 3 for the locale, and mergeField reads them back.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Point2;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class GeocodeRequest implements ProtoMessage {
    /**
     * Required: writeTo throws MissingFieldException and isInitialized returns false while this is
     * null.
     */
    public Point2 point;

    /**
     * Optional; a null locale is left out of the wire form and of the required checks.
     */
    public String locale;

    @Override
    public final boolean isInitialized() {
        return (this.point != null);
    }

    @Override
    public final int getId() {
        return 665;
    }

    @Override
    public final void writeTo(TaggedHolder m, boolean isWithClass, Class additionalClass) throws IOException {
        // Only this class may be requested; any other class aborts before the type id is written.
        if ((additionalClass != null) && (!additionalClass.equals(GeocodeRequest.class))) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(GeocodeRequest.class), " does not extends ", String.valueOf(additionalClass)));
        }
        m.writeUInt32Field(1, 665);

        if ((additionalClass != null) && (additionalClass.equals(GeocodeRequest.class))) additionalClass = null;

        if (additionalClass != null) return;
        if (point == null) throw new MissingFieldException("GeocodeRequest", "point");
        m.writeMessageField(2, isWithClass, (isWithClass)?Point2.class:null, point);

        if (locale != null) m.writeStringField(3, locale);

    }

    @Override
    public final void appendTo(TextBuilder m, Strategy strategy) {
        m.appendString("GeocodeRequest{");

        if (strategy.isReady()) {
            m.appendString("..}");
            return;
        }

        FieldPrinter f = new FieldPrinter(5, m, strategy);
        // The point label carries an asterisk marking it as required, and its message passes
        // through redactMessage before printing.
        f.printMessage(2, "point*", RedactionUtils.redactMessage(point));

        f.printString(3, "locale", RedactionUtils.redactString(1, locale));

        m.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader r, MinimizableView view, int field) throws IOException {
        switch (field) {
            case 2:
                point = (Point2) r.readMessage(view);
                return true;
            case 3:
                locale = r.readString();
                return true;
            // Numbers other than 2 and 3 return false without reading a value.
            default:
                return false;
        }
    }

    @Override
    public final String toString() {
        final TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }

}
