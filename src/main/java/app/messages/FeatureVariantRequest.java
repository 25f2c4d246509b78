/*
 * Describes a request for a feature variant: a required featureName plus an optional
 * randomizationUnitType, orderId and location. writeTo writes message id 1846 under tag 1, then
 * featureName and each non-null optional field under tags 4 to 6. readField restores these fields
 * and decodes the unit type from an integer. Tags 2 and 3 are neither written nor read, so
 * readField returns false for them.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.Point2;
import printer.FieldPrinter;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import log.redact.RedactionUtils;
import java.io.IOException;
import text.TextBuilder;

public final class FeatureVariantRequest implements ProtoMessage {
    public String featureName;
    public Point2 location;
    public EntityId orderId;
    public MapItemType randomizationUnitType;

    @Override
    public final boolean isInitialized() {
        return this.featureName != null;
    }

    @Override
    public final int getId() {
        return 1846;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean ext, Class c) throws IOException {
        Class cls = c;
        if (cls != null && !cls.equals(FeatureVariantRequest.class)) {
            throw new RuntimeException(FormatUtil.format(String.valueOf(FeatureVariantRequest.class), " does not extends ", String.valueOf(cls)));
        }
        holder.writeUInt32Field(1, getId());
        // After the class check, cls is null or this class, so the field block always runs.
        if (cls == null || cls.equals(FeatureVariantRequest.class)) {
            cls = null;
        }
        if (cls == null) {
            String str = this.featureName;
            if (str == null) {
                throw new MissingFieldException("FeatureVariantRequest", "featureName");
            }
            holder.writeStringField(1, str);
            MapItemType mapItemType = this.randomizationUnitType;
            if (mapItemType != null) {
                // The enum is written as its value field; readField maps 1, 2 and 3 back to
                // PROFILE, ORDER and CLUSTER.
                holder.writeInt32Field(4, mapItemType.value);
            }
            EntityId entityId = this.orderId;
            if (entityId != null) {
                holder.writeGroupField(5, ext, (!ext ? null : EntityId.class), entityId);
            }
            Point2 point2 = this.location;
            if (point2 != null) {
                holder.writeGroupField(6, ext, (!ext ? null : Point2.class), point2);
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder buffer, Strategy strategy) {
        buffer.appendString("FeatureVariantRequest{");
        if (!strategy.isReady()) {
            FieldPrinter fieldPrinter = new FieldPrinter(5, buffer, strategy);
            fieldPrinter.printString(1, "featureName*", RedactionUtils.redactString(1, this.featureName));
            fieldPrinter.printValue("randomizationUnitType", 4, RedactionUtils.redactValue(1, this.randomizationUnitType));
            // orderId is printed as the result of hashObject rather than as the raw message, while
            // location goes through redactMessage.
            Object hashObject = RedactionUtils.hashObject(this.orderId, 1);
            fieldPrinter.printObject(5, "orderId", hashObject);
            Object redactMessage = RedactionUtils.redactMessage(this.location);
            fieldPrinter.printObject(6, "location", redactMessage);
            buffer.appendString("}");
            return;
        }
        buffer.appendString("..}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView minimizableView, int index) throws IOException {
        if (index != 1) {
            if (index != 4) {
                if (index != 5) {
                    if (index != 6) {
                        return false;
                    }
                    this.location = (Point2) reader.readMessage(minimizableView);
                    return true;
                }
                this.orderId = (EntityId) reader.readMessage(minimizableView);
                return true;
            }
            int readInt32 = reader.readInt32();
            // Reads the nested conditional as 1 to PROFILE, 2 to ORDER, 3 to CLUSTER and any other
            // value to null. For example, reading 7 leaves the type null, so writeTo then skips
            // tag 4.
            this.randomizationUnitType = readInt32 != 1 ? readInt32 != 2 ? readInt32 != 3 ? null : MapItemType.CLUSTER : MapItemType.ORDER : MapItemType.PROFILE;
            return true;
        }
        this.featureName = reader.readString();
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
