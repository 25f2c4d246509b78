/*
 * Pairs a required driver EntityId with an optional Estimation. writeTo writes id 237 under tag 1,
 * then driverId as nested field 1 and estimation as field 3 when set, and throws
 * MissingFieldException if driverId is null. readField restores fields 1 and 3. appendTo prints
 * both, passing driverId through RedactionUtils.hashObject instead of redactMessage.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;

public final class DriverWithEstimation implements ProtoMessage {
    @Override
    public final int getId() {
        return 237;
    }

    /**
     * Required by isInitialized; writeTo fails with MissingFieldException while it is null.
     */
    public EntityId driverId;
    /**
     * Optional; left out of the output when null.
     */
    public Estimation estimation;

    @Override
    public final boolean isInitialized() {
        return this.driverId != null;
    }

    @Override
    public final void writeTo(TaggedHolder taggedHolder, boolean writeTypeInfo, Class superClass) throws IOException {
        if (superClass == null || superClass.equals(DriverWithEstimation.class)) {
            taggedHolder.writeUInt32Field(1, 237);
            // Both accepted values of superClass give null here, so the fields below are written.
            Class superClass2 = (superClass == null || !superClass.equals(DriverWithEstimation.class)) ? superClass : null;
            if (superClass2 == null) {
                EntityId entityId = this.driverId;
                if (entityId != null) {
                    // The type class is attached only when writeTypeInfo is true.
                    taggedHolder.writeGroupField(1, writeTypeInfo, writeTypeInfo ? EntityId.class : null, entityId);
                    Estimation estimation2 = this.estimation;
                    if (estimation2 != null) {
                        taggedHolder.writeGroupField(3, writeTypeInfo, writeTypeInfo ? Estimation.class : null, estimation2);
                        return;
                    }
                    return;
                }
                // Thrown after the id is already in taggedHolder, so the holder is left with a
                // partial message.
                throw new MissingFieldException("DriverWithEstimation", "driverId");
            }
            return;
        }
        // Reached for any non-null superClass other than this class.
        throw new RuntimeException(FormatUtil.concat(String.valueOf(DriverWithEstimation.class), " does not extends ", String.valueOf(superClass)));
    }

    @Override
    public final void appendTo(TextBuilder sb, Strategy strategy) {
        sb.appendString("DriverWithEstimation{");
        if (strategy.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, sb, strategy);
        // "driverId*" carries an asterisk because it is the field isInitialized requires;
        // estimation has none.
        fieldPrinter.printMessage(1, "driverId*", RedactionUtils.hashObject(this.driverId, 1));
        fieldPrinter.printMessage(3, "estimation", RedactionUtils.redactMessage(this.estimation));
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) {
        // Field numbers other than 1 and 3 return false and are left to the caller.
        if (i != 1) {
            if (i != 3) {
                return false;
            }
            this.estimation = (Estimation) messageReader.readMessage(minimizableView);
        } else {
            this.driverId = (EntityId) messageReader.readMessage(minimizableView);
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
