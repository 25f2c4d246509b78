/*
 * Carries one required OrderDetails message and an optional recalculation flag as a ProtoMessage
 * with id 988. mergeField decodes tag 2 as a nested message and tag 3 as a boolean. writeTo
 * validates the superClass argument, then writes the id, orderDetails and the flag. appendTo
 * prints the details redacted and the flag as a plain boolean, and isInitialized depends only on
 * orderDetails.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import java.io.IOException;

/*
message EstimateTripRequest{
  required OrderDetails orderDetails = 2;
  optional bool recalculateEstimations = 3;
}
*/
public final class EstimateTripRequest implements ProtoMessage
{

  public OrderDetails orderDetails;
  /**
   * Primitive tag-3 flag, so absent and false are the same value. It is written only when true.
   */
  public boolean recalculateEstimations;

  @Override
  public void appendTo(TextBuilder textBuilder, Strategy messageStrategy) {
    textBuilder.appendString("EstimateTripRequest{");
    if (messageStrategy.isReady()) {
        textBuilder.appendString("..}");
        return;
    }
    TextBuilder tb = textBuilder;
    Strategy s = messageStrategy;
    FieldPrinter fp = new FieldPrinter(5, tb, s);
    // OrderDetails is printed from redactMessage's result under tag 2, and its "*" label marks it
    // as required.
    fp.appendMessageField(2, "orderDetails*", RedactionUtils.redactMessage(orderDetails));
    // The flag goes straight to MessageFormatter with tag 3 and is not redacted.
    MessageFormatter.appendBooleanField(recalculateEstimations, 1, fp, 3, "recalculateEstimations");
    tb.appendString("}");
  }

  @Override
  public int getId() {
    return 988;
  }

  @Override
  public boolean mergeField(MessageReader fr, MinimizableView fv, int fNumber) throws ProtoException {
    switch (fNumber) {
      case 2:
        orderDetails = (OrderDetails) fr.readMessage(fv);
        break;
      case 3:
        recalculateEstimations = fr.readBool();
        break;
      default:
        return false;
    }
    return true;
  }

  @Override
  public boolean isInitialized() {
    return orderDetails != null;
  }

  @Override
  public void writeTo(TaggedHolder w, boolean compactForm, Class superClass) throws IOException {
    Class subClass = superClass;
    // A non-null superClass other than this class throws before this call writes the id.
    if (subClass != null && !subClass.equals(EstimateTripRequest.class)) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(EstimateTripRequest.class), " does not extends ", String.valueOf(subClass)));
    }
    w.writeUInt32Field(1, 988);
    if (subClass != null && subClass.equals(EstimateTripRequest.class)) {
        subClass = null;
    }
    if (subClass == null) {
      if (orderDetails != null) {
        w.writeGroupField(2, compactForm, compactForm ? OrderDetails.class : null, orderDetails);
        // Only true is written, so a false flag and an absent flag produce identical output.
        // Decoding either case yields false.
        if (recalculateEstimations) {
            w.writeBoolField(3, recalculateEstimations);
            return;
        }
        return;
      }
      // Reached when orderDetails is null, after the id 988 has already been written by this call.
      throw new MissingFieldException("EstimateTripRequest", "orderDetails");
    }
  }

  @Override
  public String toString() {
    TextBuilder tb = new TextBuilder();
    appendTo(tb, Strategy.DEFAULT);
    return tb.toString();
  }
}
