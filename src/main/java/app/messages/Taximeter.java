/*
 * Holds taximeter state: a speed limit, idle and speed time and mileage counters, a suspension
 * time, the last location and a list of legs, encoded under type id 266. The five boxed values are
 * required. writeTo checks them in field order 2 to 6 through nested ifs and throws
 * MissingFieldException naming the first null one, and the three optional members follow.
 * readField fills one member per call and appends legs, and appendTo lists every member through
 * FieldPrinter.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Location2;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import printer.FieldPrinter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class Taximeter implements ProtoMessage {
    /**
     * Boxed like the four fields after it, so that null marks a required value as missing.
     */
    public Float speedLimit;
    public Long idleTime;
    public Double idleMileage;
    public Long speedTime;
    public Double speedMileage;
    /**
     * Optional; writeTo skips 0, and 0 is also the value after decoding when field 7 is absent.
     */
    public long suspendedUntil;
    public Location2 lastLocation;
    /**
     * Optional; null until the first field 9 arrives, then one entry per field 9 in arrival order.
     */
    public ArrayList<TaximeterLeg> taximeterLegs;

    /**
     * idleMileage has no parameter and always starts at 0.0, so an instance built here is
     * initialized whenever the four arguments are non-null.
     */
    public Taximeter(Float speedLimit, Long idleTime, Long speedTime, Double speedMileage) {
        this.speedLimit = speedLimit;
        this.idleTime = idleTime;
        this.idleMileage = 0.0d;
        this.speedTime = speedTime;
        this.speedMileage = speedMileage;
    }

    @Override
    public final boolean isInitialized() {
        boolean initialized;
        // All five required members must be non-null; for example, a Taximeter from the
        // no-argument constructor returns false until fields 2 through 6 have been read.
        if (this.speedLimit == null || this.idleTime == null || this.idleMileage == null || this.speedTime == null || this.speedMileage == null) {
            initialized = false;
        } else {
            initialized = true;
        }
        return initialized;
    }

    @Override
    public final int getId() {
        return 266;
    }

    @Override
    public final void writeTo(TaggedHolder taggedHolder, boolean includeType, Class cls) throws IOException {
        Class typeClass;
        if (cls != null && !cls.equals(Taximeter.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(Taximeter.class), " does not extends ", String.valueOf(cls)));
        }
        taggedHolder.writeUInt32Field(1, 266);
        if (cls != null && cls.equals(Taximeter.class)) {
            cls = null;
        }
        if (cls == null) {
            // Each required field is written before the next is checked, so a null speedTime
            // throws after fields 2 to 4 are already in the holder.
            if (this.speedLimit != null) {
                // The null check just above keeps the explicit unboxing from throwing
                // NullPointerException.
                taggedHolder.writeFloatField(2, this.speedLimit.floatValue());
                if (this.idleTime != null) {
                    taggedHolder.writeInt64Field(3, this.idleTime.longValue());
                    if (this.idleMileage != null) {
                        taggedHolder.writeDoubleField(4, this.idleMileage.doubleValue());
                        if (this.speedTime != null) {
                            taggedHolder.writeInt64Field(5, this.speedTime.longValue());
                            if (this.speedMileage != null) {
                                taggedHolder.writeDoubleField(6, this.speedMileage.doubleValue());
                                long suspendedUntil = this.suspendedUntil;
                                // Only exactly 0 is omitted; a negative time is written.
                                if (suspendedUntil != 0) {
                                    taggedHolder.writeInt64Field(7, suspendedUntil);
                                }
                                Location2 location2 = this.lastLocation;
                                if (location2 != null) {
                                    if (includeType) {
                                        typeClass = Location2.class;
                                    } else {
                                        typeClass = null;
                                    }
                                    taggedHolder.writeGroupField(8, includeType, typeClass, location2);
                                }
                                ArrayList<TaximeterLeg> arrayList = this.taximeterLegs;
                                // A null or empty list writes no leg fields, while three legs
                                // write three nested field 9 entries in list order.
                                if (arrayList != null) {
                                    Iterator<TaximeterLeg> iterator = arrayList.iterator();
                                    while (iterator.hasNext()) {
                                        TaximeterLeg taximeterLeg = iterator.next();
                                        if (includeType) {
                                            typeClass = TaximeterLeg.class;
                                        } else {
                                            typeClass = null;
                                        }
                                        taggedHolder.writeGroupField(9, includeType, typeClass, taximeterLeg);
                                    }
                                }
                            } else {
                                throw new MissingFieldException("Taximeter", "speedMileage");
                            }
                        } else {
                            throw new MissingFieldException("Taximeter", "speedTime");
                        }
                    } else {
                        throw new MissingFieldException("Taximeter", "idleMileage");
                    }
                } else {
                    throw new MissingFieldException("Taximeter", "idleTime");
                }
            } else {
                throw new MissingFieldException("Taximeter", "speedLimit");
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("Taximeter{");
        // With a ready strategy, only the class name and "..}" are produced.
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        fieldPrinter.printValue("speedLimit*", 2, RedactionUtils.redactValue(1, this.speedLimit));
        fieldPrinter.printValue("idleTime*", 3, RedactionUtils.redactValue(1, this.idleTime));
        fieldPrinter.printValue("idleMileage*", 4, RedactionUtils.redactValue(1, this.idleMileage));
        fieldPrinter.printValue("speedTime*", 5, RedactionUtils.redactValue(1, this.speedTime));
        fieldPrinter.printValue("speedMileage*", 6, RedactionUtils.redactValue(1, this.speedMileage));
        fieldPrinter.printValue("suspendedUntil", 7, RedactionUtils.redactValue(1, this.suspendedUntil));
        fieldPrinter.printMessage(8, "lastLocation", RedactionUtils.redactMessage(this.lastLocation));
        fieldPrinter.printList("taximeterLegs", RedactionUtils.redactMessageList(this.taximeterLegs), 9);
        textBuilder.appendString("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int fieldNumber) throws ProtoException {
        // The raw reads are wrapped in boxed values so that isInitialized sees the member as
        // present.
        if (fieldNumber == 2) {
            this.speedLimit = Float.valueOf(messageReader.readFloat());
            return true;
        } else if (fieldNumber == 3) {
            this.idleTime = Long.valueOf(messageReader.readInt64());
            return true;
        } else if (fieldNumber == 4) {
            this.idleMileage = Double.valueOf(messageReader.readDouble());
            return true;
        } else if (fieldNumber == 5) {
            this.speedTime = Long.valueOf(messageReader.readInt64());
            return true;
        } else if (fieldNumber == 6) {
            this.speedMileage = Double.valueOf(messageReader.readDouble());
            return true;
        } else if (fieldNumber == 7) {
            this.suspendedUntil = messageReader.readInt64();
            return true;
        } else if (fieldNumber == 8) {
            // A repeated location field replaces the earlier one; only legs accumulate.
            this.lastLocation = (Location2) messageReader.readMessage(minimizableView);
            return true;
        } else if (fieldNumber != 9) {
            return false;
        } else {
            if (this.taximeterLegs == null) {
                this.taximeterLegs = new ArrayList<>();
            }
            this.taximeterLegs.add((TaximeterLeg) messageReader.readMessage(minimizableView));
            return true;
        }
    }

    /**
     * All boxed members start null and the rest start at 0, so fields must be filled afterwards,
     * for example by readField.
     */
    public Taximeter() {
    }
}
