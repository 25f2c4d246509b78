/*
 * Asks about the region at a coordinate pair and converts it to and from the tagged wire format
 * under type id 245. Latitude and longitude are both required. writeFields throws
 * MissingFieldException for whichever is null first, readField fills them from tags 2 and 3, and
 * isInitialized checks both.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class RegionInfoRequest implements ProtoMessage {

  /**
   * These are boxed so that null can mean "not set". A primitive 0.0 is a valid coordinate and
   * could not be told apart from an absent one.
   */
  public Double latitude;
  public Double longitude;

  public RegionInfoRequest() {
  }

  @Override
  public void writeFields(TaggedHolder output, boolean schemeAsProtoMessage, Class classToWrite)
    throws IOException {
    if (classToWrite == RegionInfoRequest.class) {
      classToWrite = null;
    }
    if (classToWrite != null) {
      throw new RuntimeException(FormatUtil.concatenate(String.valueOf(RegionInfoRequest.class), " does not extends ", String.valueOf(classToWrite)));
    }
    output.writeTypeId(1, 245);
    if (latitude == null) {
      throw new MissingFieldException("RegionInfoRequest", "latitude");
    }
    // The value is unboxed only after the null check above, so this call cannot throw
    // NullPointerException.
    output.writeDoubleField(2, latitude);
    if (longitude == null) {
      throw new MissingFieldException("RegionInfoRequest", "longitude");
    }
    output.writeDoubleField(3, longitude);
  }

  @Override
  public int getId() {
    return 245;
  }

  @Override
  public boolean readField(MessageReader input, MinimizableView minimizableView, int fieldTag) throws ProtoException {
    switch (fieldTag) {
      // A repeated tag overwrites the earlier coordinate, and unknown tags return false without
      // changing either field.
      case 2 -> latitude = input.readDouble();
      case 3 -> longitude = input.readDouble();
      default -> {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean isInitialized() {
    return latitude != null && longitude != null;
  }

  @Override
  public void appendTo(TextBuilder stringBuilder, Strategy redaction) {
    stringBuilder.appendString("RegionInfoRequest{");
    if (redaction.isReady()) {
      stringBuilder.appendString("..}");
      return;
    }
    final FieldPrinter printer = new FieldPrinter(5, stringBuilder, redaction);
    // Both coordinates are printed as required values after value redaction.
    printer.printPrimitive("latitude*", 2, RedactionUtils.redactValue(1, this.latitude));
    printer.printPrimitive("longitude*", 3, RedactionUtils.redactValue(1, this.longitude));
    stringBuilder.appendString("}");
  }

  @Override
  public String toString() {
    final TextBuilder stringBuilder = new TextBuilder();
    appendTo(stringBuilder, Strategy.DEFAULT);
    return stringBuilder.toString();
  }
}
