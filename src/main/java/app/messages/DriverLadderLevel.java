/*
 * Describes one level of a driver ladder, with type id 1289. Three fields are required: its id,
 * the level number and a rate plan id. The rest are optional ride, day, cancellation, rating and
 * acceptance thresholds plus a subscription plan. writeTo emits tags 1 to 9 in order and throws
 * MissingFieldException at the first missing required field, while numeric thresholds are omitted
 * when zero. readField maps each tag to its field using the reader method that matches the write
 * type, and appendTo prints everything through redaction with required labels starred.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class DriverLadderLevel implements ProtoMessage
{
    @Override
    public boolean isInitialized()
    {
        // level is a boxed Integer so that an unset level is distinct from 0. The int, double and
        // float thresholds have no missing state.
        if (driverLadderLevelId == null) return false;
        if (level == null) return false;
        if (ratePlanId == null) return false;

          return true;
    }

    @Override
    public int getId()
    {
        return 1289;
    }

    @Override
    public void writeTo(TaggedHolder holder, boolean writeName, Class topClass) throws IOException
    {
        if (topClass != null && !topClass.equals(DriverLadderLevel.class))
            throw new RuntimeException(FormatUtil.concat(String.valueOf(DriverLadderLevel.class), " does not extends ", String.valueOf(topClass)));

        holder.writeUInt32Field(1, 1289);
        if (topClass != null && topClass.equals(DriverLadderLevel.class)) topClass = null;

        if (topClass != null) return;

        // writing field driverLadderLevelId
        if (driverLadderLevelId == null)
            throw new MissingFieldException("DriverLadderLevel", "driverLadderLevelId");

        holder.writeGroupField(1, writeName, writeName ? EntityId.class : null, driverLadderLevelId);

        // writing field level
        if (level == null)
            throw new MissingFieldException("DriverLadderLevel", "level");

        // Unlike the thresholds below, the required level is always written, even when it is 0.
        // The thresholds are compared with != 0, so 0 and -0.0 are omitted while NaN, which is
        // unequal to everything, is written.
        holder.writeUInt32Field(2, level.intValue());

        // writing field completedRidesThreshold
        if (completedRidesThreshold != 0)
            holder.writeUInt32Field(3, completedRidesThreshold);

        // writing field daysActiveThreshold
        if (daysActiveThreshold != 0) holder.writeUInt32Field(4, daysActiveThreshold);

        // writing field cancellationRateThreshold
        if (cancellationRateThreshold != 0.0)
            holder.writeDoubleField(5, cancellationRateThreshold);

        // writing field driverRatingThreshold
        if (driverRatingThreshold != 0.0)
            holder.writeDoubleField(6, driverRatingThreshold);

        // writing field subscriptionPlanInfo
        if (subscriptionPlanInfo != null)
            holder.writeGroupField(7, writeName, writeName ? SubscriptionPlanInfo.class : null,
                subscriptionPlanInfo);

        // writing field ratePlanId
        if (ratePlanId == null)
            throw new MissingFieldException("DriverLadderLevel", "ratePlanId");

        // The rate plan id sits at tag 8, after the optional fields. A missing plan id therefore
        // throws only after tags 1 to 7 are already in the holder.
        holder.writeGroupField(8, writeName, writeName ? EntityId.class : null, ratePlanId);

        // writing field acceptanceRateThreshold
        if (acceptanceRateThreshold != 0.0F)
            holder.writeFloatField(9, acceptanceRateThreshold);
    }

    @Override
    public void appendTo(TextBuilder sb, Strategy strategy)
    {
        sb.appendString("DriverLadderLevel{");
        if (strategy.isReady()) { sb.appendString("..}"); return; }

        FieldPrinter fp = new FieldPrinter(5, sb, strategy);

        // printing field driverLadderLevelId
        int fieldId = 1;
        // Both ids go through hashObject, the subscription plan through redactMessage, and the
        // numbers through redactValue or printInt before printing.
        fp.printObject(fieldId, "driverLadderLevelId*", RedactionUtils.hashObject(driverLadderLevelId, fieldId));

        // printing field level
        fieldId = 2;
        // The * marks level as required, matching the null check in isInitialized.
        fp.printValue("level*", fieldId, RedactionUtils.redactValue(1, level));

        // printing field completedRidesThreshold
        MessageFormatter.printInt(completedRidesThreshold, 1, fp, 3, "completedRidesThreshold");

        // printing field daysActiveThreshold
        MessageFormatter.printInt(daysActiveThreshold, 1, fp, 4, "daysActiveThreshold");

        // printing field cancellationRateThreshold
        fieldId = 5;
        fp.printValue("cancellationRateThreshold", fieldId, RedactionUtils.redactValue(1, cancellationRateThreshold));

        // printing field driverRatingThreshold
        fieldId = 6;
        fp.printValue("driverRatingThreshold", fieldId, RedactionUtils.redactValue(1, driverRatingThreshold));

        // printing field subscriptionPlanInfo
        fieldId = 7;
        // Unlike the two ids, the nested plan is passed through redactMessage.
        fp.printObject(fieldId, "subscriptionPlanInfo", RedactionUtils.redactMessage(subscriptionPlanInfo));

        // printing field ratePlanId
        fieldId = 8;
        fp.printObject(fieldId, "ratePlanId*", RedactionUtils.hashObject(ratePlanId, 1));

        // printing field acceptanceRateThreshold
        fieldId = 9;
        fp.printValue("acceptanceRateThreshold", fieldId, RedactionUtils.redactValue(1, acceptanceRateThreshold));

          sb.appendString("}");
    }

    @Override
    public boolean readField(final MessageReader reader, final MinimizableView.Builder builder, final int fieldId) throws ProtoException
    {
        switch(fieldId)
        {
            case 1:
                driverLadderLevelId = (EntityId) reader.readMessage(builder);
                return true;
            case 2:
                // readInt's result is boxed into level, making it non-null for isInitialized.
                level = reader.readInt();
                return true;
            case 3:
                completedRidesThreshold = reader.readInt();
                return true;
            case 4:
                daysActiveThreshold = reader.readInt();
                return true;
            case 5:
                // Each single-value tag overwrites any earlier value. Tags 5 and 6 are read as
                // double and tag 9 as float, matching how writeTo encodes them.
                cancellationRateThreshold = reader.readDouble();
                return true;
            case 6:
                driverRatingThreshold = reader.readDouble();
                return true;
            case 7:
                subscriptionPlanInfo = (SubscriptionPlanInfo) reader.readMessage(builder);
                return true;
            case 8:
                ratePlanId = (EntityId) reader.readMessage(builder);
                return true;
            case 9:
                acceptanceRateThreshold = reader.readFloat();
                return true;
            default:
                // Tags outside 1 to 9 are reported as not consumed and change nothing.
                return false;
        }
    }

    @Override
    public String toString()
    {
        TextBuilder sb = new TextBuilder();
        appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }

    public EntityId driverLadderLevelId;
    /**
     * Boxed: null means the required level is missing.
     */
    public Integer level;
    /**
     * Written as uint32 only when non-zero; the same holds for daysActiveThreshold.
     */
    public int completedRidesThreshold;
    public int daysActiveThreshold;
    public double cancellationRateThreshold;
    public double driverRatingThreshold;
    public SubscriptionPlanInfo subscriptionPlanInfo;
    public EntityId ratePlanId;
    /**
     * A float, unlike the two double thresholds; written with writeFloatField and read with
     * readFloat.
     */
    public float acceptanceRateThreshold;
}
