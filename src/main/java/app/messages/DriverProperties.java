/*
 * Extends ProfileProperties with settings for a driver under message id 408. writeTo writes the id
 * and then writeFields when protocol is null or this class, and otherwise hands off to the
 * superclass. writeFields always writes the parent's fields first, then this class's fields only
 * when protocol ended up null. mergeField reads field numbers 2, 3, 4 and 7 and passes any other
 * number to the parent, so one object collects both levels. copy produces a new object with its
 * own tariff list.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import format.MessageFormatter;
import java.io.IOException;
import java.util.ArrayList;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import text.TextBuilder;
import bindings.MinimizableView;

public final class DriverProperties extends ProfileProperties {

    /**
     * Boxed so that "unset" (null) can be told apart from false. It is required by both
     * isInitialized and writeFields.
     */
    public Boolean getFutureOrdersWhenOffline;

    /**
     * Stays null until the first field 3 is read; entries keep their read order.
     */
    public ArrayList<EntityId> enabledTariffIds;

    /**
     * Zero counts as unset and is not written.
     */
    public long workingRadius;

    /**
     * false is not written, so only true reaches the output.
     */
    public boolean firstSessionInitiated;

    public DriverProperties() {
    }

    /**
     * Lets copy carry over the parent's fields before this class adds its own.
     */
    public DriverProperties(ProfileProperties source) {
        super(source);
    }

    @Override
    public final ProfileProperties copy() {
        // The parent's copy is wrapped, then each subclass field is set on the result.
        DriverProperties result = new DriverProperties(super.copy());
        result.getFutureOrdersWhenOffline = this.getFutureOrdersWhenOffline;
        // A null list stays null in the copy. A non-null list becomes a new list holding each
        // element's copy() result.
        if (this.enabledTariffIds != null) {
            result.enabledTariffIds = new ArrayList(this.enabledTariffIds.size());
            for (EntityId tariffId : this.enabledTariffIds) {
                result.enabledTariffIds.add(tariffId.copy());
            }
        }
        result.workingRadius = this.workingRadius;
        result.firstSessionInitiated = this.firstSessionInitiated;
        return result;
    }

    @Override
    public final void writeFields(TaggedHolder output, boolean mini, Class protocol) throws IOException {
        // Only an exact match is reset, so the parent and this class both write all their fields.
        // Any other class reaches super unchanged.
        if (protocol != null && protocol.equals(DriverProperties.class)) {
            // this overrides the passed protocol
            protocol = null;
        }

        super.writeFields(output, mini, protocol);
        // With a non-null protocol, only the parent's fields are written.
        if (protocol != null) {
            return;
        }

        // Required; when this throws, the parent's fields have already been written.
        Boolean tmp2 = this.getFutureOrdersWhenOffline;
        if (tmp2 == null) {
            throw new MissingFieldException("DriverProperties", "getFutureOrdersWhenOffline");
        }

        output.writeBoolField(2, tmp2);

        // Each id becomes its own group field 3. A null or empty list writes nothing.
        if (this.enabledTariffIds != null) {
            for (EntityId tmp3 : this.enabledTariffIds) {
                output.writeGroupField(
                    3,
                    mini,
                    (mini ? EntityId.class : protocol),
                    tmp3
                );
            }
        }

        long tmp4 = this.workingRadius;
        // Skipping zero round-trips, because mergeField leaves workingRadius at its default 0 when
        // field 4 is absent.
        if (tmp4 != 0L) {
            output.writeInt64Field(4, tmp4);
        }

        boolean tmp5 = this.firstSessionInitiated;
        if (tmp5) {
            output.writeBoolField(7, tmp5);
        }
    }

    /**
     * Depends only on getFutureOrdersWhenOffline.
     */
    @Override
    public final boolean isInitialized() {
        return (this.getFutureOrdersWhenOffline != null);
    }

    @Override
    public final int getId() {
        return 408;
    }

    @Override
    public final void writeTo(TaggedHolder output, boolean mini, Class protocol) throws IOException {
        // For example, both null and DriverProperties.class write id 408 here; any other class is
        // left to ProfileProperties.writeTo.
        if ((protocol == null) || (protocol.equals(DriverProperties.class))) {
            output.writeUInt32Field(1, 408);
            writeFields(output, mini, protocol);
            return;
        }

        super.writeTo(output, mini, protocol);
    }

    @Override
    public final void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("DriverProperties{");

        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }

        // The parent's fields print first, inside this class's braces, followed by this class's
        // own fields through the printer.
        super.appendTo(builder, strategy);
        FieldPrinter printer = MessageFormatter.startPrinter(builder, ", ", builder, strategy);

        printer.printValue("getFutureOrdersWhenOffline*", 2, RedactionUtils.redactValue(1, this.getFutureOrdersWhenOffline));
        printer.printList("enabledTariffIds", RedactionUtils.redactList(this.enabledTariffIds), 3);
        printer.printValue("workingRadius", 4, RedactionUtils.redactValue(1, this.workingRadius));
        // The boolean is printed through printFlag rather than printValue.
        MessageFormatter.printFlag(this.firstSessionInitiated, 1, printer, 7, "firstSessionInitiated");

        builder.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, MinimizableView view, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                this.getFutureOrdersWhenOffline = reader.readBool();
                break;
            case 3:
                // The list is created on the first element, and each field 3 read appends one id.
                if (this.enabledTariffIds == null) {
                    this.enabledTariffIds = new ArrayList();
                }
                this.enabledTariffIds.add((EntityId) reader.readMessage(view));
                break;
            case 4:
                this.workingRadius = reader.readLong();
                break;
            case 7:
                this.firstSessionInitiated = reader.readBool();
                break;
            default:
                // Unknown numbers go to the parent, whose result is returned as is.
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
