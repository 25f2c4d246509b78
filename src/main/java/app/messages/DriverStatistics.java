/*
 * Reports a driver's figures for one report period. It has four required boxed fields (period,
 * completed rides, days active and cancellation rate) plus optional earnings and primitive
 * counters. writeTo emits type number 1280, then the required fields in order 1 to 4, throwing
 * MissingFieldException at the first null. It then writes the two Money groups when they are
 * non-null and fields 7, 8, 9 and 11 only when they are non-zero. readField restores each field by
 * number and maps period codes 1 to 4 to ReportPeriod; isInitialized checks the same four required
 * fields.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Money;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class DriverStatistics implements ProtoMessage {
    /**
     * Primitive, so unset and 0 look the same, and both are left out of the output.
     */
    public float acceptanceRate;
    public Double cancellationRate;
    public long currentOnlineStartedAt;
    public Long completedRides;
    public long distance;
    public Integer daysActive;
    public Money grossEarnings;
    public long millsActive;
    public Money netEarnings;
    /**
     * Required; written as its code and read back only for codes 1 to 4.
     */
    public ReportPeriod statisticsPeriod;

    @Override
    public boolean isInitialized() {
        return this.statisticsPeriod != null && this.completedRides != null && this.daysActive != null && this.cancellationRate != null;
    }

    @Override
    public int getId() {
        return 1280;
    }

    @Override
    public void writeTo(TaggedHolder out, boolean typed, Class type) throws IOException {
        Class ownType = DriverStatistics.class;
        if(type != null && !type.equals(ownType)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ownType), " does not extends ", String.valueOf(type)));
        }

        out.writeUInt32Field(1, 1280);
        // a request for this exact type counts as no type, so the own fields get written
        if(type != null && type.equals(ownType)) {
            type = null;
        }

        if(type == null) {
            if(this.statisticsPeriod == null) {
                throw new MissingFieldException("DriverStatistics", "statisticsPeriod");
            }

            out.writeInt32Field(1, this.statisticsPeriod.code);
            if(this.completedRides == null) {
                throw new MissingFieldException("DriverStatistics", "completedRides");
            }

            out.writeInt64Field(2, this.completedRides);
            if(this.daysActive == null) {
                throw new MissingFieldException("DriverStatistics", "daysActive");
            }

            // daysActive is written as an unsigned 32-bit value and read back with readInt.
            out.writeUInt32Field(3, this.daysActive);
            if(this.cancellationRate == null) {
                throw new MissingFieldException("DriverStatistics", "cancellationRate");
            }

            out.writeDoubleField(4, this.cancellationRate);
            if(this.grossEarnings != null) {
                // With typed set, each Money group carries Money as its type, otherwise null; both
                // earnings follow the same rule.
                Class grossType = typed ? Money.class : null;
                out.writeGroupField(5, typed, grossType, this.grossEarnings);
            }

            if(this.netEarnings != null) {
                Class netType = typed ? Money.class : null;
                out.writeGroupField(6, typed, netType, this.netEarnings);
            }

            // Zero values are skipped. A skipped field leaves a freshly built object at Java's
            // default 0, so for example millsActive 0 writes nothing and still reads back as 0.
            if(this.millsActive != 0) {
                out.writeInt64Field(7, this.millsActive);
            }

            if(this.currentOnlineStartedAt != 0) {
                out.writeInt64Field(8, this.currentOnlineStartedAt);
            }

            if(this.distance != 0) {
                out.writeInt64Field(9, this.distance);
            }

            // -0.0f compares equal to 0f, so it is left out as well; NaN is not equal to 0f and is
            // written.
            if(this.acceptanceRate != 0f) {
                out.writeFloatField(11, this.acceptanceRate);
            }
        }
    }

    @Override
    public void appendFields(TextBuilder builder, Strategy strategy) {
        builder.appendString("DriverStatistics{");
        if(strategy.isReady()) {
            builder.appendString("..}");
            return;
        }

        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.printValue("statisticsPeriod*", 1, RedactionUtils.redactValue(1, this.statisticsPeriod));
        printer.printValue("completedRides*", 2, RedactionUtils.redactValue(1, this.completedRides));
        printer.printValue("daysActive*", 3, RedactionUtils.redactValue(1, this.daysActive));
        printer.printValue("cancellationRate*", 4, RedactionUtils.redactValue(1, this.cancellationRate));
        printer.printMessage(5, "grossEarnings", RedactionUtils.redactMessage(this.grossEarnings));
        printer.printMessage(6, "netEarnings", RedactionUtils.redactMessage(this.netEarnings));
        printer.printValue("millsActive", 7, RedactionUtils.redactValue(1, this.millsActive));
        printer.printValue("currentOnlineStartedAt", 8, RedactionUtils.redactValue(1, this.currentOnlineStartedAt));
        printer.printValue("distance", 9, RedactionUtils.redactValue(1, this.distance));
        printer.printValue("acceptanceRate", 11, RedactionUtils.redactValue(1, this.acceptanceRate));
        builder.appendString("}");
    }

    @Override
    public boolean readField(MessageReader reader, MinimizableView context, int fieldNumber) throws ProtoException {
        // Starts null, so codes outside 1 to 4 store null, which fails isInitialized.
        ReportPeriod period = null;
        switch(fieldNumber) {
            case 1: {
                switch(reader.readInt()) {
                    case 1: {
                        period = ReportPeriod.DAY;
                        break;
                    }
                    case 2: {
                        period = ReportPeriod.WEEK;
                        break;
                    }
                    case 3: {
                        period = ReportPeriod.MONTH;
                        break;
                    }
                    case 4: {
                        period = ReportPeriod.LAST_30_DAYS;
                        break;
                    }
                }

                this.statisticsPeriod = period;
                return true;
            }
            case 2: {
                this.completedRides = reader.readLong();
                return true;
            }
            case 3: {
                this.daysActive = reader.readInt();
                return true;
            }
            case 4: {
                this.cancellationRate = reader.readDouble();
                return true;
            }
            case 5: {
                this.grossEarnings = (Money) reader.readMessage(context);
                return true;
            }
            case 6: {
                this.netEarnings = (Money) reader.readMessage(context);
                return true;
            }
            case 7: {
                this.millsActive = reader.readLong();
                return true;
            }
            case 8: {
                this.currentOnlineStartedAt = reader.readLong();
                return true;
            }
            case 9: {
                this.distance = reader.readLong();
                return true;
            }
            case 11: {
                // Field 10 has no case, so it returns false like any other unknown number.
                this.acceptanceRate = reader.readFloat();
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        this.appendFields(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
