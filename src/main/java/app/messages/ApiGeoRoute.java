/*
 * Holds a route with a distance, a duration, a list of leg coordinates, a route string and a
 * travel mode, and moves it to and from a tagged field stream. writeTo emits the type id 1237 and
 * then each field that differs from its default. readField fills one field per call for field
 * numbers 1 to 5. appendTo builds the text that toString returns. No field is required, so any of
 * them may stay null or zero.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

import java.io.IOException;
import java.util.ArrayList;

public final class ApiGeoRoute implements ProtoMessage {
    /**
     * distance and duration treat zero as unset: writeTo skips either one when it is zero, and
     * readField stores whatever int64 arrives.
     */
    public long distance;
    public long duration;
    /**
     * Null until readField sees the first field 4. Each later field 4 appends, so legs keep their
     * stream order.
     */
    public ArrayList<Coordinates> routeLegs;
    public String route;
    public TravelMode travelMode;

    @Override
    public final boolean isInitialized() {
        // No field is required, so this returns true even for a freshly built instance.
        return true;
    }

    @Override
    public final int getId() {
        return 1237;
    }

    @Override
    public final void writeTo(TaggedHolder writer, boolean i, Class messageFieldClass) throws IOException {
        // Only null or ApiGeoRoute itself is accepted. Any other class throws before anything
        // reaches the writer.
        if (messageFieldClass != null && !messageFieldClass.equals(ApiGeoRoute.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ApiGeoRoute.class), " does not extends ", String.valueOf(messageFieldClass)));
        }
        // Field 1 carries the message type id.
        writer.writeUInt32Field(1, 1237);
        // After the check above, messageFieldClass is either null or ApiGeoRoute.class, and both
        // give a null cls, so the block below always runs.
        Class cls = (messageFieldClass == null || !messageFieldClass.equals(ApiGeoRoute.class)) ? messageFieldClass : null;
        if (cls == null) {
            String route = this.route;
            if (route != null) {
                writer.writeStringField(1, route);
            }
            long j = this.duration;
            if (j != 0) {
                writer.writeInt64Field(2, j);
            }
            j = this.distance;
            if (j != 0) {
                writer.writeInt64Field(3, j);
            }
            ArrayList<Coordinates> routeLegs = this.routeLegs;
            if (routeLegs != null) {
                // An empty list writes nothing, the same as a null list.
                for (Coordinates geoRouteLeg : routeLegs) {
                    Class cls2;
                    // i is passed on unchanged, and the leg's class is named only when i is true.
                    if (i) {
                        cls2 = Coordinates.class;
                    } else {
                        cls2 = null;
                    }
                    writer.writeGroupField(4, i, cls2, geoRouteLeg);
                }
            }
            TravelMode travelMode = this.travelMode;
            if (travelMode != null) {
                writer.writeInt32Field(5, travelMode.code);
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder message, Strategy strategy) {
        message.appendString("ApiGeoRoute{");
        // When the strategy reports ready, the output is cut to ApiGeoRoute{..} and no field is
        // printed.
        if (strategy.isReady()) {
            message.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, message, strategy);
        printer.printString(1, "route", RedactionUtils.redactString(1, this.route));
        printer.printValue("duration", 2, RedactionUtils.redactValue(1, Long.valueOf(this.duration)));
        printer.printValue("distance", 3, RedactionUtils.redactValue(1, Long.valueOf(this.distance)));
        printer.printList("routeLegs", RedactionUtils.redactMessages(this.routeLegs), 4);
        printer.printValue("travelMode", 5, RedactionUtils.redactValue(1, this.travelMode));
        message.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView view, int fieldNumber) throws IOException {
        TravelMode travelMode = null;
        if (fieldNumber == 1) {
            this.route = messageReader.readString();
        } else if (fieldNumber == 2) {
            this.duration = messageReader.readInt64();
        } else if (fieldNumber == 3) {
            this.distance = messageReader.readInt64();
        } else if (fieldNumber != 4) {
            if (fieldNumber != 5) {
                // Any field number outside 1 to 5 returns false and leaves the object unchanged.
                return false;
            }
            // Codes 1 to 7 map to constants. Any other value, such as 0 or 8, leaves travelMode
            // null and overwrites a mode read earlier.
            switch (messageReader.readInt32()) {
                case 1:
                    travelMode = TravelMode.DRIVING;
                    break;
                case 2:
                    travelMode = TravelMode.BICYCLING;
                    break;
                case 3:
                    travelMode = TravelMode.FLYING;
                    break;
                case 4:
                    travelMode = TravelMode.SAILING;
                    break;
                case 5:
                    travelMode = TravelMode.WALKING;
                    break;
                case 6:
                    travelMode = TravelMode.TRANSIT;
                    break;
                case 7:
                    travelMode = TravelMode.DIRECT;
                    break;
            }
            this.travelMode = travelMode;
        } else {
            // Created lazily, so a message with no legs keeps routeLegs null, which writeTo treats
            // as having no legs.
            if (this.routeLegs == null) {
                this.routeLegs = new ArrayList<>();
            }
            this.routeLegs.add((Coordinates) messageReader.readMessage(view));
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder message = new TextBuilder();
        appendTo(message, Strategy.DEFAULT);
        return message.toString();
    }
}
