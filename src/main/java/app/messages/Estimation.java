/*
 * Carries a trip estimate (times, distance, source location, costs, route and per-leg entries)
 * through the same tagged-field cycle as the other messages. writeTo emits 215 under field 1 and
 * then every non-default field, readField fills one field per index, and appendTo prints a
 * redacted view. No field is required, so isInitialized is always true and writeTo never throws a
 * missing-field error. Scalars are written only when they differ from zero or false, so a decoded
 * copy sees the same defaults for omitted ones.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Location2;
import app.payment6.Money;
import app.payment6.Route;
import app.policy.Strategy;
import format.MessageFormatter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class Estimation
implements ProtoMessage {
    public long arriveTime;
    public long arriveDistance;
    public Location2 sourceLocation;
    public boolean fixedCost;
    public Money cost;
    /**
     * A list of EstimationLeg that stays null until the first field 11 is read. A null list and an
     * empty list both produce no output.
     */
    public ArrayList estimationLegs;
    public Route tripRoute;
    public boolean outOfWorkingRadius;
    public Money roundingCorrectionValue;
    public boolean hasTolls;

    @Override
    public boolean isInitialized() {
        boolean result = true;
        return result;
    }

    @Override
    public int getId() {
        return 215;
    }

    @Override
    public void writeTo(TaggedHolder taggedOutput, boolean writeIds, Class clazz) throws IOException {
        // The guard leaves clazz either null or Estimation.class, so the reset below always clears
        // it and every field is considered.
        if (clazz != null && !clazz.equals(Estimation.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(Estimation.class), " does not extends ", String.valueOf(clazz)));
        }
        taggedOutput.writeUInt32Field(1, 215);
        if (clazz != null && clazz.equals(Estimation.class)) {
            clazz = null;
        }
        if (clazz == null) {
            // Zero values are skipped. With arriveTime 0, nothing is written for field 2, and a
            // reader that never sees field 2 keeps the default 0, so the value round-trips.
            if (this.arriveTime != 0L) {
                taggedOutput.writeInt64Field(2, this.arriveTime);
            }
            if (this.arriveDistance != 0L) {
                taggedOutput.writeInt64Field(3, this.arriveDistance);
            }
            if (this.sourceLocation != null) {
                // The nested class is passed only when writeIds is true. With writeIds false, the
                // group is written with a null class.
                Class fieldClass = null;
                if (writeIds) {
                    fieldClass = Location2.class;
                }
                taggedOutput.writeGroupField(5, writeIds, fieldClass, this.sourceLocation);
            }
            // Booleans are written only when true, and false is the default a reader keeps when
            // the field is absent.
            if (this.fixedCost) {
                taggedOutput.writeBoolField(8, this.fixedCost);
            }
            if (this.cost != null) {
                Class fieldClass = null;
                if (writeIds) {
                    fieldClass = Money.class;
                }
                taggedOutput.writeGroupField(9, writeIds, fieldClass, this.cost);
            }
            if (this.tripRoute != null) {
                Class fieldClass = null;
                if (writeIds) {
                    fieldClass = Route.class;
                }
                taggedOutput.writeGroupField(10, writeIds, fieldClass, this.tripRoute);
            }
            if (this.estimationLegs != null) {
                // Each element is cast to EstimationLeg and written as its own field 11 in list
                // order. The class argument is recomputed per element but is the same each time.
                Iterator iterator = this.estimationLegs.iterator();
                while (iterator.hasNext()) {
                    EstimationLeg estimationLeg = (EstimationLeg)iterator.next();
                    Class fieldClass = null;
                    if (writeIds) {
                        fieldClass = EstimationLeg.class;
                    }
                    taggedOutput.writeGroupField(11, writeIds, fieldClass, estimationLeg);
                }
            }
            if (this.outOfWorkingRadius) {
                taggedOutput.writeBoolField(12, this.outOfWorkingRadius);
            }
            if (this.roundingCorrectionValue != null) {
                Class fieldClass = null;
                if (writeIds) {
                    fieldClass = Money.class;
                }
                taggedOutput.writeGroupField(13, writeIds, fieldClass, this.roundingCorrectionValue);
            }
            if (this.hasTolls) {
                taggedOutput.writeBoolField(15, this.hasTolls);
            }
        }
    }

    @Override
    public void appendTo(TextBuilder sb, Strategy policy) {
        sb.appendString("Estimation{");
        // A ready policy short-circuits to "Estimation{..}" with no fields.
        if (policy.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fp = new FieldPrinter(5, sb, policy);
        // Fields are printed in ascending tag order, each passed through RedactionUtils first. The
        // three booleans go through MessageFormatter.printBool instead of the FieldPrinter
        // directly.
        fp.printValue("arriveTime", 2, RedactionUtils.redactValue(1, this.arriveTime));
        fp.printValue("arriveDistance", 3, RedactionUtils.redactValue(1, this.arriveDistance));
        fp.printMessage(5, "sourceLocation", RedactionUtils.redactMessage(this.sourceLocation));
        MessageFormatter.printBool(this.fixedCost, 1, fp, 8, "fixedCost");
        fp.printMessage(9, "cost", RedactionUtils.redactMessage(this.cost));
        fp.printMessage(10, "tripRoute", RedactionUtils.redactMessage(this.tripRoute));
        fp.printMessages("estimationLegs", RedactionUtils.redactMessages(this.estimationLegs), 11);
        MessageFormatter.printBool(this.outOfWorkingRadius, 1, fp, 12, "outOfWorkingRadius");
        fp.printMessage(13, "roundingCorrectionValue", RedactionUtils.redactMessage(this.roundingCorrectionValue));
        MessageFormatter.printBool(this.hasTolls, 1, fp, 15, "hasTolls");
        sb.appendString("}");
    }

    @Override
    public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int fieldIndex) throws ProtoException {
        boolean handled;
        read: {
            handled = true;
            // Unknown indexes return false without reading. Each known case reads one value, and
            // repeated field 11 appends rather than replaces.
            switch (fieldIndex) {
                default: {
                    handled = false;
                    break read;
                }
                case 15: {
                    this.hasTolls = messageReader.readBool();
                    break read;
                }
                case 13: {
                    this.roundingCorrectionValue = (Money)messageReader.readMessage(minimizableView);
                    break read;
                }
                case 12: {
                    this.outOfWorkingRadius = messageReader.readBool();
                    break read;
                }
                case 11: {
                    // Lazy creation keeps the list null when the input carries no legs.
                    if (this.estimationLegs == null) {
                        this.estimationLegs = new ArrayList();
                    }
                    this.estimationLegs.add((EstimationLeg)messageReader.readMessage(minimizableView));
                    break read;
                }
                case 10: {
                    this.tripRoute = (Route)messageReader.readMessage(minimizableView);
                    break read;
                }
                case 9: {
                    this.cost = (Money)messageReader.readMessage(minimizableView);
                    break read;
                }
                case 8: {
                    this.fixedCost = messageReader.readBool();
                    break read;
                }
                case 5: {
                    this.sourceLocation = (Location2)messageReader.readMessage(minimizableView);
                    break read;
                }
                case 3: {
                    this.arriveDistance = messageReader.readLong();
                    break read;
                }
                // This is the last case, so it falls off the switch with handled still true.
                case 2: {
                    this.arriveTime = messageReader.readLong();
                }
            }
        }
        return handled;
    }

    @Override
    public String toString() {
        TextBuilder sb = new TextBuilder();
        this.appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
