/*
 * Extends GeoResponse with an optional address under message id 666. writeTo writes the id and
 * then writeFieldsTo for a null protocol or this class, and otherwise defers to the superclass.
 * writeFieldsTo writes the parent's fields first and adds the address only when protocol is null
 * after the reset. mergeField reads field 2 and passes every other number to the parent.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Address2;
import app.policy.Decision;
import app.policy.Strategy;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;
import bindings.MinimizableView;

public final class GeocodeResponse extends GeoResponse {

    public Address2 address;

    @Override
    public final void writeFieldsTo(TaggedHolder output, boolean mini, Class protocol) throws IOException {
        // An exact match is cleared so the address is written too; any other class reaches the
        // parent unchanged.
        if ((protocol != null) && (protocol.equals(GeocodeResponse.class))) {
            protocol = null;
        }

        super.writeFieldsTo(output, mini, protocol);
        // With a non-null protocol, only the parent's fields are written.
        if (protocol != null) {
            return;
        }

        Address2 tmp0 = this.address;
        // Optional; a null address adds nothing.
        if (tmp0 != null) {
            output.writeGroupField(
                2,
                mini,
                (mini ? Address2.class : protocol),
                tmp0
            );
        }
    }

    @Override
    public final boolean isInitialized() {
        // Always true. The address is optional, and the parent's fields are not checked here.
        return true;
    }

    @Override
    public final int getId() {
        return 666;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean mini, Class protocol) throws IOException {
        // For example, null or GeocodeResponse.class writes id 666; any other class is left to
        // GeoResponse.writeTo.
        if ((protocol == null) || (protocol.equals(GeocodeResponse.class))) {
            output.writeUInt32Field(1, 666);
            writeFieldsTo(output, mini, protocol);
            return;
        }

        super.writeTo(output, mini, protocol);
    }

    @Override
    public final void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("GeocodeResponse{");

        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }

        // The parent's fields print first, then ", " separates them from the address.
        super.appendTo(builder, strategy);
        builder.appendString(", ");

        // The address prints only if the decision is not hidden and it is present or nulls are
        // shown. It then appears as "null", "{..}" or the full nested message.
        ProtoMessage message = RedactionUtils.redactMessage(this.address);
        Decision decision = strategy.forField(2);
        if (!decision.isHidden() && (message != null || decision.showsNull())) {
            builder.buffer.append("address");
            builder.appendString("=");
            if (message == null) {
                builder.appendString("null");
            } else if (decision.isCollapsed()) {
                builder.appendString("{..}");
            } else {
                MessageFormatter.appendNested(message, decision, builder);
            }
        }

        builder.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, MinimizableView view, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                this.address = ((Address2) reader.readMessage(view));
                break;
            default:
                // Numbers other than 2 go to the parent, whose result is returned.
                return super.mergeField(reader, view, fieldNumber);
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
