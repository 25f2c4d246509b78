/*
 * A payment order response with type id 1837 that adds one string, paymentLink, to
 * PaymentOrderResponse. writeFields lets the base class write first, which adds no fields, and
 * then writes paymentLink as field 2 when it is non-null. readField fills it back from field 2.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import proto.MessageReader;
import text.TextBuilder;
import bindings.MinimizableView;
import format.MessageFormatter;
import printer.FieldPrinter;
import log.redact.RedactionUtils;

public final class DanaWalletPaymentResponse extends PaymentOrderResponse {
  public String paymentLink;

  @Override
  public final void writeFields(TaggedHolder writer, boolean inline, Class type) throws IOException {
    // Clearing the type to null for this class is what lets the paymentLink block below run.
    if (type != null && type.equals(DanaWalletPaymentResponse.class)) type = null;
    super.writeFields(writer, inline, type);
    if (type == null) {
      String val = paymentLink;
      if (val != null) {
        writer.writeStringField(2, val);
      }
    }
  }

  @Override
  public final boolean isTopLevel() {
    return true;
  }

  @Override
  public final int getId() {
    return 1837;
  }

  @Override
  public final void writeTo(TaggedHolder writer, boolean inline, Class type) throws IOException {
    if (type != null && !type.equals(DanaWalletPaymentResponse.class)) {
      super.writeTo(writer, inline, type);
      return;
    }
    writer.writeUInt32Field(1, 1837);
    writeFields(writer, inline, type);
  }

  @Override
  public final void appendTo(TextBuilder builder, Strategy strategy) {
    builder.appendString("DanaWalletPaymentResponseData{");
    // With isReady true the fields are left out, and the output is just
    // DanaWalletPaymentResponseData{..}.
    if (strategy.isReady()) {
      builder.appendString("..}");
    } else {
      super.appendTo(builder, strategy);
      FieldPrinter p = MessageFormatter.startFields(builder, ", ", builder, strategy);
      // The link is printed only after redactString with argument 1, not as the raw field value.
      p.printField(2, "paymentLink", RedactionUtils.redactString(1, paymentLink));
      builder.appendString("}");
    }
  }

  @Override
  public final boolean readField(MessageReader reader, MinimizableView parentView, int fieldId)
      throws IOException {
    switch (fieldId) {
      case 0:
        return false;
      case 2:
        // A repeated field 2 overwrites the earlier value.
        paymentLink = reader.readString();
        return true;
      default:
        return false;
    }
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    appendTo(builder, Strategy.DEFAULT);
    return builder.toString();
  }
}
