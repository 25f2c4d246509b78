/*
 * A payment order request with type id 1485 that adds no fields to PaymentOrderRequest. The base
 * writeFields writes none either, so writing this class produces only field 1 with the id.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import proto.MessageReader;
import text.TextBuilder;
import bindings.MinimizableView;

public final class MtnPaymentRequest extends PaymentOrderRequest {
  @Override
  public final void writeFields(TaggedHolder writer, boolean inline, Class type) throws IOException {
    if (type != null && type.equals(MtnPaymentRequest.class)) type = null;
    super.writeFields(writer, inline, type);
  }

  @Override
  public final boolean isTopLevel() {
    return true;
  }

  @Override
  public final int getId() {
    return 1485;
  }

  @Override
  public final void writeTo(TaggedHolder writer, boolean inline, Class type) throws IOException {
    // A type naming any other class bypasses the 1485 id and goes to the superclass writeTo.
    if (type != null && !type.equals(MtnPaymentRequest.class)) {
      super.writeTo(writer, inline, type);
      return;
    }
    writer.writeUInt32Field(1, 1485);
    writeFields(writer, inline, type);
  }

  @Override
  public final void appendTo(TextBuilder builder, Strategy strategy) {
    builder.appendString("MtnPaymentRequestData{");
    // isReady cuts the text to MtnPaymentRequestData{..}; otherwise the superclass output sits
    // between the braces.
    if (strategy.isReady()) {
      builder.appendString("..}");
    } else {
      super.appendTo(builder, strategy);
      builder.appendString("}");
    }
  }

  @Override
  public final boolean readField(MessageReader reader, MinimizableView parentView, int fieldId) {
    // No field id is handled.
    return false;
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    appendTo(builder, Strategy.DEFAULT);
    return builder.toString();
  }
}
