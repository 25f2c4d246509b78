/*
 * Adds a payment link to a PaymentOrderResponse as a tagged message with id 1719. writeTo writes
 * the id in field 1 and then calls writeFields, which writes the superclass's fields before
 * paymentLink at number 2. readField reads number 2 back, and appendTo prints the link after the
 * superclass's text.
 */
package app.payment6;

import format.MessageFormatter;
import java.io.IOException;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public final class ZainCashPaymentResponseData extends PaymentOrderResponse {

  public String paymentLink;

  /**
   * paymentLink is written only when the class signal is null and the link is non-null, so an
   * unset link leaves field 2 out of the output.
   */
  @Override
  public final void writeFields(TaggedHolder paramTaggedHolder, boolean paramBoolean, Class paramClass) throws IOException {
    // A null class means this class's own fields are written as well
    if (paramClass != null && paramClass.equals(ZainCashPaymentResponseData.class))
      paramClass = null;
    super.writeFields(paramTaggedHolder, paramBoolean, paramClass);
    if (paramClass == null && this.paymentLink != null)
      paramTaggedHolder.writeStringField(2, this.paymentLink); 
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final int getId() {
    return 1719;
  }

  @Override
  public final void writeTo(TaggedHolder paramTaggedHolder, boolean paramBoolean, Class paramClass) throws IOException {
    // Another non-null class sends the write to the superclass and skips the id here.
    if (paramClass != null && !paramClass.equals(ZainCashPaymentResponseData.class)) {
      super.writeTo(paramTaggedHolder, paramBoolean, paramClass);
      return;
    } 
    paramTaggedHolder.writeUInt32Field(1, 1719);
    writeFields(paramTaggedHolder, paramBoolean, paramClass);
  }

  @Override
  public final void appendTo(TextBuilder paramTextBuilder, Strategy paramStrategy) {
    paramTextBuilder.appendString("ZainCashPaymentResponseData{");
    if (paramStrategy.isReady()) {
      paramTextBuilder.appendString("..}");
      return;
    } 
    super.appendTo(paramTextBuilder, paramStrategy);
    FieldPrinter fieldPrinter = MessageFormatter.startFields(paramTextBuilder, ", ", paramTextBuilder, paramStrategy);
    fieldPrinter.printField(2, "paymentLink", RedactionUtils.redactString(1, this.paymentLink));
    paramTextBuilder.appendString("}");
  }

  @Override
  public final boolean readField(MessageReader paramMessageReader, MinimizableView paramMinimizableView, int paramInt) throws IOException {
    // Only number 2 is known here; it falls out of the switch to the read below, and every other
    // number returns false without reading.
    switch (paramInt) {
      default:
        return false;
      case 2:
        break;
    } 
    this.paymentLink = paramMessageReader.readString();
    return true;
  }

  @Override
  public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    appendTo(textBuilder, Strategy.DEFAULT);
    return textBuilder.toString();
  }
}
