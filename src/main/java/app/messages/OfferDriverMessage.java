/*
 * Models an offer sent to a driver: offer, order and driver ids, an acceptance state and an
 * optional expiry time. writeTo writes the id 289 as field 1, the three ids as group fields 1 to
 * 3, the acceptance's value as int32 field 4 and a non-zero expiry as int64 field 5. readField
 * maps the same numbers back and rebuilds the acceptance with DriverAcceptance.fromValue. appendTo
 * prints the ids hashed and the other two values redacted.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class OfferDriverMessage implements ProtoMessage {

    public DriverAcceptance driverAcceptance;
    public EntityId driverId;
    /**
     * A primitive long, so zero stands for "no expiry" and is never written.
     */
    public long expiresAt;
    public EntityId offerId;
    public EntityId orderId;

    @Override
    public boolean isInitialized() {
        // The three ids and the acceptance are required; expiresAt is not checked.
        return this.offerId != null && this.orderId != null && this.driverId != null && this.driverAcceptance != null;
    }

    @Override
    public int getId() {
        return 289;
    }

    @Override
    public void writeTo(TaggedHolder n, boolean z, Class<?> cls) throws IOException {
        Class<?> cls2;
        // A null or identical class proceeds; any other class throws at the end.
        if (cls == null || cls.equals(OfferDriverMessage.class)) {
            n.writeUInt32Field(1, 289);
            if (cls == null || cls.equals(OfferDriverMessage.class)) {
                cls2 = null;
            } else {
                cls2 = cls;
            }
            // cls2 is always null after the outer check, so this block runs.
            if (cls2 == null) {
                // The required fields are checked in the order they are written. For example, a
                // null driverId throws after offerId and orderId have already been written.
                EntityId entityId = this.offerId;
                if (entityId != null) {
                    Class<?> cls3 = null;
                    n.writeGroupField(1, z, z ? EntityId.class : null, entityId);
                    EntityId entityId2 = this.orderId;
                    if (entityId2 != null) {
                        n.writeGroupField(2, z, z ? EntityId.class : null, entityId2);
                        EntityId entityId3 = this.driverId;
                        if (entityId3 != null) {
                            if (z) {
                                cls3 = EntityId.class;
                            }
                            n.writeGroupField(3, z, cls3, entityId3);
                            DriverAcceptance driverAcceptance = this.driverAcceptance;
                            if (driverAcceptance != null) {
                                // The acceptance travels as its numeric value, not as a nested
                                // message.
                                n.writeInt32Field(4, driverAcceptance.value);
                                long j = this.expiresAt;
                                // An expiresAt of 0 is skipped, so reading such a message back
                                // leaves the default 0. Negative values are non-zero and do get
                                // written.
                                if (j != 0) {
                                    n.writeInt64Field(5, j);
                                    return;
                                }
                                return;
                            }
                            throw new MissingFieldException("OfferDriverMessage", "driverAcceptance");
                        }
                        throw new MissingFieldException("OfferDriverMessage", "driverId");
                    }
                    throw new MissingFieldException("OfferDriverMessage", "orderId");
                }
                throw new MissingFieldException("OfferDriverMessage", "offerId");
            }
            return;
        }
        throw new RuntimeException(FormatUtil.joinParts(String.valueOf(OfferDriverMessage.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("OfferDriverMessage{");
        // A ready strategy prints only "OfferDriverMessage{..}".
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, builder, strategy);
        // The ids are hashed, while the acceptance and the expiry below go through redactValue.
        // Asterisks mark the required fields.
        fieldPrinter.printField(1, "offerId*", RedactionUtils.hashObject(this.offerId, 1));
        fieldPrinter.printField(2, "orderId*", RedactionUtils.hashObject(this.orderId, 1));
        fieldPrinter.printField(3, "driverId*", RedactionUtils.hashObject(this.driverId, 1));
        fieldPrinter.printValueField("driverAcceptance*", 4, RedactionUtils.redactValue(1, this.driverAcceptance));
        fieldPrinter.printValueField("expiresAt", 5, RedactionUtils.redactValue(1, this.expiresAt));
        builder.appendString("}");
    }

    @Override
    public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) throws ProtoException {
        // Each known number overwrites its field, so the last duplicate wins. Unknown numbers
        // return false.
        if (i == 1) {
            this.offerId = (EntityId) messageReader.readMessage(minimizableView);
        } else if (i == 2) {
            this.orderId = (EntityId) messageReader.readMessage(minimizableView);
        } else if (i == 3) {
            this.driverId = (EntityId) messageReader.readMessage(minimizableView);
        } else if (i == 4) {
            // The raw int is turned back into a DriverAcceptance through fromValue.
            this.driverAcceptance = DriverAcceptance.fromValue(messageReader.readInt32());
        } else if (i != 5) {
            return false;
        } else {
            // An expiry read as 0 looks the same as one that was never sent.
            this.expiresAt = messageReader.readInt64();
        }
        return true;
    }

    @Override
    public String toString() {
        TextBuilder tb = new TextBuilder();
        appendTo(tb, Strategy.DEFAULT);
        return tb.toString();
    }
}
