/*
 * Adds nothing to the PaymentOrderRequest fields. It gives the message id 1481, its name in the
 * printed text, and the checks that route writing to the superclass when another class is asked
 * for.
 */
package app.payment6;

import java.io.IOException;
import app.policy.Strategy;
import proto.MessageReader;
import text.TextBuilder;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public final class PixPaymentRequestData extends PaymentOrderRequest {
  @Override
  public final void writeFields(TaggedHolder paramTaggedHolder, boolean paramBoolean, Class paramClass) throws IOException {
    if (paramClass != null && paramClass.equals(PixPaymentRequestData.class))
      paramClass = null; 
    super.writeFields(paramTaggedHolder, paramBoolean, paramClass);
  }
  
  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * The same 1481 is written as a literal in writeTo, so both must change together.
   */
  @Override
  public final int getId() {
    return 1481;
  }

  @Override
  public final void writeTo(TaggedHolder paramTaggedHolder, boolean paramBoolean, Class paramClass) throws IOException {
    // A non-null class other than this one hands the whole write to the superclass, skipping the
    // id written below.
    if (paramClass != null && !paramClass.equals(PixPaymentRequestData.class)) {
      super.writeTo(paramTaggedHolder, paramBoolean, paramClass);
      return;
    } 
    paramTaggedHolder.writeUInt32Field(1, 1481);
    writeFields(paramTaggedHolder, paramBoolean, paramClass);
  }

  @Override
  public final void appendTo(TextBuilder paramTextBuilder, Strategy paramStrategy) {
    paramTextBuilder.appendString("PixPaymentRequestData{");
    if (paramStrategy.isReady()) {
      paramTextBuilder.appendString("..}");
      return;
    } 
    super.appendTo(paramTextBuilder, paramStrategy);
    paramTextBuilder.appendString("}");
  }

  /**
   * No own fields exist, so each number returns false and the reader is left as it was.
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
