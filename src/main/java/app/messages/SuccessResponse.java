/*
 * Encodes, decodes and prints message 2855, which has three required nested messages, orderId,
 * confirmationId and orderPreparationData, plus an optional repeated list of CompanyInfo (field 6)
 * and an optional pickup Waypoint (field 7). writeTo writes the id, then each nested message as a
 * group, throwing MissingFieldException at the first missing required one. readField rebuilds the
 * same fields and appends each field-6 entry to a list it creates on first use. appendTo hashes
 * the two ids and prints the other messages through redactMessage.
 */
package app.messages;

import java.io.IOException;
import java.util.ArrayList;
import app.payment6.EntityId;
import app.payment6.Waypoint;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public final class SuccessResponse implements ProtoMessage {
    public EntityId orderId;
    public EntityId confirmationId;
    public OrderPreparationData orderPreparationData;
    public ArrayList companyInfos;
    public Waypoint pickupPoint;

    @Override
    public final boolean isInitialized() {
        // Matches the three fields whose absence makes writeTo throw.
        return this.orderId != null && this.confirmationId != null && this.orderPreparationData != null;
    }

    @Override
    public final int getId() {
        return 2855;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean writeMode, Class targetClass) throws IOException {
        Class rawClass;
        if (targetClass == null || targetClass.equals(SuccessResponse.class)) {
            rawClass = null;
        } else {
            throw new RuntimeException(FormatUtil.format(String.valueOf(SuccessResponse.class), " does not extends ", String.valueOf(targetClass)));
        }
        // Written before any checks, so a missing required field throws after some output has
        // already reached the holder.
        holder.writeUInt32Field(1, 2855);
        if (rawClass != null) {
            return;
        }
        EntityId e = this.orderId;
        if (e == null) {
            throw new MissingFieldException("SuccessResponse", "orderId");
        }
        Class<EntityId> clazz = EntityId.class;
        holder.writeGroupField(1, writeMode, writeMode ? EntityId.class : null, e);
        e = this.confirmationId;
        if (e == null) {
            throw new MissingFieldException("SuccessResponse", "confirmationId");
        }
        // clazz is EntityId.class, so confirmationId is written with the same class argument as
        // orderId.
        holder.writeGroupField(2, writeMode, writeMode ? clazz : null, e);
        OrderPreparationData data = this.orderPreparationData;
        if (data == null) {
            throw new MissingFieldException("SuccessResponse", "orderPreparationData");
        }
        holder.writeGroupField(3, writeMode, writeMode ? OrderPreparationData.class : null, data);
        ArrayList repeated = this.companyInfos;
        if (repeated != null) {
            // Each element becomes its own field-6 group; for example, two infos produce two
            // groups. An empty list writes nothing, the same as null. The cast to CompanyInfo
            // happens per element, so a list entry of another type throws ClassCastException
            // partway through.
            for (CompanyInfo info : (ArrayList<CompanyInfo>) repeated) {
                holder.writeGroupField(6, writeMode, writeMode ? CompanyInfo.class : null, info);
            }
        }
        Waypoint wp = this.pickupPoint;
        if (wp != null) {
            holder.writeGroupField(7, writeMode, writeMode ? Waypoint.class : null, wp);
        }
    }

    @Override
    public final void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("SuccessResponse{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        // names marked with * are required fields
        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.printField(1, "orderId*", RedactionUtils.hashObject(this.orderId, 1));
        printer.printField(2, "confirmationId*", RedactionUtils.hashObject(this.confirmationId, 1));
        printer.printField(3, "orderPreparationData*", RedactionUtils.redactMessage(this.orderPreparationData));
        // The whole list goes through redactMessages and is printed under field number 6.
        printer.printRepeatedField("companyInfos", RedactionUtils.redactMessages(this.companyInfos), 6);
        printer.printField(7, "pickupPoint", RedactionUtils.redactMessage(this.pickupPoint));
        builder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int fieldId) {
        boolean read = true;
        switch (fieldId) {
            case 1:
                this.orderId = (EntityId) reader.readMessage(view);
                break;
            case 2:
                this.confirmationId = (EntityId) reader.readMessage(view);
                break;
            case 3:
                this.orderPreparationData = (OrderPreparationData) reader.readMessage(view);
                break;
            case 6:
                // The list is created on the first field-6 entry. With no field 6 on the wire,
                // companyInfos stays null rather than empty. Entries keep their wire order.
                if (this.companyInfos == null) {
                    this.companyInfos = new ArrayList();
                }
                this.companyInfos.add((CompanyInfo) reader.readMessage(view));
                break;
            case 7:
                this.pickupPoint = (Waypoint) reader.readMessage(view);
                break;
            // Unknown numbers return false, leaving fields untouched.
            default:
                read = false;
                break;
        }
        return read;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
