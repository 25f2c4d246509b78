/*
 * A response carrying two required identifiers, orderId and confirmationId, plus optional order
 * preparation data. readField stores each nested message by tag. writeTo emits the id 1672 and
 * then tags 1 to 3. describe prints a redacted form, passing the identifiers through hashObject.
 * isInitialized holds when both identifiers are set, which is exactly what writeTo needs to avoid
 * throwing.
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
import proto.ProtoMessage;
import text.TextBuilder;

public final class PrepareOrderOperatorResponse implements ProtoMessage {
    public EntityId orderId;

    public EntityId confirmationId;

    public OrderPreparationData orderPreparationData;

    @Override
    public final boolean isInitialized() {
        return orderId != null && confirmationId != null;
    }

    @Override
    public final int getId() {
        return 1672;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean includeId, Class fx) throws IOException {
        // Any fx other than this class is rejected before anything is written.
        if (fx != null && !fx.equals(PrepareOrderOperatorResponse.class))
            throw new RuntimeException(FormatUtil.concat(String.valueOf(PrepareOrderOperatorResponse.class), " does not extends ", String.valueOf(fx)));

        // tag 1 carries the message id
        output.writeUInt32Field(1, 1672);
        // After the check above, fx can only be null or this class, so it always becomes null and
        // the field block always runs.
        if (fx == null || fx.equals(PrepareOrderOperatorResponse.class)) fx = null;

        if (fx == null) {
            if (orderId == null) throw new MissingFieldException("PrepareOrderOperatorResponse", "orderId");
            output.writeGroupField(1, includeId, includeId ? EntityId.class : null, orderId);
            // orderId is already written when this check runs, so a null confirmationId leaves a
            // partial message in output before the exception.
            if (confirmationId == null)
                throw new MissingFieldException("PrepareOrderOperatorResponse", "confirmationId");
            output.writeGroupField(2, includeId, includeId ? EntityId.class : null, confirmationId);
            if (orderPreparationData != null) {
                output.writeGroupField(3, includeId, includeId ? OrderPreparationData.class : null, orderPreparationData);
            }
        }
    }

    @Override
    public final void describe(TextBuilder sb, Strategy options) {
        sb.appendString("PrepareOrderOperatorResponse{");
        if (options.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, sb, options);
        // The asterisks flag the two fields that isInitialized requires.
        fieldPrinter.printMessage(1, "orderId*", RedactionUtils.hashObject(orderId, 1));
        fieldPrinter.printMessage(2, "confirmationId*", RedactionUtils.hashObject(confirmationId, 1));
        fieldPrinter.printMessage(3, "orderPreparationData", RedactionUtils.redactMessage(orderPreparationData));
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader genericReader, MinimizableView ctx, int tag) {
        switch (tag) {
            case 1:
                orderId = (EntityId) genericReader.readMessage(ctx);
                return true;
            case 2:
                confirmationId = (EntityId) genericReader.readMessage(ctx);
                return true;
            case 3:
                // Each tag overwrites the previous value, so a repeated tag keeps only the last
                // message read.
                orderPreparationData = (OrderPreparationData) genericReader.readMessage(ctx);
                return true;
        }
        // Any other tag returns false to signal that it was not consumed.
        return false;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        describe(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
