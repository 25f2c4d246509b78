/*
 * Bundles a found order with its related parties under message id 533: the order, the author and
 * assignee ids, the passenger, an optional driver with its ids, and a cost estimate. All eight
 * fields are nested messages. writeTo emits them in number order, mergeField reads them back with
 * a cast per field, and appendFields prints them after redaction. order, authorProfileId and
 * passenger are required, hasContent checks exactly these three, and writeTo throws
 * MissingFieldException for any of them that is null.
 */
package app.messages;

import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.Money;
import app.policy.Strategy;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class FoundOrder implements ProtoMessage {
    /**
     * Required. A null value makes writeTo throw.
     */
    public Order order;
    /**
     * Required id of the author's profile.
     */
    public EntityId authorProfileId;
    public EntityId passengerAssigneeId;
    /**
     * Required passenger message.
     */
    public Passenger passenger;
    /**
     * The driver fields are optional and are omitted when null.
     */
    public Driver driver;
    public EntityId driverAssigneeId;
    public EntityId driverCompanyId;
    /**
     * Optional cost, written as a nested Money message.
     */
    public Money estimationCostWithFees;

    @Override
    public final boolean hasContent() {
        return ((this.order != null) && this.authorProfileId != null) && this.passenger != null;
    }

    @Override
    public final int getId() {
        return 533;
    }

    @Override
    public final void writeTo(TaggedHolder tagged, boolean isMessage, Class source) throws IOException {
        if (source != null) {
            if (!source.equals(FoundOrder.class)) {
                throw new RuntimeException(FormatUtil.concat(String.valueOf(FoundOrder.class), " does not extends ", String.valueOf(source)));
            }
        }
        // The id goes into field 1 before any check on the required fields.
        tagged.writeUInt32Field(1, 533);
        boolean extendTrick = source != null && source.equals(FoundOrder.class);
        if (extendTrick) {
            source = null;
        }
        if (source == null) {
            // The required fields are checked in write order. With order and passenger both null,
            // the exception names "order" and nothing after field 1 is written.
            if (this.order != null) {
                tagged.writeGroupField(2, isMessage, isMessage ? Order.class : null, this.order);
            } else {
                throw new MissingFieldException("FoundOrder", "order");
            }
            if (this.authorProfileId != null) {
                tagged.writeGroupField(3, isMessage, isMessage ? EntityId.class : null, this.authorProfileId);
            } else {
                throw new MissingFieldException("FoundOrder", "authorProfileId");
            }
            // An optional id is skipped when null, and does not break the sequence of later
            // fields.
            if (this.passengerAssigneeId != null) {
                tagged.writeGroupField(4, isMessage, isMessage ? EntityId.class : null, this.passengerAssigneeId);
            }
            if (this.passenger != null) {
                tagged.writeGroupField(5, isMessage, isMessage ? Passenger.class : null, this.passenger);
            } else {
                // When passenger is missing, fields 1 to 4 have already been written to tagged
                // before the throw.
                throw new MissingFieldException("FoundOrder", "passenger");
            }
            if (this.driver != null) {
                tagged.writeGroupField(6, isMessage, isMessage ? Driver.class : null, this.driver);
            }
            if (this.driverAssigneeId != null) {
                tagged.writeGroupField(7, isMessage, isMessage ? EntityId.class : null, this.driverAssigneeId);
            }
            if (this.driverCompanyId != null) {
                tagged.writeGroupField(8, isMessage, isMessage ? EntityId.class : null, this.driverCompanyId);
            }
            if (this.estimationCostWithFees != null) {
                tagged.writeGroupField(9, isMessage, isMessage ? Money.class : null, this.estimationCostWithFees);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("FoundOrder{");
        boolean hasUnknownFields = strategy.isReady();
        if (hasUnknownFields) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fp = new FieldPrinter(5, textBuilder, strategy);
        // A "*" suffix marks a required field in the printed output.
        fp.printMessage(2, "order*", RedactionUtils.redactMessage(this.order));
        // Entity ids are printed through RedactionUtils.hashObject with level 1. Nested messages
        // go through redactMessage instead.
        fp.printMessage(3, "authorProfileId*", RedactionUtils.hashObject(this.authorProfileId, 1));
        fp.printMessage(4, "passengerAssigneeId", RedactionUtils.hashObject(this.passengerAssigneeId, 1));
        fp.printMessage(5, "passenger*", RedactionUtils.redactMessage(this.passenger));
        fp.printMessage(6, "driver", RedactionUtils.redactMessage(this.driver));
        fp.printMessage(7, "driverAssigneeId", RedactionUtils.hashObject(this.driverAssigneeId, 1));
        fp.printMessage(8, "driverCompanyId", RedactionUtils.hashObject(this.driverCompanyId, 1));
        fp.printMessage(9, "estimationCostWithFees", RedactionUtils.redactMessage(this.estimationCostWithFees));
        textBuilder.appendString("}");
    }

    @Override
    public final boolean mergeField(MessageReader in, MinimizableView immutableMessage, int fieldNumber) {
        boolean result = true;
        switch (fieldNumber) {
            case 2:
                // Each field is cast to its expected type. If readMessage yields a different
                // class, the cast throws ClassCastException.
                this.order = (Order) in.readMessage(immutableMessage);
                break;
            case 3:
                this.authorProfileId = (EntityId) in.readMessage(immutableMessage);
                break;
            case 4:
                this.passengerAssigneeId = (EntityId) in.readMessage(immutableMessage);
                break;
            case 5:
                this.passenger = (Passenger) in.readMessage(immutableMessage);
                break;
            case 6:
                this.driver = (Driver) in.readMessage(immutableMessage);
                break;
            case 7:
                this.driverAssigneeId = (EntityId) in.readMessage(immutableMessage);
                break;
            case 8:
                this.driverCompanyId = (EntityId) in.readMessage(immutableMessage);
                break;
            case 9:
                this.estimationCostWithFees = (Money) in.readMessage(immutableMessage);
                break;
            default:
                // Unknown numbers return false with all fields untouched.
                result = false;
                break;
        }
        return result;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        // Printing through toString always uses Strategy.DEFAULT.
        appendFields(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
