/*
 * A request message with type id 1655 that declares no fields of its own over
 * PaymentAccountRequestData. writeTo writes the id as field 1 and then calls writeFields, which
 * passes field writing on to the superclass. appendTo wraps the superclass text in a labelled pair
 * of braces, and readField reports every field id as unhandled.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import proto.MessageReader;
import text.TextBuilder;
import bindings.MinimizableView;

public final class ApplePayStripeAccountRequest extends PaymentAccountRequestData {
  @Override
  public final void writeFields(TaggedHolder writer, boolean inline, Class type) throws IOException {
    // Clearing the type to null for this class means the superclass gets null, not this class, for
    // a plain write of this message.
    if (type != null && type.equals(ApplePayStripeAccountRequest.class)) type = null;
    super.writeFields(writer, inline, type);
  }

  @Override
  public final boolean isTopLevel() {
    return true;
  }

  @Override
  public final int getId() {
    return 1655;
  }

  @Override
  public final void writeTo(TaggedHolder writer, boolean inline, Class type) throws IOException {
    if (type != null && !type.equals(ApplePayStripeAccountRequest.class)) {
      super.writeTo(writer, inline, type);
      return;
    }
    writer.writeUInt32Field(1, 1655);
    writeFields(writer, inline, type);
  }

  @Override
  public final void appendTo(TextBuilder builder, Strategy strategy) {
    builder.appendString("ApplePayStripeAccountRequestData{");
    if (strategy.isReady()) {
      builder.appendString("..}");
    } else {
      super.appendTo(builder, strategy);
      builder.appendString("}");
    }
  }

  @Override
  public final boolean readField(MessageReader reader, MinimizableView parentView, int fieldId) {
    return false;
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    appendTo(builder, Strategy.DEFAULT);
    return builder.toString();
  }
}
