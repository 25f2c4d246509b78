/*
 * Describes one stop on a route and converts it to and from the tagged wire format under type id
 * 786. A stop has an optional name and note, a required point and a list of pickup types.
 * writeFields writes the nested messages in fields 2 to 4 and each list entry as a separate field
 * 5 value. readField appends one entry for each field 5 it meets and creates the list on first
 * use. isInitialized checks only the point.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.LocalizedString;
import app.payment6.Point2;
import app.policy.Strategy;
import java.io.IOException;
import java.util.ArrayList;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class StopPoint implements ProtoMessage {

  public LocalizedString name;
  public LocalizedString note;
  public Point2 point;
  /**
   * Stays null when no type has been read. It can hold null entries for codes the reader does not
   * recognize.
   */
  public ArrayList<PickupType> types;

  public StopPoint() {
  }

  @Override
  public void writeFields(TaggedHolder output, boolean schemeAsProtoMessage, Class classToWrite)
    throws IOException {
    if (classToWrite == StopPoint.class) {
      classToWrite = null;
    }
    if (classToWrite != null) {
      throw new RuntimeException(FormatUtil.concatenate(String.valueOf(StopPoint.class), " does not extends ", String.valueOf(classToWrite)));
    }
    output.writeTypeId(1, 786);
    if (name != null) {
      output.writeGroupField(2, schemeAsProtoMessage, schemeAsProtoMessage ? LocalizedString.class : null, name);
    }
    if (note != null) {
      output.writeGroupField(3, schemeAsProtoMessage, schemeAsProtoMessage ? LocalizedString.class : null, note);
    }
    // point is the only required field. If name and note are present, they are already written
    // when this throws.
    if (point == null) {
      throw new MissingFieldException("StopPoint", "point");
    }
    output.writeGroupField(4, schemeAsProtoMessage, schemeAsProtoMessage ? Point2.class : null, point);
    // Null entries are skipped, so a list of PICKUP, null, DROPOFF writes two field 5 values.
    if (types != null) {
      for (PickupType type : types) {
        if (type != null) {
          output.writeInt32Field(5, type.code);
        }
      }
    }
  }

  @Override
  public int getId() {
    return 786;
  }

  @Override
  public boolean readField(MessageReader input, MinimizableView minimizableView, int fieldTag) throws ProtoException {
    switch (fieldTag) {
      case 2 -> name = (LocalizedString) input.readMessage(minimizableView);
      case 3 -> note = (LocalizedString) input.readMessage(minimizableView);
      case 4 -> point = (Point2) input.readMessage(minimizableView);
      case 5 -> {
        // The list is created only when needed, so a stop with no types keeps a null list.
        if (types == null) {
          types = new ArrayList<>();
        }
        // Codes other than 1 and 2 add a null entry instead of being dropped, so reading codes 1,
        // 7 and 2 gives PICKUP, null, DROPOFF. A later write sends only two values.
        types.add(switch (input.readInt32()) {
          case 1 -> PickupType.PICKUP;
          case 2 -> PickupType.DROPOFF;
          default -> null;
        });
      }
      default -> {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean isInitialized() {
    return point != null;
  }

  @Override
  public void appendTo(TextBuilder stringBuilder, Strategy redaction) {
    stringBuilder.appendString("StopPoint{");
    if (redaction.isReady()) {
      stringBuilder.appendString("..}");
      return;
    }
    final FieldPrinter printer = new FieldPrinter(5, stringBuilder, redaction);
    printer.printMessage(2, "name", RedactionUtils.redactMessage(this.name));
    printer.printMessage(3, "note", RedactionUtils.redactMessage(this.note));
    printer.printMessage(4, "point*", RedactionUtils.redactMessage(this.point));
    // The list is printed under the singular label "type" with tag 5.
    printer.printRepeated("type", RedactionUtils.redactList(this.types), 5);
    stringBuilder.appendString("}");
  }

  @Override
  public String toString() {
    final TextBuilder stringBuilder = new TextBuilder();
    appendTo(stringBuilder, Strategy.DEFAULT);
    return stringBuilder.toString();
  }
}
