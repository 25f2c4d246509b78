/*
 * DriverInfo is message 416 describing a driver: a required entity id and name, plus optional
 * phone, plate number and board number. writeTo throws MissingFieldException for a missing
 * required field and skips null optional ones. readField fills the fields by tags 1 to 5, and
 * describeTo prints them redacted.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import bindings.MinimizableView;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class DriverInfo implements ProtoMessage {

  public EntityId driverId;
  public String name;
  public String phone;
  public String plateNumber;
  public String boardNumber;

  @Override
  public boolean isComplete() {
    // Only driverId and name are required; the other three strings may stay null.
    return true && driverId != null && name != null;
  }

  @Override
  public int getId() {
    return 416;
  }

  @Override
  public void writeTo(final TaggedHolder fieldHolder, final boolean fieldTagsWritingEnabled, Class cutToSuper)
      throws IOException {
    // No superclass part exists, so a target other than DriverInfo itself is rejected.
    if (cutToSuper != null && !cutToSuper.equals(DriverInfo.class)) {
      throw new RuntimeException(""+DriverInfo.class+" does not extends "+cutToSuper);
    }
    // Tag 1 here carries the message id 416, written before any field.
    fieldHolder.writeUInt32Field(1, 416);
    final Class<EntityId> entityIdClass = EntityId.class;
    if (cutToSuper != null && cutToSuper.equals(DriverInfo.class)) {
      cutToSuper = null;
    }
    if (cutToSuper == null) {
      if (driverId == null) {
        throw new MissingFieldException("DriverInfo", "driverId");
      }
      // driverId is written as a group. The EntityId class is passed only when field tags are
      // enabled; otherwise null is passed.
      fieldHolder.writeGroupField(1, fieldTagsWritingEnabled, fieldTagsWritingEnabled? entityIdClass : null, driverId);
      if (name == null) {
        throw new MissingFieldException("DriverInfo", "name");
      }
      fieldHolder.writeStringField(2, name);
      // Optional strings are written only when non-null; an empty string is still written.
      if (phone != null) {
        fieldHolder.writeStringField(3, phone);
      }
      if (plateNumber != null) {
        fieldHolder.writeStringField(4, plateNumber);
      }
      if (boardNumber != null) {
        fieldHolder.writeStringField(5, boardNumber);
      }
    }
  }

  @Override
  public void describeTo(final TextBuilder bs, Strategy strategy) {
    bs.appendString("DriverInfo{");
    if (strategy.isReady()) {
      bs.appendString("..}");
      return;
    }
    final FieldPrinter p = new FieldPrinter(5, bs, strategy);
    p.printMessage(1, "driverId*", RedactionUtils.hashObject(this.driverId, 1));
    // All four strings go through redactString with argument 2 before printing, and the required
    // names are marked with an asterisk.
    p.printString(2, "name*", RedactionUtils.redactString(2, this.name));
    p.printString(3, "phone", RedactionUtils.redactString(2, this.phone));
    p.printString(4, "plateNumber", RedactionUtils.redactString(2, this.plateNumber));
    p.printString(5, "boardNumber", RedactionUtils.redactString(2, this.boardNumber));
    bs.appendString("}");
  }

  @Override
  public boolean readField(final MessageReader reader, MinimizableView pool, int tag)
      throws IOException {
    switch (tag) {
      case 1: {
        driverId = (EntityId) reader.readMessage(pool);
        break;
      }
      case 2: {
        name = reader.readString();
        break;
      }
      case 3: {
        phone = reader.readString();
        break;
      }
      case 4: {
        plateNumber = reader.readString();
        break;
      }
      case 5: {
        boardNumber = reader.readString();
        break;
      }
      default: {
        // Unknown tags return false so the caller can handle or skip them, and nothing in this
        // object changes.
        return false;
      }
    }
    return true;
  }

  @Override
  public String toString() {
    final TextBuilder formatter = new TextBuilder();
    describeTo(formatter, Strategy.DEFAULT);
    return formatter.toString();
  }

}
