/*
 * Extends BaseResponse2 with a list of Place messages and an optional MapProvider source. If limit
 * names another class, writeTo defers to the superclass. Otherwise it writes id 681 and calls
 * writeFieldsTo, which writes the inherited fields first, then the places in field 2 and the
 * source in field 3. readField handles fields 2 and 3, adds one place per field-2 occurrence, and
 * passes every other number up to BaseResponse2.
 */
package app.messages;

import format.MessageFormatter;
import java.io.IOException;
import java.util.ArrayList;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public final class NearbyPlacesResponse extends BaseResponse2 {
  public ArrayList places;
  public MapProvider source;

  @Override
  public final void writeFieldsTo(TaggedHolder holder, boolean redacted, Class limit) throws IOException {
    // Resetting a self-naming limit means super.writeFieldsTo receives null, the same as it would
    // on a direct call with no limit.
    if (limit != null && limit.equals(NearbyPlacesResponse.class)) {
      limit = null;
    }

    super.writeFieldsTo(holder, redacted, limit);
    if (limit == null) {
      if (this.places != null) {
        // Each place becomes its own field-2 group, in list order; a null list and an empty list
        // both write nothing.
        for (Place place : (ArrayList<Place>) this.places) {
          holder.writeGroupField(2, redacted, redacted ? Place.class : null, place);
        }
      }

      if (this.source != null) {
        holder.writeInt32Field(3, this.source.code);
      }
    }
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final int getId() {
    return 681;
  }

  @Override
  public final void writeTo(TaggedHolder holder, boolean redacted, Class limit) throws IOException {
    // A limit naming another class goes straight to BaseResponse2.writeTo, so in that case this
    // class writes neither its id nor its own fields.
    if (limit != null && !limit.equals(NearbyPlacesResponse.class)) {
      super.writeTo(holder, redacted, limit);
    } else {
      holder.writeUInt32Field(1, this.getId());
      this.writeFieldsTo(holder, redacted, limit);
    }
  }

  @Override
  public final void appendFields(TextBuilder builder, Strategy strategy) {
    builder.appendString("NearbyPlacesResponse{");
    if (strategy.isReady()) {
      builder.appendString("..}");
    } else {
      super.appendFields(builder, strategy);
      // The superclass text comes first, and the printer is started with ", " so this class's
      // fields follow it.
      FieldPrinter fields = MessageFormatter.startPrinter(builder, ", ", builder, strategy);
      fields.printList("places", RedactionUtils.redactMessages(this.places), 2);
      fields.printValue("source", 3, RedactionUtils.redactValue(1, this.source));
      builder.appendString("}");
    }

  }

  @Override
  public final boolean readField(MessageReader reader, MinimizableView holder, int fieldNumber) throws IOException {
    switch (fieldNumber) {
      case 2:
        // The list is created on the first field-2 entry, so a response without places keeps
        // places null rather than empty.
        if (this.places == null) {
          this.places = new ArrayList();
        }

        ArrayList placeList = this.places;
        Place place = (Place) reader.readMessage(holder);
        placeList.add(place);
        return true;
      case 3:
        MapProvider parsedSource;
        // Only codes 0 and 1 map to a MapProvider constant; any other code sets source to null.
        switch (reader.readInt()) {
          case 0:
            parsedSource = MapProvider.FOURSQUARE;
            break;
          case 1:
            parsedSource = MapProvider.GOOGLE;
            break;
          default:
            parsedSource = null;
        }

        this.source = parsedSource;
        return true;
      default:
        return super.readField(reader, holder, fieldNumber);
    }
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    appendFields(builder, Strategy.DEFAULT);
    return builder.toString();
  }

}
