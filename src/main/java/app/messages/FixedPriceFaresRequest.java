/*
 * Fare query for a fixed price. The origin point is required; destination, company id, tariff id,
 * vehicle type and pricing mode are optional. writeTo writes type id 272 and then fields 2 to 7,
 * skipping null optionals. readField decodes the two enums through VehicleType.fromCode and
 * PricingMode.fromValue. The debug output hashes the ids and redacts the points.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.payment6.Point2;
import app.payment6.PricingMode;
import app.payment6.VehicleType;
import app.policy.Strategy;
import bindings.MinimizableView;
import printer.FieldPrinter;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;

public final class FixedPriceFaresRequest implements ProtoMessage {
  @Override
  public final boolean isInitialized() {
    // origin is the only field whose absence makes the message uninitialized.
    return origin != null;
  }

  @Override
  public final int getId() {
    return 272;
  }

  @Override
  public final void writeTo(TaggedHolder taggedHolder, boolean isPlain, Class filter) throws IOException {
    if (filter != null && !filter.equals(FixedPriceFaresRequest.class)) {
      // A filter naming any other class throws before the type id is written.
      throw new RuntimeException(FormatUtil.concat(String.valueOf(FixedPriceFaresRequest.class), " does not extends ", String.valueOf(filter)));
    }
    // write type id
    taggedHolder.writeUInt32Field(1, 272);
    // write fields
    if (filter != null && filter.equals(FixedPriceFaresRequest.class)) {
      filter = null;
    }
    if (filter == null) {
      // origin is checked first, so when it is missing only the type id has been written before
      // the exception.
      if (origin == null) {
        throw new MissingFieldException("FixedPriceFaresRequest", "origin");
      }
      taggedHolder.writeGroupField(2, isPlain, isPlain ? Point2.class : null, origin);
      if (destination != null) {
        taggedHolder.writeGroupField(3, isPlain, isPlain ? Point2.class : null, destination);
      }
      if (companyId != null) {
        taggedHolder.writeGroupField(4, isPlain, isPlain ? EntityId.class : null, companyId);
      }
      if (tariffId != null) {
        taggedHolder.writeGroupField(5, isPlain, isPlain ? EntityId.class : null, tariffId);
      }
      if (vehicleType != null) {
        // The vehicle type is written as its code, and the pricing mode below as its value.
        // readField reverses each with fromCode and fromValue.
        taggedHolder.writeInt32Field(6, vehicleType.code);
      }
      if (tariffType != null) {
        taggedHolder.writeInt32Field(7, tariffType.value);
      }
    }
  }

  @Override
  public final void toDebugString(TextBuilder builder, Strategy strategy) {
    builder.appendString("FixedPriceFaresRequest{");
    if (strategy.isReady()) {
      builder.appendString("..}");
      return;
    }
    FieldPrinter printer = new FieldPrinter(5, builder, strategy);
    printer.printMessage(2, "origin*", RedactionUtils.redactMessage(origin));
    printer.printMessage(3, "destination", RedactionUtils.redactMessage(destination));
    // Both EntityId fields are printed through hashObject instead of redactMessage.
    printer.printMessage(4, "companyId", RedactionUtils.hashObject(companyId, 1));
    printer.printMessage(5, "tariffId", RedactionUtils.hashObject(tariffId, 1));
    printer.printValue("vehicleType", 6, RedactionUtils.redactValue(1, vehicleType));
    printer.printValue("tariffType", 7, RedactionUtils.redactValue(1, tariffType));
    builder.appendString("}");
  }

  @Override
  public final boolean readField(MessageReader reader, MinimizableView object, int fieldId) throws ProtoException {
    switch (fieldId) {
      case 2: {
        // Each nested message replaces the earlier value. A non-Point2 message would fail the
        // cast.
        origin = (Point2) reader.readMessage(object);
        return true;
      }
      case 3: {
        destination = (Point2) reader.readMessage(object);
        return true;
      }
      case 4: {
        companyId = (EntityId) reader.readMessage(object);
        return true;
      }
      case 5: {
        tariffId = (EntityId) reader.readMessage(object);
        return true;
      }
      case 6: {
        // Decoding is left to VehicleType.fromCode.
        vehicleType = VehicleType.fromCode(reader.readInt());
        return true;
      }
      case 7: {
        // PricingMode decodes through fromValue, matching the value written in writeTo.
        tariffType = PricingMode.fromValue(reader.readInt());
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

  public Point2 origin;
  public Point2 destination;
  public EntityId companyId;
  public EntityId tariffId;
  public VehicleType vehicleType;
  public PricingMode tariffType;
}
