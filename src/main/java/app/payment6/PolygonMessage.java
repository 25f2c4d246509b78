/*
 * Area subtype that adds a list of Point2 entries under message id 29. writeTo either hands a
 * foreign extends class to the parent, or writes id 29 in field 1 and then calls writeFields.
 * writeFields writes the parent's fields before the points in field 2. readField consumes only
 * field 2 and returns false for every other field. appendTo prints the parent's text followed by
 * the points.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import format.MessageFormatter;
import java.io.IOException;
import java.util.ArrayList;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;
import proto.MessageReader;

public final class PolygonMessage extends Area {

    public ArrayList<Point2> points;

    @Override
    public final void writeFields(final TaggedHolder out, final boolean explicitGroup, final Class extendsClass) throws IOException {
        // This class as the filter is treated as no filter, so the parent gets null and writes its
        // own fields; any other class is passed up unchanged and the points below are skipped.
        final Class actualExtends = extendsClass != null && extendsClass.equals(PolygonMessage.class) ? null : extendsClass;
        super.writeFields(out, explicitGroup, actualExtends);
        if (actualExtends == null) {
            if (points != null) {
                for (final Point2 o : points) {
                    out.writeGroupField(2, explicitGroup, explicitGroup ? Point2.class : null, o);
                }
            }

        }
    }

    @Override
    public final boolean isPacked() {
        return true;
    }

    @Override
    public final int getId() {
        return 29;
    }

    @Override
    public final boolean readField(final MessageReader in, final MinimizableView map, final int field) {
        switch (field) {
            case 2:
                if (points == null) {
                    points = new ArrayList();
                }
                points.add((Point2) in.readMessage(map));
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        final TextBuilder sb = new TextBuilder();
        appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }

    @Override
    public final void appendTo(final TextBuilder sb, final Strategy shadowable) {
        sb.appendString("Polygon{");
        // A ready strategy prints only the name and '..}', so the parent's fields are skipped too.
        if (shadowable.isReady()) {
            sb.appendString("..}");
            return;
        }
        super.appendTo(sb, shadowable);
        MessageFormatter.appendSeparator(sb, ", ", sb, shadowable).appendField("points", RedactionUtils.redactMessages(points), 2);
        sb.appendString("}");
    }

    @Override
    public final void writeTo(final TaggedHolder out, final boolean explicitGroup, final Class extendsClass) throws IOException {
        // A different class goes to Area.writeTo rather than throwing, and id 29 is not written on
        // that path.
        if (extendsClass != null && !extendsClass.equals(PolygonMessage.class)) {
            super.writeTo(out, explicitGroup, extendsClass);
        } else {
            out.writeUInt32Field(1, 29);
            writeFields(out, explicitGroup, extendsClass);
        }
    }
}
