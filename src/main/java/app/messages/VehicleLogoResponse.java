/*
 * Wraps a list of vehicle logos and converts it to and from numbered fields under message id 911.
 * Each logo is written as its own field 2 and read back one per readField call in arrival order;
 * nothing is required, so isComplete is always true.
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
import java.io.IOException;
import java.util.ArrayList;

public final class VehicleLogoResponse implements ProtoMessage {
    public ArrayList<VehicleLogo> logos;

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final int getId() {
        return 911;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean nestedMessage, Class constraint) throws IOException {
        // Only null or this class is accepted; anything else throws RuntimeException naming both
        // classes.
        if (constraint == null || constraint.equals(VehicleLogoResponse.class)) {
            constraint = null;
        } else {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(VehicleLogoResponse.class), " does not extends ", String.valueOf(constraint)));
        }
        holder.writeUInt32Field(1, 911);
        if (constraint != null) {
            return;
        }
        if (this.logos != null) {
            for (VehicleLogo vehicleLogo : this.logos) {
                // nestedMessage decides whether VehicleLogo.class or null goes with each entry; a
                // null list writes only the id.
                holder.writeGroupField(2, nestedMessage, nestedMessage ? VehicleLogo.class : null, vehicleLogo);
            }
        }
    }

    @Override
    public final void toDebugString(TextBuilder sb, Strategy strategy) {
        sb.appendString("VehicleLogoResponse{");
        if (strategy.isReady()) {
            sb.appendString("..}");
            return;
        }
        new FieldPrinter(5, sb, strategy).printMessageList("logos", RedactionUtils.redactMessages(this.logos), 2);
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int fieldNumber) {
        // Any number but 2 is unknown here, and nothing is read.
        if (fieldNumber != 2) {
            return false;
        }
        // Created on the first field 2, so logos stays null when no logo arrives.
        if (this.logos == null) {
            this.logos = new ArrayList();
        }
        this.logos.add((VehicleLogo) reader.readMessage(view));
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        toDebugString(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
