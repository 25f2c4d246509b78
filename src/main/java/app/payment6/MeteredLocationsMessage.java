/*
 * Message holding a list of Location2 entries under type id 32. writeTo writes the id as field 1
 * and then each location as a group in field 2. readField adds one location for each field-2
 * occurrence, creating the list on first use. appendTo prints the class label, shortened when the
 * strategy reports ready, and toString runs it with the default strategy.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import java.util.ArrayList;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.ProtoMessage;

public final class MeteredLocationsMessage implements ProtoMessage {

    /**
     * Null until a field 2 is read or it is assigned; null and empty both write no locations.
     */
    public ArrayList<Location2> locations;

    @Override
    public final boolean isPacked() {
        return true;
    }

    @Override
    public final int getId() {
        return 32;
    }

    @Override
    public final void writeTo(final TaggedHolder out, final boolean explicitGroup, final Class extendsClass) throws IOException {
        // Any extends filter other than null or this exact class throws, because there is no
        // parent message to delegate to.
        if (extendsClass != null && !extendsClass.equals(MeteredLocationsMessage.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(MeteredLocationsMessage.class), " does not extends ", String.valueOf(extendsClass)));
        }
        out.writeUInt32Field(1, 32);
        // After the check above this is always null, so the locations are always written.
        final Class actualExtends = extendsClass != null && extendsClass.equals(MeteredLocationsMessage.class) ? null : extendsClass;
        if (actualExtends == null) {
            if (locations != null) {
                for (final Location2 o : locations) {
                    out.writeGroupField(2, explicitGroup, explicitGroup ? Location2.class : null, o);
                }
            }
        }
    }

    @Override
    public final void appendTo(final TextBuilder sb, final Strategy shadowable) {
        sb.appendString("MeteredLocationsMessage{");
        // A ready strategy prints only the label and '..}', skipping the list.
        if (shadowable.isReady()) {
            sb.appendString("..}");
            return;
        }
        new FieldPrinter(5, sb, shadowable).appendField("locations", RedactionUtils.redactMessages(locations), 2);
        sb.appendString("}");
    }

    @Override
    public final boolean readField(final MessageReader in, final MinimizableView map, final int field) {
        switch (field) {
            case 2:
                if (locations == null) {
                    locations = new ArrayList();
                }
                locations.add((Location2) in.readMessage(map));
                break;
            default:
                // Unknown fields return false so the caller can treat them as not consumed.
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

}
