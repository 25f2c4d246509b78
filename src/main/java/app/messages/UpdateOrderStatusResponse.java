/*
 * Reports the outcome of an order status update and converts it to and from the tagged wire format
 * under type id 604. The response has a required success flag and three optional parts: a flag
 * asking the client to confirm a cancellation fee, the fee amount, and an error code. writeFields
 * throws only when success is null, and it writes each optional field only when that field is set.
 * readField turns error codes back into constants itself.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Money;
import app.policy.Strategy;
import format.MessageFormatter;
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

public final class UpdateOrderStatusResponse implements ProtoMessage {

  /**
   * success is boxed so that its absence can be detected and rejected.
   * cancellationFeeConfirmRequired is a primitive, and its false value is simply not written.
   */
  public Boolean success;
  public boolean cancellationFeeConfirmRequired;
  public Money cancellationFee;
  public OrderErrorCode error;

  public UpdateOrderStatusResponse() {
  }

  @Override
  public void writeFields(TaggedHolder output, boolean schemeAsProtoMessage, Class classToWrite)
    throws IOException {
    if (classToWrite == UpdateOrderStatusResponse.class) {
      classToWrite = null;
    }
    if (classToWrite != null) {
      throw new RuntimeException(FormatUtil.concatenate(String.valueOf(UpdateOrderStatusResponse.class), " does not extends ", String.valueOf(classToWrite)));
    }
    output.writeTypeId(1, 604);
    if (success == null) {
      throw new MissingFieldException("UpdateOrderStatusResponse", "success");
    }
    output.writeBoolField(2, success);
    // Only true is written. A false flag and a missing field 3 both read back as false.
    if (cancellationFeeConfirmRequired) {
      output.writeBoolField(3, cancellationFeeConfirmRequired);
    }
    if (cancellationFee != null) {
      output.writeGroupField(4, schemeAsProtoMessage, schemeAsProtoMessage ? Money.class : null, cancellationFee);
    }
    if (error != null) {
      output.writeInt32Field(5, error.code);
    }
  }

  @Override
  public int getId() {
    return 604;
  }

  @Override
  public boolean readField(MessageReader input, MinimizableView minimizableView, int fieldTag) throws ProtoException {
    switch (fieldTag) {
      case 2 -> success = input.readBool();
      case 3 -> cancellationFeeConfirmRequired = input.readBool();
      case 4 -> cancellationFee = (Money) input.readMessage(minimizableView);
      // Codes 0 to 4 map to the listed constants. Any other code sets error to null, the same
      // result as when field 5 is absent.
      case 5 -> error = switch (input.readInt32()) {
        case 0 -> OrderErrorCode.UNKNOWN_ERROR;
        case 1 -> OrderErrorCode.ORDER_NOT_FOUND;
        case 2 -> OrderErrorCode.DRIVER_NOT_ENOUGH_CREDIT;
        case 3 -> OrderErrorCode.DRIVER_ELIGIBILITY_RESTRICTION;
        case 4 -> OrderErrorCode.DRIVER_VERIFICATION_RESTRICTION;
        default -> null;
      };
      default -> {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean isInitialized() {
    // Only success is required, so a response with just field 2 counts as complete.
    return success != null;
  }

  @Override
  public void appendTo(TextBuilder stringBuilder, Strategy redaction) {
    stringBuilder.appendString("UpdateOrderStatusResponse{");
    if (redaction.isReady()) {
      stringBuilder.appendString("..}");
      return;
    }
    final FieldPrinter printer = new FieldPrinter(5, stringBuilder, redaction);
    printer.printPrimitive("success*", 2, RedactionUtils.redactValue(1, this.success));
    // The primitive flag is printed through MessageFormatter.printBoolean rather than
    // printPrimitive with value redaction.
    MessageFormatter.printBoolean(this.cancellationFeeConfirmRequired, 1, printer, 3, "cancellationFeeConfirmRequired");
    printer.printMessage(4, "cancellationFee", RedactionUtils.redactMessage(this.cancellationFee));
    printer.printPrimitive("error", 5, RedactionUtils.redactValue(1, this.error));
    stringBuilder.appendString("}");
  }

  @Override
  public String toString() {
    final TextBuilder stringBuilder = new TextBuilder();
    appendTo(stringBuilder, Strategy.DEFAULT);
    return stringBuilder.toString();
  }
}
