/*
 * Builds a routing request with these fields: repeated waypoints and places, a required departure
 * time and traffic model, an optional travel mode, and a repeated list of road types to avoid.
 * parseField fills them from ids 2 to 7, creating each list on its first element and mapping enum
 * codes. writeTo emits them in the same id order after the message id 675. The lists are raw
 * types, so writeTo relies on waypoints holding only Point2, wayPlaces only Place, and avoid only
 * RoadAvoidance or null.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Place;
import app.payment6.Point2;
import app.payment6.RoadAvoidance;
import app.payment6.TravelMode;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class DirectionsRequest implements ProtoMessage {
    /**
     * Raw list. parseField adds one Point2 per field 2 read, and writeTo casts each element back
     * to Point2.
     */
    public ArrayList waypoints;
    public Long departureTime;
    public EstimateAccuracy trafficModel;
    public TravelMode travelMode;
    public List wayPlaces;
    public ArrayList avoid;

    @Override
    public boolean isInitialized() {
        // The lists and travelMode may be null, and only the two scalars are required; their
        // labels carry the star below.
        return departureTime != null && trafficModel != null;
    }

    @Override
    public int getId() {
        return 675;
    }

    @Override
    public void writeTo(TaggedHolder output, boolean asGroup, Class cls) throws IOException {
        if (cls != null && !cls.equals(DirectionsRequest.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(DirectionsRequest.class), " does not extends ", String.valueOf(cls)));
        }
        output.writeUInt32Field(1, 675);
        // Here cls is null or this class, so the field block always runs.
        if (cls != null && cls.equals(DirectionsRequest.class)) cls = null;
        if (cls == null) {
            // Each element becomes its own field 2 entry. A null or empty list writes nothing.
            if (waypoints != null) {
                Iterator<Point2> it = waypoints.iterator();
                while (it.hasNext()) {
                    Class groupClass = null;
                    if (asGroup) groupClass = Point2.class;
                    output.writeGroupField(2, asGroup, groupClass, it.next());
                }
            }
            // This is checked after the waypoints are written, so a missing departure time throws
            // with field 2 entries already in the output.
            if (departureTime == null) {
                throw new MissingFieldException("DirectionsRequest", "departureTime");
            }
            output.writeInt64Field(3, departureTime);
            if (trafficModel == null) {
                throw new MissingFieldException("DirectionsRequest", "trafficModel");
            }
            output.writeInt32Field(4, trafficModel.code);
            if (travelMode != null) output.writeInt32Field(5, travelMode.code);
            if (wayPlaces != null) {
                Iterator<Place> it = wayPlaces.iterator();
                while (it.hasNext()) {
                    Class groupClass = null;
                    if (asGroup) groupClass = Place.class;
                    output.writeGroupField(6, asGroup, groupClass, it.next());
                }
            }
            ArrayList<RoadAvoidance> avoids = avoid;
            if (avoids != null) {
                Iterator<RoadAvoidance> avoidIt = avoids.iterator();
                while (avoidIt.hasNext()) {
                    RoadAvoidance item = avoidIt.next();
                    // Null entries, which parseField stores for unknown avoidance codes, are
                    // skipped. For example, codes 1, 9 and 3 read in give [TOLLS, null, FERRIES]
                    // and write back only 1 and 3.
                    if (item != null) output.writeInt32Field(7, item.code);
                }
            }
        }
    }

    @Override
    public void appendFieldsTo(TextBuilder sb, Strategy policy) {
        sb.appendString("DirectionsRequest{");
        if (policy.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fp = new FieldPrinter(5, sb, policy);
        {
            // The message lists go through redactMessages and the enum list through redactList, so
            // each list is redacted as a whole before printing.
            fp.printRepeatedField("waypoints", RedactionUtils.redactMessages(waypoints), 2);
            fp.printValueField("departureTime*", 3, RedactionUtils.redactValue(1, departureTime));
            fp.printValueField("trafficModel*", 4, RedactionUtils.redactValue(1, trafficModel));
            fp.printValueField("travelMode", 5, RedactionUtils.redactValue(1, travelMode));
            fp.printRepeatedField("wayPlaces", RedactionUtils.redactMessages(wayPlaces), 6);
            fp.printRepeatedEnumField("avoid", RedactionUtils.redactList(avoid), 7);
        }
        sb.appendString("}");
    }

    @Override
    public boolean parseField(MessageReader reader, MinimizableView view, int fieldId) throws ProtoException {
        switch (fieldId) {
            case 2: {
                ArrayList<Point2> points = waypoints;
                // The list is made on the first field 2 and reused afterwards, so repeated fields
                // accumulate in read order.
                if (points == null) waypoints = points = new ArrayList<>();
                waypoints.add((Point2) reader.readMessage(view));
                break;
            }
            case 3: {
                departureTime = reader.readInt64();
                break;
            }
            case 4: {
                // Codes 0, 1 and 2 map to BEST_GUESS, PESSIMISTIC and OPTIMISTIC. Any other code
                // leaves trafficModel null, which makes isInitialized false and makes writeTo
                // throw.
                int code = reader.readInt32();
                switch (code) {
                    case 0: {
                        trafficModel = EstimateAccuracy.BEST_GUESS;
                        break;
                    }
                    case 1: {
                        trafficModel = EstimateAccuracy.PESSIMISTIC;
                        break;
                    }
                    case 2: {
                        trafficModel = EstimateAccuracy.OPTIMISTIC;
                        break;
                    }
                    default: {
                        // Unknown codes clear the traffic model
                        trafficModel = null;
                        break;
                    }
                }
                break;
            }
            case 5: {
                travelMode = TravelMode.fromCode(reader.readInt32());
                break;
            }
            case 6: {
                List<Place> list = wayPlaces;
                if (list == null) wayPlaces = list = new ArrayList<>();
                wayPlaces.add((Place) reader.readMessage(view));
                break;
            }
            case 7: {
                ArrayList<RoadAvoidance> items = avoid;
                if (items == null) avoid = items = new ArrayList<>();
                int code = reader.readInt32();
                // Stays null for a code outside 1 to 3. That null is still added, so the list
                // keeps one entry per field 7 read.
                RoadAvoidance avoidance = null;
                switch (code) {
                    case 1: {
                        avoidance = RoadAvoidance.TOLLS;
                        break;
                    }
                    case 2: {
                        avoidance = RoadAvoidance.HIGHWAYS;
                        break;
                    }
                    case 3: {
                        avoidance = RoadAvoidance.FERRIES;
                        break;
                    }
                }
                avoid.add(avoidance);
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        appendFieldsTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
