/*
 * Adds no fields of its own to PaymentOrderRequest. It supplies message id 1952, writes that id as
 * field 1 ahead of the parent's fields, handles no tags in readField, and prints the parent's
 * fields inside its own label.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import proto.MessageReader;
import bindings.MinimizableView;
import java.io.IOException;
import text.TextBuilder;

public final class PaymentRequestData extends PaymentOrderRequest {
  @Override
  public void writeFields(TaggedHolder $out, boolean $mto, Class $retainedType)
      throws IOException {
    // Only a $retainedType equal to this class is cleared to null; null or any other class reaches
    // the parent unchanged.
    super.writeFields($out, $mto, ($retainedType != null && $retainedType.equals(PaymentRequestData.class)) ? null : $retainedType);
  }
  
  @Override
  public boolean isValid() {
    return true;
  }
  
  @Override
  public int getId() {
    return 1952;
  }
  
  @Override
  public void writeTo(TaggedHolder $out, boolean $mto, Class $retainedType) throws IOException {
    // With another class retained, the parent's writeTo runs instead, so no 1952 header is
    // written.
    if ($retainedType == null || $retainedType.equals(PaymentRequestData.class)) {
      $out.writeUInt32Field(1, 1952);
      writeFields($out, $mto, $retainedType);
    } else {
      super.writeTo($out, $mto, $retainedType);
    }
  }
  
  @Override
  public void appendTo(TextBuilder $b, Strategy $strategy) {
    $b.appendString("AcmePaymentRequestData{");
    // isReady() ends the output right after the label with ..}, skipping the parent's fields.
    if ($strategy.isReady()) {
      $b.appendString("..}");
      return;
    }
    super.appendTo($b, $strategy);
    $b.appendString("}");
  }
  
  @Override
  public boolean readField(MessageReader $in, MinimizableView $fs, int $tag) {
    // Every tag returns false, since this class has no field to fill.
    return false;
  }
  
  @Override
  public String toString() {
    TextBuilder $b = new TextBuilder();
    appendTo($b, Strategy.DEFAULT);
    return $b.toString();
  }

  public PaymentRequestData() {}
}
