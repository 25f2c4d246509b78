/*
 * A message with id 317 holding two repeated lists, obsolete driver identifiers and driver info
 * entries. Neither list is required, so isInitialized is always true. writeTo emits one tag per
 * list element, readField appends one element per tag, and describe prints both lists redacted.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import java.util.ArrayList;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;

public final class UpdatePointRadarDriverMessage implements ProtoMessage {
    /**
     * A raw list whose elements must be EntityId, because writeTo casts each one.
     */
    public ArrayList obsoleteDriverIds;

    /**
     * A raw list of DriverInfo2 entries, cast the same way when written.
     */
    public ArrayList driverInfos;

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final int getId() {
        return 317;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean includeId, Class fx) throws IOException {
        if (fx != null && !fx.equals(UpdatePointRadarDriverMessage.class))
            throw new RuntimeException(FormatUtil.concat(String.valueOf(UpdatePointRadarDriverMessage.class), " does not extends ", String.valueOf(fx)));

        // tag 1 carries the message id
        output.writeUInt32Field(1, 317);
        if (fx == null || fx.equals(UpdatePointRadarDriverMessage.class)) fx = null;

        if (fx == null) {
            if (obsoleteDriverIds != null) {
                // Each element becomes its own tag 2 entry, and a null list and an empty list both
                // write nothing. An element of the wrong type throws ClassCastException partway
                // through the output.
                for (Object x : obsoleteDriverIds) {
                    EntityId v = (EntityId) x;
                    output.writeGroupField(2, includeId, includeId ? EntityId.class : null, v);
                }
            }
            if (driverInfos != null) {
                for (Object x : driverInfos) {
                    DriverInfo2 v = (DriverInfo2) x;
                    output.writeGroupField(3, includeId, includeId ? DriverInfo2.class : null, v);
                }
            }
        }
    }

    @Override
    public final void describe(TextBuilder sb, Strategy options) {
        sb.appendString("UpdatePointRadarDriverMessage{");
        if (options.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, sb, options);
        fieldPrinter.printRepeated("obsoleteDriverIds", RedactionUtils.redactMessages(obsoleteDriverIds), 2);
        fieldPrinter.printRepeated("driverInfos", RedactionUtils.redactMessages(driverInfos), 3);
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader genericReader, MinimizableView ctx, int tag) {
        switch (tag) {
            case 2:
                // The list is created on the first tag 2, so a message without that tag keeps
                // obsoleteDriverIds null. Later tags append in arrival order instead of replacing.
                if (obsoleteDriverIds == null) {
                    obsoleteDriverIds = new ArrayList();
                }
                obsoleteDriverIds.add((EntityId) genericReader.readMessage(ctx));
                return true;
            case 3:
                // driverInfos is created lazily in the same way, and tag 3 entries keep their
                // arrival order.
                if (driverInfos == null) {
                    driverInfos = new ArrayList();
                }
                driverInfos.add((DriverInfo2) genericReader.readMessage(ctx));
                return true;
        }
        // Tags other than 2 and 3 return false.
        return false;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        describe(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
