/*
 * Request to create an order. passenger and orderDetails are required, and manualAssignDriver is
 * optional. writeTo writes type id 920 and then fields 2, 3 and 4 in that order. Missing required
 * fields raise MissingFieldException labelled "CreateOrderDispatchRequestNew", the same label
 * toDebugString prints, rather than the class name. readField sets each field from its nested
 * message, and a repeated id keeps the last value.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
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

public final class CreateOrderDispatchRequest implements ProtoMessage {
  @Override
  public final boolean isInitialized() {
    // Both required nested messages must be present. manualAssignDriver does not count.
    return passenger != null && orderDetails != null;
  }

  @Override
  public final int getId() {
    return 920;
  }

  @Override
  public final void writeTo(TaggedHolder taggedHolder, boolean isPlain, Class filter) throws IOException {
    if (filter != null && !filter.equals(CreateOrderDispatchRequest.class)) {
      // A filter naming any other class is rejected before anything is written.
      throw new RuntimeException(FormatUtil.concat(String.valueOf(CreateOrderDispatchRequest.class), " does not extends ", String.valueOf(filter)));
    }
    // write type id
    taggedHolder.writeUInt32Field(1, 920);
    // write fields
    if (filter != null && filter.equals(CreateOrderDispatchRequest.class)) {
      filter = null;
    }
    if (filter == null) {
      // The passenger check runs before field 2 is written, so a missing passenger leaves only the
      // type id in the stream.
      if (passenger == null) {
        throw new MissingFieldException("CreateOrderDispatchRequestNew", "passenger");
      }
      taggedHolder.writeGroupField(2, isPlain, isPlain ? Passenger.class : null, passenger);
      if (manualAssignDriver != null) {
        taggedHolder.writeGroupField(3, isPlain, isPlain ? EntityId.class : null, manualAssignDriver);
      }
      // orderDetails is checked only after passenger and the optional driver have been written.
      // When it is missing, the exception comes after fields 1 to 3 are already in taggedHolder.
      if (orderDetails == null) {
        throw new MissingFieldException("CreateOrderDispatchRequestNew", "orderDetails");
      }
      taggedHolder.writeGroupField(4, isPlain, isPlain ? OrderDetails.class : null, orderDetails);
    }
  }

  @Override
  public final void toDebugString(TextBuilder builder, Strategy strategy) {
    builder.appendString("CreateOrderDispatchRequestNew{");
    if (strategy.isReady()) {
      builder.appendString("..}");
      return;
    }
    FieldPrinter printer = new FieldPrinter(5, builder, strategy);
    printer.printMessage(2, "passenger*", RedactionUtils.redactMessage(passenger));
    // The driver id is printed through hashObject, while passenger and orderDetails go through
    // redactMessage.
    printer.printMessage(3, "manualAssignDriver", RedactionUtils.hashObject(manualAssignDriver, 1));
    printer.printMessage(4, "orderDetails*", RedactionUtils.redactMessage(orderDetails));
    builder.appendString("}");
  }

  @Override
  public final boolean readField(MessageReader reader, MinimizableView object, int fieldId) {
    switch (fieldId) {
      case 2: {
        // The nested message is cast to Passenger; each later field 2 replaces the earlier value.
        passenger = (Passenger) reader.readMessage(object);
        return true;
      }
      case 3: {
        manualAssignDriver = (EntityId) reader.readMessage(object);
        return true;
      }
      case 4: {
        orderDetails = (OrderDetails) reader.readMessage(object);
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
   * Пассажир, который создает заказ
   */
  public Passenger passenger;
  /**
   * Driver to be assigned manually to the new order.
   */
  public EntityId manualAssignDriver;
  /**
   * Information about the new order
   */
  public OrderDetails orderDetails;
}
