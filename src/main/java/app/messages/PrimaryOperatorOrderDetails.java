/*
 * Bundles the details of an order: a route of waypoints, a pickup time with its timezone offset,
 * and an optional special-trip price and discount, under type id 1678. Nothing is required, so
 * writeTo emits only non-default values: each waypoint as a separate nested entry, the two longs
 * when non-zero, and the price and discount as nested fields 4 and 5 when non-null. readField
 * reverses this one field per call, appending waypoints and replacing the other members. appendTo
 * prints all five members through FieldPrinter.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Waypoint;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import printer.FieldPrinter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class PrimaryOperatorOrderDetails implements ProtoMessage {
    /**
     * Waypoints are written and read back in list order; the list is null until the first waypoint
     * is read.
     */
    public ArrayList<Waypoint> waypoints;
    /**
     * A value of 0 is treated as absent and is not written, so it cannot be told apart from a
     * missing field.
     */
    public long pickupTime;
    public long timezoneOffset;
    /**
     * Optional nested message; null means it is left out of the output.
     */
    public SpecialTripPrice specialTripPrice;
    public SpecialTripDiscount specialTripDiscount;

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final int getId() {
        return 1678;
    }

    @Override
    public final void writeTo(TaggedHolder taggedHolder, boolean includeType, Class cls) throws IOException {
        Class typeClass;
        if (cls != null && !cls.equals(PrimaryOperatorOrderDetails.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(PrimaryOperatorOrderDetails.class), " does not extends ", String.valueOf(cls)));
        }
        taggedHolder.writeUInt32Field(1, 1678);
        if (cls != null && cls.equals(PrimaryOperatorOrderDetails.class)) {
            cls = null;
        }
        if (cls == null) {
            // A null list and an empty list both produce no waypoint fields, while a list of three
            // writes three nested entries, each tagged with Waypoint.class when includeType is
            // true.
            ArrayList<Waypoint> arrayList = this.waypoints;
            if (arrayList != null) {
                Iterator<Waypoint> iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    Waypoint waypoint = iterator.next();
                    if (includeType) {
                        typeClass = Waypoint.class;
                    } else {
                        typeClass = null;
                    }
                    taggedHolder.writeGroupField(1, includeType, typeClass, waypoint);
                }
            }
            long pickupTime = this.pickupTime;
            // Negative values are non-zero and so are written; only exactly 0 is skipped.
            if (pickupTime != 0) {
                taggedHolder.writeInt64Field(2, pickupTime);
            }
            long timezoneOffset = this.timezoneOffset;
            if (timezoneOffset != 0) {
                taggedHolder.writeInt64Field(3, timezoneOffset);
            }
            SpecialTripPrice specialTripPrice = this.specialTripPrice;
            if (specialTripPrice != null) {
                // The same typeClass variable is reused for each nested member and is chosen
                // afresh from includeType each time.
                if (includeType) {
                    typeClass = SpecialTripPrice.class;
                } else {
                    typeClass = null;
                }
                taggedHolder.writeGroupField(4, includeType, typeClass, specialTripPrice);
            }
            SpecialTripDiscount specialTripDiscount = this.specialTripDiscount;
            if (specialTripDiscount != null) {
                if (includeType) {
                    typeClass = SpecialTripDiscount.class;
                } else {
                    typeClass = null;
                }
                taggedHolder.writeGroupField(5, includeType, typeClass, specialTripDiscount);
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("PrimaryOperatorOrderDetails{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        // Nested members go through redactMessage and the list through redactMessageList before
        // printing.
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        fieldPrinter.printList("waypoints", RedactionUtils.redactMessageList(this.waypoints), 1);
        fieldPrinter.printValue("pickupTime", 2, RedactionUtils.redactValue(1, this.pickupTime));
        fieldPrinter.printValue("timezoneOffset", 3, RedactionUtils.redactValue(1, this.timezoneOffset));
        fieldPrinter.printMessage(4, "specialTripPrice", RedactionUtils.redactMessage(this.specialTripPrice));
        fieldPrinter.printMessage(5, "specialTripDiscount", RedactionUtils.redactMessage(this.specialTripDiscount));
        textBuilder.appendString("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int fieldNumber) throws ProtoException {
        if (fieldNumber == 1) {
            // Lazy creation means a message without waypoints decodes with a null list.
            if (this.waypoints == null) {
                this.waypoints = new ArrayList<>();
            }
            this.waypoints.add((Waypoint) messageReader.readMessage(minimizableView));
            return true;
        } else if (fieldNumber == 2) {
            this.pickupTime = messageReader.readInt64();
            return true;
        } else if (fieldNumber == 3) {
            this.timezoneOffset = messageReader.readInt64();
            return true;
        } else if (fieldNumber == 4) {
            // A later field 4 or 5 replaces the earlier message rather than merging into it.
            this.specialTripPrice = (SpecialTripPrice) messageReader.readMessage(minimizableView);
            return true;
        } else if (fieldNumber != 5) {
            return false;
        } else {
            this.specialTripDiscount = (SpecialTripDiscount) messageReader.readMessage(minimizableView);
            return true;
        }
    }
}
