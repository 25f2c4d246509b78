/*
 * Describes a working zone with type id 783. It has a required id and region, an optional
 * localized name, and three repeated lists of circles, polygons and stop points. writeTo emits the
 * type id and then tags 1 to 6 in order, throwing MissingFieldException when the id or region is
 * null. readField rebuilds the same fields, appending list elements and overwriting single ones.
 * appendTo prints every field through redaction, with the two required ones starred.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Circle;
import app.payment6.EntityId;
import app.payment6.LocalizedString;
import app.payment6.PolygonMessage;
import app.payment6.Region;
import app.policy.Strategy;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import util.FormatUtil;
import text.TextBuilder;
import bindings.MinimizableView;

public final class WorkingZone implements ProtoMessage
{
    @Override
    public boolean isInitialized()
    {
        // Only the id and region are required; null lists and a null name are both valid.
        if (workingZoneId == null) return false;
        if (region == null) return false;

          return true;
    }

    @Override
    public int getId()
    {
        return 783;
    }

    @Override
    public void writeTo(TaggedHolder holder, boolean writeName, Class topClass) throws IOException
    {
        if (topClass != null && !topClass.equals(WorkingZone.class))
            throw new RuntimeException(FormatUtil.concat(String.valueOf(WorkingZone.class), " does not extends ", String.valueOf(topClass)));

        holder.writeUInt32Field(1, 783);
        if (topClass != null && topClass.equals(WorkingZone.class)) topClass = null;

        if (topClass != null) return;

        // writing field workingZoneId
        if (workingZoneId == null)
            throw new MissingFieldException("WorkingZone", "workingZoneId");

        // The id is written before the lists, so a missing region is detected only after tags 1 to
        // 3 are already in the holder.
        holder.writeGroupField(1, writeName, writeName ? EntityId.class : null, workingZoneId);

        // writing field obsoleteCircles
        if (obsoleteCircles != null) {
            for (int i = 0, length = obsoleteCircles.size(); i < length; i++){

                // Each circle is its own tag-2 group in list order. An empty list writes nothing,
                // the same as null.
                holder.writeGroupField(2, writeName, writeName ? Circle.class : null,
                    (Circle) obsoleteCircles.get(i));
            }
        }

        // writing field obsoletePolygons
        if (obsoletePolygons != null) {
            for (int i = 0, length = obsoletePolygons.size(); i < length; i++){

                // Polygons follow the same per-element pattern under tag 3, with the class passed
                // only when writeName is set.
                holder.writeGroupField(3, writeName, writeName ? PolygonMessage.class : null,
                    (PolygonMessage) obsoletePolygons.get(i));
            }
        }

        // writing field region
        if (region == null)
            throw new MissingFieldException("WorkingZone", "region");

        // Written as a single group; unlike name, it cannot be null here because of the check
        // above.
        holder.writeGroupField(4, writeName, writeName ? Region.class : null, region);

        // writing field name
        if (name != null)
            holder.writeGroupField(5, writeName, writeName ? LocalizedString.class : null, name);

        // writing field stopPoints
        if (stopPoints != null) {
            for (int i = 0, length = stopPoints.size(); i < length; i++){

                // Stop points come last, so the wire order is always tags 1 through 6.
                holder.writeGroupField(6, writeName, writeName ? StopPoint.class : null,
                    (StopPoint) stopPoints.get(i));
            }
        }
    }

    @Override
    public void appendTo(TextBuilder sb, Strategy strategy)
    {
        sb.appendString("WorkingZone{");
        if (strategy.isReady()) { sb.appendString("..}"); return; }

        FieldPrinter fp = new FieldPrinter(5, sb, strategy);

        // printing field workingZoneId
        int fieldId = 1;
        // The id goes through hashObject, region and name through redactMessage, and the three
        // lists through redactMessages.
        fp.printObject(fieldId, "workingZoneId*", RedactionUtils.hashObject(workingZoneId, fieldId));

        // printing field obsoleteCircles
        fieldId = 2;
        fp.printList("obsoleteCircles", RedactionUtils.redactMessages(obsoleteCircles), fieldId);

        // printing field obsoletePolygons
        fieldId = 3;
        fp.printList("obsoletePolygons", RedactionUtils.redactMessages(obsoletePolygons), fieldId);

        // printing field region
        fieldId = 4;
        // The * on region matches its null check in isInitialized; name carries no star because it
        // is optional.
        fp.printObject(fieldId, "region*", RedactionUtils.redactMessage(region));

        // printing field name
        fieldId = 5;
        fp.printObject(fieldId, "name", RedactionUtils.redactMessage(name));

        // printing field stopPoints
        fieldId = 6;
        fp.printList("stopPoints", RedactionUtils.redactMessages(stopPoints), fieldId);

          sb.appendString("}");
    }

    @Override
    public boolean readField(final MessageReader reader, final MinimizableView.Builder builder, final int fieldId)
    {
        switch(fieldId)
        {
            case 1:
                workingZoneId = (EntityId) reader.readMessage(builder);
                return true;
            case 2:
                // Each list is created on its first element and appended to afterward, so repeated
                // reads into one object accumulate entries in arrival order.
                if (obsoleteCircles == null) obsoleteCircles = new java.util.ArrayList();
                obsoleteCircles.add((Circle) reader.readMessage(builder));
                return true;
            case 3:
                if (obsoletePolygons == null) obsoletePolygons = new java.util.ArrayList();
                obsoletePolygons.add((PolygonMessage) reader.readMessage(builder));
                return true;
            case 4:
                // A single-message tag that appears again replaces the earlier value.
                region = (Region) reader.readMessage(builder);
                return true;
            case 5:
                name = (LocalizedString) reader.readMessage(builder);
                return true;
            case 6:
                if (stopPoints == null) stopPoints = new java.util.ArrayList();
                stopPoints.add((StopPoint) reader.readMessage(builder));
                return true;
            default:
                // Tags outside 1 to 6 return false and leave every field unchanged.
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

    public EntityId workingZoneId;
    /**
     * Raw lists; writeTo and readField cast their elements to Circle, PolygonMessage and StopPoint
     * respectively.
     */
    public java.util.ArrayList obsoleteCircles;
    public java.util.ArrayList obsoletePolygons;
    public Region region;
    public LocalizedString name;
    public java.util.ArrayList stopPoints;
}
