/*
 * Marks a PaymentOrderRequest as this payment type without adding fields. It writes message id
 * 1931 ahead of the inherited fields, prints its own name around the superclass's text, and reads
 * no field numbers itself.
 */
package app.payment6;

import java.io.IOException;
import app.policy.Strategy;
import proto.MessageReader;
import text.TextBuilder;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public final class OrangeMoneyPaymentRequestData extends PaymentOrderRequest {
  /**
   * Turns a class equal to this one into null, so the superclass writes its fields as for a write
   * with no class given.
   */
  @Override
  public final void writeFields(TaggedHolder paramTaggedHolder, boolean paramBoolean, Class paramClass) throws IOException {
    if (paramClass != null && paramClass.equals(OrangeMoneyPaymentRequestData.class))
      paramClass = null; 
    super.writeFields(paramTaggedHolder, paramBoolean, paramClass);
  }
  
  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final int getId() {
    return 1931;
  }

  @Override
  public final void writeTo(TaggedHolder paramTaggedHolder, boolean paramBoolean, Class paramClass) throws IOException {
    if (paramClass != null && !paramClass.equals(OrangeMoneyPaymentRequestData.class)) {
      super.writeTo(paramTaggedHolder, paramBoolean, paramClass);
      return;
    } 
    paramTaggedHolder.writeUInt32Field(1, 1931);
    writeFields(paramTaggedHolder, paramBoolean, paramClass);
  }

  @Override
  public final void appendTo(TextBuilder paramTextBuilder, Strategy paramStrategy) {
    paramTextBuilder.appendString("OrangeMoneyPaymentRequestData{");
    // When the strategy's isReady is true, the text stops at the class name followed by "{..}".
    if (paramStrategy.isReady()) {
      paramTextBuilder.appendString("..}");
      return;
    } 
    super.appendTo(paramTextBuilder, paramStrategy);
    paramTextBuilder.appendString("}");
  }

  /**
   * Returns false for every number, since all fields belong to the superclass.
   */
  @Override
  public final boolean readField(MessageReader paramMessageReader, MinimizableView paramMinimizableView, int paramInt) {
    return false;
  }
  
  @Override
  public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    appendTo(textBuilder, Strategy.DEFAULT);
    return textBuilder.toString();
  }
}
