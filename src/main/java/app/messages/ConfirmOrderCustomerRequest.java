/*
 * Confirms an order on the customer side as message 1507. It carries three required nested
 * messages: the order id (group 1), the confirmation id (group 2) and secondary order details
 * (group 3). isInitialized demands all three. writeTo checks them in field order and throws
 * MissingFieldException naming the first one missing, after any earlier fields have already been
 * handed to output.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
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

public final class ConfirmOrderCustomerRequest implements ProtoMessage {

    public EntityId orderId;

    public EntityId confirmationId;

    public SecondaryCustomerOrderDetails secondaryCustomerOrderDetails;

    public ConfirmOrderCustomerRequest() {
    }

    /**
     * All three nested fields must be non-null.
     */
    @Override
    public final boolean isInitialized() {
        return ((this.orderId != null) && (this.confirmationId != null)) &&
                (this.secondaryCustomerOrderDetails != null);
    }

    @Override
    public final int getId() {
        return 1507;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean mini, Class protocol) throws IOException {
        if ((protocol != null) && (!protocol.equals(ConfirmOrderCustomerRequest.class))) {
            throw new RuntimeException(FormatUtil.concat(
                String.valueOf(ConfirmOrderCustomerRequest.class),
                " does not extends ",
                String.valueOf(protocol)
            ));
        }

        output.writeUInt32Field(1, 1507);

        // this overrides the passed protocol
        protocol = null;

        EntityId tmp0 = this.orderId;
        if (tmp0 == null) {
            throw new MissingFieldException("ConfirmOrderCustomerRequest", "orderId");
        }

        // A literal null is passed here instead of protocol. Since protocol was reset to null just
        // above, this matches fields 2 and 3.
        output.writeGroupField(
            1,
            mini,
            (mini ? EntityId.class : null),
            tmp0
        );

        // If this throws, field 1 has already been written.
        EntityId tmp1 = this.confirmationId;
        if (tmp1 == null) {
            throw new MissingFieldException("ConfirmOrderCustomerRequest", "confirmationId");
        }

        output.writeGroupField(
            2,
            mini,
            (mini ? EntityId.class : protocol),
            tmp1
        );

        // If this throws, fields 1 and 2 have already been written.
        SecondaryCustomerOrderDetails tmp2 = this.secondaryCustomerOrderDetails;
        if (tmp2 == null) {
            throw new MissingFieldException("ConfirmOrderCustomerRequest", "secondaryCustomerOrderDetails");
        }

        output.writeGroupField(
            3,
            mini,
            (mini ? SecondaryCustomerOrderDetails.class : protocol),
            tmp2
        );
    }

    @Override
    public final void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("ConfirmOrderCustomerRequest{");

        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }

        // All three labels carry *, matching the three required fields. Both ids are redacted with
        // redactEntity and the details with redactMessage.
        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.printMessage(1, "orderId*", RedactionUtils.redactEntity(this.orderId, 1));
        printer.printMessage(2, "confirmationId*", RedactionUtils.redactEntity(this.confirmationId, 1));
        printer.printMessage(3, "secondaryCustomerOrderDetails*", RedactionUtils.redactMessage(this.secondaryCustomerOrderDetails));

        builder.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, MinimizableView view, int fieldNumber) {
        // Each case replaces the field with the latest nested message read; the casts assume the
        // reader yields the matching type.
        switch (fieldNumber) {
            case 1:
                this.orderId = ((EntityId) reader.readMessage(view));
                break;
            case 2:
                this.confirmationId = ((EntityId) reader.readMessage(view));
                break;
            case 3:
                this.secondaryCustomerOrderDetails = ((SecondaryCustomerOrderDetails) reader.readMessage(view));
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
