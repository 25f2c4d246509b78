/*
 * Holds a route string with a duration and a distance, and converts them to and from the tagged
 * wire format under type id 1238. No field is required. writeFields skips a null route and any
 * zero count, and readField accepts tags 1 to 3. isInitialized always returns true.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class Coordinates implements ProtoMessage {

  public String route;
  public long duration;
  public long distance;

  @Override
  public boolean isInitialized() {
    // All three fields are optional, so there is nothing to check.
    return true;
  }

  @Override
  public void writeFields(TaggedHolder output, boolean schemeAsProtoMessage, Class classToWrite)
    throws IOException {
    if (classToWrite == Coordinates.class) {
      classToWrite = null;
    }
    if (classToWrite != null) {
      throw new RuntimeException(FormatUtil.concatenate(String.valueOf(Coordinates.class), " does not extends ", String.valueOf(classToWrite)));
    }
    output.writeTypeId(1, 1238);
    if (route != null) {
      output.writeStringField(1, route);
    }
    // Zero is treated as unset, so a duration of 0 writes nothing. On reading, the primitive keeps
    // its default of 0, so the round trip still gives 0.
    if (duration != 0) {
      output.writeInt64Field(2, duration);
    }
    if (distance != 0) {
      output.writeInt64Field(3, distance);
    }
  }

  @Override
  public int getId() {
    return 1238;
  }

  @Override
  public boolean readField(MessageReader input, MinimizableView minimizableView, int fieldTag) throws IOException {
    switch (fieldTag) {
      case 1 -> route = input.readString();
      case 2 -> duration = input.readInt64();
      case 3 -> distance = input.readInt64();
      // Any tag other than 1 to 3 returns false and leaves the fields as they were.
      default -> {
        return false;
      }
    }
    return true;
  }

  @Override
  public void appendTo(TextBuilder stringBuilder, Strategy redaction) {
    stringBuilder.appendString("ApiGeoRouteLeg{");
    if (redaction.isReady()) {
      stringBuilder.appendString("..}");
      return;
    }
    final FieldPrinter printer = new FieldPrinter(5, stringBuilder, redaction);
    printer.printString(1, "route", RedactionUtils.redactString(1, this.route));
    // The longs are printed through printPrimitive after value redaction, and the route goes
    // through string redaction.
    printer.printPrimitive("duration", 2, RedactionUtils.redactValue(1, this.duration));
    printer.printPrimitive("distance", 3, RedactionUtils.redactValue(1, this.distance));
    stringBuilder.appendString("}");
  }

  @Override
  public String toString() {
    final TextBuilder stringBuilder = new TextBuilder();
    appendTo(stringBuilder, Strategy.DEFAULT);
    return stringBuilder.toString();
  }
}
