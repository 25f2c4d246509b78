/*
 * Pairs a geographic point with a span, and both are required. writeTo writes type id 1244 and
 * then the point and the span as nested groups. The point goes under field number 1, the same
 * number used for the type id just before it, and readField maps id 1 to the point. Missing fields
 * raise MissingFieldException labelled "ApiGeoSquare".
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import printer.FieldPrinter;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;

public final class GeoSquare implements ProtoMessage {
  @Override
  public final boolean isInitialized() {
    // Both point and span must be set.
    return point != null && span != null;
  }

  @Override
  public final int getId() {
    return 1244;
  }

  @Override
  public final void writeTo(TaggedHolder taggedHolder, boolean isPlain, Class filter) throws IOException {
    // A filter naming any other class throws before anything is written.
    if (filter != null && !filter.equals(GeoSquare.class)) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(GeoSquare.class), " does not extends ", String.valueOf(filter)));
    }
    // write type id
    taggedHolder.writeUInt32Field(1, 1244);
    // write fields
    if (filter != null && filter.equals(GeoSquare.class)) {
      filter = null;
    }
    if (filter == null) {
      // The point is checked before anything besides the type id is written. A missing span throws
      // after the point group is already out.
      if (point == null) {
        throw new MissingFieldException("ApiGeoSquare", "point");
      }
      // With isPlain set, ApiGeoPoint is passed as the nested filter; otherwise null is passed.
      taggedHolder.writeGroupField(1, isPlain, isPlain ? ApiGeoPoint.class : null, point);
      if (span == null) {
        throw new MissingFieldException("ApiGeoSquare", "span");
      }
      taggedHolder.writeGroupField(2, isPlain, isPlain ? GeoSpan.class : null, span);
    }
  }

  @Override
  public final void toDebugString(TextBuilder builder, Strategy strategy) {
    builder.appendString("ApiGeoSquare{");
    if (strategy.isReady()) {
      builder.appendString("..}");
      return;
    }
    FieldPrinter printer = new FieldPrinter(5, builder, strategy);
    // Both fields carry an asterisk because isInitialized requires each of them.
    printer.printMessage(1, "point*", RedactionUtils.redactMessage(point));
    printer.printMessage(2, "span*", RedactionUtils.redactMessage(span));
    builder.appendString("}");
  }

  @Override
  public final boolean readField(MessageReader reader, MinimizableView object, int fieldId) {
    switch (fieldId) {
      case 1: {
        // The nested message is cast to ApiGeoPoint, and a repeated field 1 keeps the last value.
        point = (ApiGeoPoint) reader.readMessage(object);
        return true;
      }
      case 2: {
        span = (GeoSpan) reader.readMessage(object);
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

  public ApiGeoPoint point;
  public GeoSpan span;
}
