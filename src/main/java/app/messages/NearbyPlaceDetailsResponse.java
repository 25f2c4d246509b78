/*
 * Extends GeoResponse with an optional place address under field 2. When another class is
 * requested, writeTo lets GeoResponse write everything; otherwise it writes type id 683 and then
 * writeFieldsTo, which emits GeoResponse's fields before the address. mergeField handles field 2
 * and passes any other number to GeoResponse, and appendTo prints the inherited text before the
 * address.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Address2;
import app.policy.Decision;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;

public final class NearbyPlaceDetailsResponse extends GeoResponse {
    /**
     * Адрес места.
     */
    public Address2 address;

    @Override
    public final void writeFieldsTo(TaggedHolder m, boolean isWithClass, Class additionalClass) throws IOException {
        // Clearing the class when it names this type lets GeoResponse write its fields; if another
        // class remains after the super call, the address is skipped.
        if (additionalClass != null && additionalClass.equals(NearbyPlaceDetailsResponse.class)) additionalClass = null;

        super.writeFieldsTo(m, isWithClass, additionalClass);

        if (additionalClass != null) return;
        if (address != null) m.writeMessageField(2, isWithClass, (isWithClass)?Address2.class:null, address);

    }

    @Override
    public final boolean isInitialized() {
        // Always true, since the address is optional and GeoResponse's own isInitialized is not
        // consulted here.
        return true;
    }

    @Override
    public final int getId() {
        return 683;
    }

    @Override
    public final void writeTo(TaggedHolder m, boolean isWithClass, Class additionalClass) throws IOException {
        if (additionalClass != null && !additionalClass.equals(NearbyPlaceDetailsResponse.class)) {
            super.writeTo(m, isWithClass, additionalClass);
            return;
        }
        m.writeUInt32Field(1, 683);
        writeFieldsTo(m, isWithClass, additionalClass);

    }

    @Override
    public final void appendTo(TextBuilder m, Strategy strategy) {
        m.appendString("NearbyPlaceDetailsResponse{");

        if (strategy.isReady()) {
            m.appendString("..}");
            return;
        }

        super.appendTo(m, strategy);
        m.appendString(", ");

        final ProtoMessage address =
                RedactionUtils.redactMessage(this.address);
        final Decision addressSubStrategy = strategy.forIndex(2);
        // The address is printed only when the index-2 decision is not allowed and there is a
        // value or a denied decision. A null value prints address=null, an undecided decision
        // prints {..}, and otherwise the full message is printed.
        if (!addressSubStrategy.isAllowed() &&
                (address != null || addressSubStrategy.isDenied())) {
            m.builder.append("address");
            m.appendString("=");
            if (address == null) m.appendString("null");
            else if (addressSubStrategy.isUndecided())
                m.appendString("{..}");
            else MessageFormatter.appendMessage(address, addressSubStrategy, m);
        }

        m.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader r, MinimizableView view, int field) throws IOException {
        switch (field) {
            case 2:
                address = (Address2) r.readMessage(view);
                return true;
            default:
                return super.mergeField(r, view, field);
        }
    }

    @Override
    public final String toString() {
        final TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }

}
