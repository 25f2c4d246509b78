/*
 * Message holding a list of EntityId entries under type id 41. writeTo writes the id as field 1
 * and then each entry as a group in field 2. readField rebuilds the list by adding one entry for
 * each field-2 occurrence. appendTo prints a fixed label that is cut short when the strategy
 * reports ready, and toString runs it with the default strategy.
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

public final class ItemIdListMessage implements ProtoMessage {

    /**
     * Null until the first field 2 is read or it is assigned; a null list and an empty list both
     * write no entries.
     */
    public ArrayList<EntityId> items;

    @Override
    public final boolean isPacked() {
        return true;
    }

    @Override
    public final int getId() {
        return 41;
    }

    @Override
    public final void writeTo(final TaggedHolder out, final boolean explicitGroup, final Class extendsClass) throws IOException {
        // Only null or this exact class is accepted as the extends filter; any other class throws
        // instead of being handed to a parent.
        if (extendsClass != null && !extendsClass.equals(ItemIdListMessage.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ItemIdListMessage.class), " does not extends ", String.valueOf(extendsClass)));
        }
        out.writeUInt32Field(1, 41);
        // After the check above this is always null, so the entries are always written.
        final Class actualExtends = extendsClass != null && extendsClass.equals(ItemIdListMessage.class) ? null : extendsClass;
        if (actualExtends == null) {
            if (items != null) {
                for (final EntityId o : items) {
                    out.writeGroupField(2, explicitGroup, explicitGroup ? EntityId.class : null, o);
                }
            }
        }
    }

    @Override
    public final void appendTo(final TextBuilder sb, final Strategy shadowable) {
        sb.appendString("PUIDList{");
        if (shadowable.isReady()) {
            sb.appendString("..}");
            return;
        }
        new FieldPrinter(5, sb, shadowable).appendField("items", RedactionUtils.redactMessages(items), 2);
        sb.appendString("}");
    }

    @Override
    public final boolean readField(final MessageReader in, final MinimizableView map, final int field) {
        switch (field) {
            case 2:
                // The list is created on first use, so a message with no field 2 keeps it null.
                if (items == null) {
                    items = new ArrayList();
                }
                items.add((EntityId) in.readMessage(map));
                break;
            default:
                // Returning false tells the reader this field was not consumed here.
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
