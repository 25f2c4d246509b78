/*
 * Wraps the details of a new order together with the unit used for distances, and converts the
 * pair to and from the tagged wire format under type id 919. Both fields are required. writeFields
 * throws MissingFieldException for either one before writing it, and isInitialized reports false
 * until readField has set both. The unit travels as its int code in field 2 and the order as a
 * nested message in field 3.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.DistanceUnit;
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

public final class CreateOrderCustomerRequest implements ProtoMessage {

  public DistanceUnit measurement;
  public OrderDetails orderDetails;

  public CreateOrderCustomerRequest() {
  }

  @Override
  public void writeFields(TaggedHolder output, boolean schemeAsProtoMessage, Class classToWrite)
    throws IOException {
    if (classToWrite == CreateOrderCustomerRequest.class) {
      classToWrite = null;
    }
    if (classToWrite != null) {
      throw new RuntimeException(FormatUtil.concatenate(String.valueOf(CreateOrderCustomerRequest.class), " does not extends ", String.valueOf(classToWrite)));
    }
    output.writeTypeId(1, 919);
    // measurement is checked and written before orderDetails. If only orderDetails is missing,
    // field 2 is already written when the exception is thrown.
    if (measurement == null) {
      throw new MissingFieldException("CreateOrderCustomerRequest", "measurement");
    }
    output.writeInt32Field(2, measurement.code);
    if (orderDetails == null) {
      throw new MissingFieldException("CreateOrderCustomerRequest", "orderDetails");
    }
    // When schemeAsProtoMessage is true, the holder is given the nested class OrderDetails;
    // otherwise it gets null.
    output.writeGroupField(3, schemeAsProtoMessage, schemeAsProtoMessage ? OrderDetails.class : null, orderDetails);
  }

  @Override
  public int getId() {
    return 919;
  }

  @Override
  public boolean readField(MessageReader input, MinimizableView minimizableView, int fieldTag) throws ProtoException {
    switch (fieldTag) {
      // An unknown code yields whatever DistanceUnit.fromCode returns. A null result leaves
      // isInitialized false.
      case 2 -> measurement = DistanceUnit.fromCode(input.readInt32());
      // The reader builds the nested message, and the cast expects tag 3 to hold an OrderDetails.
      case 3 -> orderDetails = (OrderDetails) input.readMessage(minimizableView);
      default -> {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean isInitialized() {
    return measurement != null && orderDetails != null;
  }

  @Override
  public void appendTo(TextBuilder stringBuilder, Strategy redaction) {
    stringBuilder.appendString("CreateOrderCustomerRequest{");
    if (redaction.isReady()) {
      stringBuilder.appendString("..}");
      return;
    }
    final FieldPrinter printer = new FieldPrinter(5, stringBuilder, redaction);
    // Required fields carry an asterisk in the printed label.
    printer.printPrimitive("measurement*", 2, RedactionUtils.redactValue(1, this.measurement));
    printer.printMessage(3, "orderDetails*", RedactionUtils.redactMessage(this.orderDetails));
    stringBuilder.appendString("}");
  }

  @Override
  public String toString() {
    final TextBuilder stringBuilder = new TextBuilder();
    appendTo(stringBuilder, Strategy.DEFAULT);
    return stringBuilder.toString();
  }
}
