/*
 * Pairs a vehicle kind with a logo string and an image container, all three required. writeTo
 * emits the message id, then the kind's code as int32 field 2, the logo as string field 3 and the
 * image as nested field 4. It checks the fields in that order and throws MissingFieldException at
 * the first null one. isComplete checks the same three fields. readField rebuilds the kind from
 * its code through VehicleKind.fromCode, and toDebugString prints each field through a redaction
 * helper.
 */
package app.messages;

import app.payment6.ImageContainer;
import common.VehicleKind;
import java.io.IOException;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public final class VehicleLogo implements ProtoMessage {
  public VehicleKind vehicleType;
  public String logo;
  public ImageContainer logoImageContainer;

  @Override
  public final boolean isComplete() {
    return vehicleType != null && logo != null && logoImageContainer != null;
  }

  @Override
  public final int getId() {
    return 909;
  }

  @Override
  public final void writeTo(TaggedHolder holder, boolean skipId,
      Class messageClass) throws IOException {
    if (messageClass != null && !VehicleLogo.class.equals(messageClass))
      throw new RuntimeException(VehicleLogo.class + " does not extends "
          + messageClass);

    holder.writeUInt32Field(1, 909);
    if (messageClass == null || VehicleLogo.class.equals(messageClass)) {
      // currentClass stays null, so the image's class is passed only when skipId is true.
      Class currentClass = null;

      if (vehicleType == null)
        throw new MissingFieldException("VehicleLogo", "vehicleType");
      // The enum is sent as its numeric code, which readField decodes through
      // VehicleKind.fromCode.
      holder.writeInt32Field(2, vehicleType.code);

      if (logo == null)
        throw new MissingFieldException("VehicleLogo", "logo");
      holder.writeStringField(3, logo);

      if (logoImageContainer == null)
        throw new MissingFieldException("VehicleLogo", "logoImageContainer");
      holder.writeGroupField(4, skipId, skipId ? ImageContainer.class : currentClass, logoImageContainer);
    }
  }

  @Override
  public final void toDebugString(TextBuilder textBuilder,
      Strategy strategy) {
    textBuilder.appendString("VehicleLogo{");
    if (strategy.isReady()) textBuilder.appendString("..}");
    else {
      FieldPrinter fieldPrinter = new FieldPrinter(5,
          textBuilder, strategy);
      // All three names are starred, matching the three fields isComplete requires.
      fieldPrinter.printValue("vehicleType*", 2, RedactionUtils.redactValue(1, vehicleType));
      fieldPrinter.printString(3, "logo*", RedactionUtils.redactString(1, logo));
      fieldPrinter.printMessage(4, "logoImageContainer*", RedactionUtils.redactMessage(logoImageContainer));
      textBuilder.appendString("}");
    }
  }

  @Override
  public final boolean readField(MessageReader reader,
      MinimizableView view, int fieldId) throws IOException {
    // Ids other than 2 to 4 return false, including 1, which writeTo uses for the message id.
    switch (fieldId) {
    case 2:
      vehicleType = VehicleKind.fromCode(reader.readInt32());
      return true;
    case 3:
      logo = reader.readString();
      return true;
    case 4:
      logoImageContainer = (ImageContainer) reader.readMessage(view);
      return true;
    default:
      return false;
    }
  }

  @Override
  public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    toDebugString(textBuilder, Strategy.DEFAULT);
    return textBuilder.toString();
  }
}
