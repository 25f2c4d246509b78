/*
 * A message with id 610 carrying a required driver status and an optional driver identifier.
 * writeTo emits the identifier at tag 1 when present and the status code at tag 3. readField
 * decodes those two tags, and describe prints a redacted form.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class UpdateDriverStatusMessage implements ProtoMessage {
    public EntityId driverId;

    public DriverStatus status;

    @Override
    public final boolean isInitialized() {
        // driverId may stay null; only status decides whether writeTo can succeed.
        return status != null;
    }

    @Override
    public final int getId() {
        return 610;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean includeId, Class fx) throws IOException {
        // Any fx other than this class is rejected before anything is written.
        if (fx != null && !fx.equals(UpdateDriverStatusMessage.class))
            throw new RuntimeException(FormatUtil.concat(String.valueOf(UpdateDriverStatusMessage.class), " does not extends ", String.valueOf(fx)));

        // tag 1 carries the message id
        output.writeUInt32Field(1, 610);
        // After the check above, fx can only be null or this class, so it always becomes null and
        // the field block always runs.
        if (fx == null || fx.equals(UpdateDriverStatusMessage.class)) fx = null;

        if (fx == null) {
            if (driverId != null) {
                output.writeGroupField(1, includeId, includeId ? EntityId.class : null, driverId);
            }
            // status is checked after any driverId has been written, so a null status throws with
            // the id and the identifier already in output.
            if (status == null) throw new MissingFieldException("UpdateDriverStatusMessage", "status");
            output.writeInt32Field(3, status.code);
        }
    }

    @Override
    public final void describe(TextBuilder sb, Strategy options) {
        sb.appendString("UpdateDriverStatusMessage{");
        if (options.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, sb, options);
        // The driver identifier goes through hashObject, like the other EntityId fields in this
        // package.
        fieldPrinter.printMessage(1, "driverId", RedactionUtils.hashObject(driverId, 1));
        fieldPrinter.printEnum("status*", 3, RedactionUtils.redactValue(1, status));
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader genericReader, MinimizableView ctx, int tag) throws ProtoException {
        switch (tag) {
            case 1:
                driverId = (EntityId) genericReader.readMessage(ctx);
                return true;
            case 3:
                // Decoding is delegated to DriverStatus.fromCode instead of an inline switch, and
                // whatever it returns for the code is stored as is.
                status = DriverStatus.fromCode(genericReader.readInt());
                return true;
        }
        // Any tag other than 1 or 3 returns false.
        return false;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        describe(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
