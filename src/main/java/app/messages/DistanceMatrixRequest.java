/*
 * Distance-matrix query between origins and destinations. These are given as points (fields 2 and
 * 3) or as places (fields 7 and 8), along with a departure time, a traffic model, a travel mode
 * and a list of roads to avoid. departureTime and trafficModel are required. writeTo writes type
 * id 677 and then writes each list element as a separate field and each enum as its integer code.
 * readField maps the integers back, and unknown codes become null.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Place;
import app.payment6.Point2;
import app.payment6.RoadAvoidance;
import app.payment6.TravelMode;
import app.policy.Strategy;
import bindings.MinimizableView;
import printer.FieldPrinter;
import java.io.IOException;
import java.util.ArrayList;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;

public final class DistanceMatrixRequest implements ProtoMessage {
  @Override
  public final boolean isInitialized() {
    // Only departureTime and trafficModel are required; all lists and travelMode may be null.
    return departureTime != null && trafficModel != null;
  }

  @Override
  public final int getId() {
    return 677;
  }

  @Override
  public final void writeTo(TaggedHolder taggedHolder, boolean isPlain, Class filter) throws IOException {
    if (filter != null && !filter.equals(DistanceMatrixRequest.class)) {
      // Only null or this exact class is accepted as a filter.
      throw new RuntimeException(FormatUtil.concat(String.valueOf(DistanceMatrixRequest.class), " does not extends ", String.valueOf(filter)));
    }
    // write type id
    taggedHolder.writeUInt32Field(1, 677);
    // write fields
    if (filter != null && filter.equals(DistanceMatrixRequest.class)) {
      filter = null;
    }
    if (filter == null) {
      if (origins != null) {
        // Each origin point is written as its own field 2. A null list writes nothing.
        for (int i = 0; i < origins.size(); i++) {
          Point2 origin = (Point2) origins.get(i);
          taggedHolder.writeGroupField(2, isPlain, isPlain ? Point2.class : null, origin);
        }
      }
      if (destinations != null) {
        for (int i = 0; i < destinations.size(); i++) {
          Point2 destination = (Point2) destinations.get(i);
          taggedHolder.writeGroupField(3, isPlain, isPlain ? Point2.class : null, destination);
        }
      }
      // The required checks come after origins and destinations, so a missing departureTime throws
      // after those fields are already written.
      if (departureTime == null) {
        throw new MissingFieldException("DistanceMatrixRequest", "departureTime");
      }
      // departureTime is a Long and is unboxed here, after the null check above.
      taggedHolder.writeInt64Field(4, departureTime);
      if (trafficModel == null) {
        throw new MissingFieldException("DistanceMatrixRequest", "trafficModel");
      }
      // On reading, codes 0, 1 and 2 map back to BEST_GUESS, PESSIMISTIC and OPTIMISTIC.
      taggedHolder.writeInt32Field(5, trafficModel.code);
      if (travelMode != null) {
        // travelMode is optional and is written as its code. readField decodes it with
        // TravelMode.fromCode.
        taggedHolder.writeInt32Field(6, travelMode.code);
      }
      if (originPlaces != null) {
        for (int i = 0; i < originPlaces.size(); i++) {
          Place originPlace = (Place) originPlaces.get(i);
          taggedHolder.writeGroupField(7, isPlain, isPlain ? Place.class : null, originPlace);
        }
      }
      if (destinationPlaces != null) {
        for (int i = 0; i < destinationPlaces.size(); i++) {
          Place destinationPlace = (Place) destinationPlaces.get(i);
          taggedHolder.writeGroupField(8, isPlain, isPlain ? Place.class : null, destinationPlace);
        }
      }
      if (avoid != null) {
        for (int i = 0; i < avoid.size(); i++) {
          RoadAvoidance road = (RoadAvoidance) avoid.get(i);
          // Unknown avoid codes are read as null and skipped here. For example, incoming codes 1,
          // 7 become TOLLS, null and are written back as a single field 9.
          if (road != null) {
            taggedHolder.writeInt32Field(9, road.code);
          }
        }
      }
    }
  }

  @Override
  public final void toDebugString(TextBuilder builder, Strategy strategy) {
    builder.appendString("DistanceMatrixRequest{");
    // A ready strategy cuts the output down to "DistanceMatrixRequest{..}".
    if (strategy.isReady()) {
      builder.appendString("..}");
      return;
    }
    FieldPrinter printer = new FieldPrinter(5, builder, strategy);
    printer.printMessageList("origins", RedactionUtils.redactMessages(origins), 2);
    printer.printMessageList("destinations", RedactionUtils.redactMessages(destinations), 3);
    // Asterisks mark departureTime and trafficModel, the two fields isInitialized requires.
    printer.printValue("departureTime*", 4, RedactionUtils.redactValue(1, departureTime));
    printer.printValue("trafficModel*", 5, RedactionUtils.redactValue(1, trafficModel));
    printer.printValue("travelMode", 6, RedactionUtils.redactValue(1, travelMode));
    printer.printMessageList("originPlaces", RedactionUtils.redactMessages(originPlaces), 7);
    printer.printMessageList("destinationPlaces", RedactionUtils.redactMessages(destinationPlaces), 8);
    printer.printEnumList("avoid", RedactionUtils.redactList(avoid), 9);
    builder.appendString("}");
  }

  @Override
  public final boolean readField(MessageReader reader, MinimizableView object, int fieldId) throws ProtoException {
    switch (fieldId) {
      case 2: {
        // The list is created on the first field 2 only, and later ones add to it.
        if (origins == null) {
          origins = new ArrayList();
        }
        origins.add((Point2) reader.readMessage(object));
        return true;
      }
      case 3: {
        if (destinations == null) {
          destinations = new ArrayList();
        }
        destinations.add((Point2) reader.readMessage(object));
        return true;
      }
      case 4: {
        // readLong is boxed into the Long field; a later field 4 overwrites it.
        departureTime = reader.readLong();
        return true;
      }
      case 5: {
        EstimateAccuracy model;
        // Any code other than 0 to 2 sets trafficModel to null. isInitialized then returns false,
        // and a later writeTo throws MissingFieldException. For example, reading code 5 leads to
        // that exception.
        switch (reader.readInt()) {
          case 0: model = EstimateAccuracy.BEST_GUESS; break;
          case 1: model = EstimateAccuracy.PESSIMISTIC; break;
          case 2: model = EstimateAccuracy.OPTIMISTIC; break;
          default: model = null; break;
        }
        trafficModel = model;
        return true;
      }
      case 6: {
        travelMode = TravelMode.fromCode(reader.readInt());
        return true;
      }
      case 7: {
        // Places keep their own lists, separate from the point lists, and are created on first
        // use.
        if (originPlaces == null) {
          originPlaces = new ArrayList();
        }
        originPlaces.add((Place) reader.readMessage(object));
        return true;
      }
      case 8: {
        if (destinationPlaces == null) {
          destinationPlaces = new ArrayList();
        }
        destinationPlaces.add((Place) reader.readMessage(object));
        return true;
      }
      case 9: {
        // The avoid list is created on the first field 9.
        if (avoid == null) {
          avoid = new ArrayList();
        }
        RoadAvoidance road;
        // Codes 1 to 3 map to road types. Others add a null entry, so the list count still matches
        // the number of fields read.
        switch (reader.readInt()) {
          case 1: road = RoadAvoidance.TOLLS; break;
          case 2: road = RoadAvoidance.HIGHWAYS; break;
          case 3: road = RoadAvoidance.FERRIES; break;
          default: road = null; break;
        }
        avoid.add(road);
        return true;
      }
      default: {
        return false;
      }
    }
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    toDebugString(builder, Strategy.DEFAULT);
    return builder.toString();
  }

  /**
   * Список точек "откуда".
   */
  public ArrayList origins;
  /**
   * Список точек "куда".
   */
  public ArrayList destinations;
  /**
   * Время отправления.
   */
  public Long departureTime;
  /**
   * Traffic conditions to use when calculating distances.
   * <ul> <li><code>BEST_GUESS</code></li> <li><code>PESSIMISTIC</code></li> <li><code>OPTIMISTIC</code></li> </ul>
   */
  public EstimateAccuracy trafficModel;
  /**
   * Режим планирования пути
   */
  public TravelMode travelMode;
  /**
   * Source addresses to get distance and duration from.
   */
  public ArrayList originPlaces;
  /**
   * Destination addresses to get distance and duration to.
   */
  public ArrayList destinationPlaces;
  /**
   * The routes that should be avoided.
   */
  public ArrayList avoid;
}
